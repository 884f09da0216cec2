/*
 * Drives the app's search, app details and task screens under Robolectric, with TestSupport
 * starting the app, waiting for loads and tapping rows. One test searches and opens a result.
 * Another opens a file from the app list and checks its page and its suggestions, built from the
 * folder's rows, then runs the download through the page's web view. The last checks that a gated
 * download first sends the user to the task screen, whose right password writes a file that lifts
 * the gate.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.app.media.fragment.AppListFragment;
import com.app.media.fragment.TwoFragment;
import com.app.zzrjk.base.BaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** App search, app details with their download gate, and the task centre. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailsTest {

    /**
     * Two file rows in the shape of a folder listing, handed to the details screen as its "list"
     * extra.
     */
    private static final String APPS = "[{\"id\":\"ia1\",\"name_all\":\"计算器.apk\",\"size\":\"1.1 M\",\"time\":\"2024-01-01\",\"ico\":\"a1.png\"},"
            + "{\"id\":\"ia2\",\"name_all\":\"记事本.apk\",\"size\":\"2.3 M\",\"time\":\"2024-01-02\",\"ico\":\"a2.png\"}]";

    /**
     * Starts the details screen directly, as a row tap would, with the given file id in the share
     * address and the given category index as "position".
     */
    private static AppDetailsActivity details(String id, int position) {
        Intent start = new Intent().putExtra("title", "计算器").putExtra("size", "1.1 M").putExtra("time", "2024-01-01")
                .putExtra("image", "https://image.woozooo.com/image/ico/a1.png").putExtra("url", "https://share.example.com/" + id)
                .putExtra("list", APPS).putExtra("position", position);
        // Naming the component makes the intent target this activity.
        start.setClassName("com.app.search", AppDetailsActivity.class.getName());
        return Robolectric.buildActivity(AppDetailsActivity.class, start).setup().get();
    }

    @Test
    public void searchListsTheCategorysMatchesAndOpensThem() {
        FirstActivity launcher = TestSupport.startApp();
        SearchAppActivity search = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        // A search with empty text opens no dialog.
        search.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(ShadowDialog.getLatestDialog());

        search.binding.searchText.setText("计");
        search.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search for "计" offers two entries, and the positive button starts loading the results.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getCount());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Results arrive asynchronously, so the test waits until both rows and the adapter are in
        // place.
        TestSupport.await(() -> search.listmap.size() == 2 && search.binding.rv.getAdapter() != null);
        assertEquals("计算器.apk", search.listmap.get(0).get("name_all"));
        assertEquals("计时器.apk", search.listmap.get(1).get("name_all"));

        // The tap builds the details intent from the row: the share host plus id ia5, and the name
        // without ".apk".
        TestSupport.clickRow(search.binding.rv, 1);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("https://share.example.com/ia5", next.getStringExtra("url"));
        assertEquals("计时器", next.getStringExtra("title"));
    }

    @Test
    public void detailsShowThePageAndDownloadThroughItsTpPage() {
        // Gives the root path block stats, so storage queries during the download return values.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        FirstActivity launcher = TestSupport.startApp();
        TestSupport.showPage(launcher, 1, TwoFragment.class);
        AppListFragment list = TestSupport.fragment(launcher, AppListFragment.class);
        // Five rows load here: four files and one sub-folder, as the checks below show.
        TestSupport.await(() -> list.listmap.size() == 5 && list.binding.rv.getAdapter() != null);
        TestSupport.clickRow(list.binding.rv, 2);
        AppDetailsActivity app = TestSupport.next(launcher, AppDetailsActivity.class);
        assertEquals("计算器", app.binding.name.getText().toString());
        // The size on the button appears only after the details page has been read, hence the
        // wait.
        TestSupport.await(() -> app.binding.download.getText().toString().equals("下载 (1.1 M)"));
        // Object replacement characters are removed from the description before comparing.
        assertEquals("简单好用的计算器", app.binding.info.getText().toString().trim().replace("\uFFFC", ""));
        // The folder's files are suggested, its sub-folder is not.
        ArrayList<HashMap<String, Object>> suggested = ((BaseAdapter<HashMap<String, Object>>) app.binding.rv.getAdapter()).array;
        assertEquals(4, suggested.size());
        assertTrue(suggested.stream().noneMatch(row -> "实用工具".equals(row.get("name_all"))));
        // Each of the four files is suggested once, however the draw falls.
        for (int i = 0; i < 3; i++) {
            // Three rebuilds from the same intent give three draws, and a duplicate row would
            // bring the distinct ids below four.
            AppDetailsActivity again = Robolectric.buildActivity(AppDetailsActivity.class, app.getIntent()).setup().get();
            ArrayList<HashMap<String, Object>> drawn = ((BaseAdapter<HashMap<String, Object>>) again.binding.rv.getAdapter()).array;
            assertEquals(4, drawn.stream().map(row -> row.get("id")).distinct().count());
        }

        // The tap shows a dialog once the main looper runs, and its positive button starts the
        // load.
        app.binding.download.performClick();
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowWebView web = shadowOf(app.binding.webview);
        // The web view ends at the file's own address: the media host, then id ia1 with ".apk".
        TestSupport.await(() -> "https://media.example.com/file/ia1.apk".equals(web.getLastLoadedUrl()));
        // Calling the registered listener, as the web view would for a file answer, must open
        // DownActivity.
        web.getDownloadListener().onDownloadStart(web.getLastLoadedUrl(), "ua", "", "application/vnd.android.package-archive", 1024);
        assertEquals(DownActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskGateSendsToTheTaskCentreUntilItsFileExists() {
        TestSupport.startApp();
        // With id ig1 and category 1 the download is gated, so the first tap opens TaskActivity.
        AppDetailsActivity app = details("ig1", 1);
        app.binding.download.performClick();
        assertEquals(TaskActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertEquals("每日任务", task.binding.name.getText().toString());
        assertEquals(2, task.binding.rv.getAdapter().getItemCount());
        task.binding.button.performClick();
        // The first button opens the task page, with its address as the intent's data.
        assertEquals("https://media.example.com/task.html", shadowOf(task).getNextStartedActivity().getDataString());
        task.binding.button1.performClick();
        // An empty password and a wrong one each only show a toast, and the screen stays open.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        task.binding.searchEdit.setText("1024");
        task.binding.button1.performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(task.isFinishing());
        task.binding.searchEdit.setText("2048");
        task.binding.button1.performClick();
        // The right password shows a toast, finishes the screen and writes a file named after the
        // task into the files directory.
        assertEquals("您已完成任务，所有功能已全部解锁", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
        assertTrue(new File(task.getFilesDir(), "每日任务").isFile());

        // With that file present the gate lets the download go on: no screen starts and a dialog
        // shows instead.
        app.binding.download.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
