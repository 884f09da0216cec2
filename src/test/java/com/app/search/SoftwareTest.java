/*
 * Exercises the launcher's software page, a list fragment built by hand and the folder screen
 * under Robolectric, waiting through TestSupport.await for data that arrives off the main thread.
 * startApp clears the shared config and waits for the pager before a page is shown, while the
 * folder screen is built straight from an Intent. Failures come from TestSupport.offline, which
 * swaps the default proxy selector for one that throws until the refresh layout settles back to
 * None. Each failure is followed by a second pull to show the same page is asked for again. Row
 * taps go through clickRow, and their Intents are read from the activity's shadow.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.media.fragment.AppListFragment;
import com.app.media.fragment.TwoFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The software page with its folder lists, and the folder view. */
@RunWith(RobolectricTestRunner.class)
public class SoftwareTest {

    /**
     * String.valueOf turns a missing name_all into the text null, so a row without it fails the
     * equality check instead of throwing; a row past the list's end throws.
     */
    private static String name(AppListFragment list, int row) {
        return String.valueOf(list.listmap.get(row).get("name_all"));
    }

    @Test
    public void softwarePageListsPinnedFoldersThenFilesAndPages() {
        FirstActivity activity = TestSupport.startApp();
        // Pager index 1 holds the software page, which is expected to carry two tabs.
        TwoFragment page = TestSupport.showPage(activity, 1, TwoFragment.class);
        assertEquals(2, page.binding.tabs.getTabCount());
        AppListFragment list = TestSupport.fragment(activity, AppListFragment.class);
        // Both conditions are needed: the five rows are filled off the main thread, and rows can
        // be read or tapped only once the adapter is attached.
        TestSupport.await(() -> list.listmap.size() == 5 && list.binding.rv.getAdapter() != null);
        // The expected order is the pinned file, then the folder, then the ordinary files.
        assertEquals("置顶工具.apk", name(list, 0));
        assertEquals("实用工具", name(list, 1));
        assertEquals("计算器.apk", name(list, 2));

        // A pull that fails ends as failed; the next one asks for the same page again.
        TestSupport.offline(list.binding.srl::autoLoadMore, () -> list.binding.srl.getState() == RefreshState.None);
        // The failed pull left the list at five rows.
        assertEquals(5, list.listmap.size());
        // Asking again brings two more rows, 5 to 7, and index 6 is the last of them.
        list.binding.srl.autoLoadMore();
        TestSupport.await(() -> list.listmap.size() == 7);
        assertEquals("计时器.apk", name(list, 6));

        // Row 2 is a file. Its details Intent carries the name without the .apk ending as title,
        // the share link, the icon address and a position of 0, which is not the row index.
        TestSupport.clickRow(list.binding.rv, 2);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("计算器", details.getStringExtra("title"));
        assertEquals("https://share.example.com/ia1", details.getStringExtra("url"));
        assertEquals("https://image.woozooo.com/image/ico/a1.png", details.getStringExtra("image"));
        assertEquals(0, details.getIntExtra("position", -1));
        // Row 1 is a folder, so its tap opens the folder screen with the folder's link instead of
        // the details screen.
        TestSupport.clickRow(list.binding.rv, 1);
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanzouFolderActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("https://share.example.com/tools", folder.getStringExtra("url"));
    }

    @Test
    public void failedLoadShowsRetryWhichRefreshes() {
        FirstActivity activity = TestSupport.startApp();
        // Built with an address no data can be loaded from, so the first load fails and the retry
        // layout shows.
        AppListFragment list = new AppListFragment("https://unreachable.example.com/apps", 0, new ArrayList<>());
        // commitNow adds the fragment synchronously, so its binding exists before the wait below
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        TestSupport.await(() -> list.binding.layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.binding.rv.getVisibility());

        // Retry reloads from str. Pointing it at a folder with two rows before tapping sx lets the
        // list fill on the second try, with the retry layout hidden again.
        list.str = "https://share.example.com/games";
        list.binding.sx.performClick();
        TestSupport.await(() -> list.listmap.size() == 2);
        assertEquals(View.GONE, list.binding.layout.getVisibility());
        assertEquals(View.VISIBLE, list.binding.rv.getVisibility());
    }

    @Test
    public void folderViewShowsItsDescriptionAndListing() {
        // The class name is set by hand so the Intent names the folder screen; url gives the
        // folder to list.
        Intent start = new Intent().putExtra("url", "https://share.example.com/apps");
        start.setClassName("com.app.search", LanzouFolderActivity.class.getName());
        LanzouFolderActivity folder = Robolectric.buildActivity(LanzouFolderActivity.class, start).setup().get();
        // The first page of this folder has four rows.
        TestSupport.await(() -> folder.listmap.size() == 4);
        // A refresh that fails ends as failed; the next one lists the folder again.
        TestSupport.offline(folder.binding.srl::autoRefresh, () -> folder.binding.srl.getState() == RefreshState.None);
        // A refresh after the failed one shows the same four rows, replacing them rather than
        // adding, with the folder first and the description filled.
        folder.binding.srl.autoRefresh();
        TestSupport.await(() -> folder.listmap.size() == 4);
        assertEquals("实用工具", folder.listmap.get(0).get("name_all"));
        assertEquals("常用软件合集，持续更新", folder.binding.content.getText().toString());
        // Loading more adds the next page's two rows, 4 to 6.
        folder.binding.srl.autoLoadMore();
        TestSupport.await(() -> folder.listmap.size() == 6);

        // The description card opens a dialog whose sub_title repeats the text, and its button2
        // puts that text on the clipboard.
        folder.binding.contentCard.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("常用软件合集，持续更新", ((android.widget.TextView) sheet.findViewById(R.id.sub_title)).getText().toString());
        sheet.findViewById(R.id.button2).performClick();
        ClipboardManager clipboard = (ClipboardManager) folder.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("常用软件合集，持续更新", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
