/*
 * Robolectric tests of three launcher pages: home (index 0), notices (index 2) and mine (index 3).
 * Each test reaches its page with TestSupport.showPage after startApp(). Each test reads texts and
 * list sizes from the page's binding, clicks rows and cards, and checks the intents the launcher
 * starts through shadowOf(activity).getNextStartedActivity(), which takes those intents off in the
 * order they were started. The final test drives the lock sheet, checking its toasts and the
 * password it writes to the "sp" preferences.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.app.media.fragment.FourFragment;
import com.app.media.fragment.OneFragment;
import com.app.media.fragment.ThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home, notices and mine pages, each shown from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    @Test
    public void homeShowsConfigBannerAndToolsAndOpensLinks() {
        FirstActivity activity = TestSupport.startApp();
        OneFragment home = TestSupport.showPage(activity, 0, OneFragment.class);

        assertEquals("搜索工具箱", home.binding.title.getText().toString());
        assertEquals("新版本已上线，欢迎体验", home.binding.gdtz.getText().toString());
        // The banner is expected to hold its ViewPager2 as child 0, and that pager has two pages,
        // one for each banner entry.
        ViewPager2 pages = (ViewPager2) home.binding.banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(2, home.binding.rv.getAdapter().getItemCount());

        // Row 1 is the second tool. It opens BrowserActivity with its link under the extra 网址, the
        // same key that the notice and about links use below.
        TestSupport.clickRow(home.binding.rv, 1);
        Intent tool = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("https://media.example.com/tool2.html", tool.getStringExtra("网址"));

        // The search card starts SearchActivity with no link to check, so only the target class is
        // compared.
        home.binding.searchCard.performClick();
        assertEquals(SearchAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The intent started by the icon card wraps the share intent in EXTRA_INTENT, as
        // Intent.createChooser does, so the shared text is read from that inner intent.
        home.binding.iconCard.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("快来试试这个搜索工具箱", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noticesListOpensTheTappedNotice() {
        FirstActivity activity = TestSupport.startApp();
        ThreeFragment notices = TestSupport.showPage(activity, 2, ThreeFragment.class);

        assertEquals("公告", notices.binding.title.getText().toString());
        assertEquals(2, notices.binding.rv.getAdapter().getItemCount());
        // Row 0 is the first notice, and its link is passed under 网址.
        TestSupport.clickRow(notices.binding.rv, 0);
        assertEquals("https://media.example.com/inform1.html", shadowOf(activity).getNextStartedActivity().getStringExtra("网址"));
    }

    @Test
    public void mineShowsTextsAndOpensItsEntries() {
        FirstActivity activity = TestSupport.startApp();
        FourFragment mine = TestSupport.showPage(activity, 3, FourFragment.class);

        assertEquals("版本 1.0", mine.binding.name.getText().toString());
        assertEquals("帮助", mine.binding.oneName.getText().toString());
        // Three entries are tapped in turn, and each check takes the next started intent. The
        // first opens the download list, the second sends the about link under 网址, and the third
        // opens the site with ACTION_VIEW, carrying the URL as the intent's data rather than as an
        // extra.
        mine.binding.one.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        mine.binding.itemThree.performClick();
        assertEquals("https://media.example.com/about.html", shadowOf(activity).getNextStartedActivity().getStringExtra("网址"));
        mine.binding.itemFour.performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://media.example.com/site.html", site.getDataString());
    }

    @Test
    public void lockDialogChecksBothEntriesBeforeSaving() {
        FirstActivity activity = TestSupport.startApp();
        FourFragment mine = TestSupport.showPage(activity, 3, FourFragment.class);
        // The entry named three opens the lock sheet. Its two fields and its save button are found
        // in the window of the latest dialog.
        mine.binding.three.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText first = sheet.findViewById(R.id.textInputEditText1);
        EditText second = sheet.findViewById(R.id.textInputEditText2);
        View save = sheet.findViewById(R.id.button2);

        // With only the first field filled, the save is refused as incomplete. A second entry that
        // differs is refused as a mismatch, and the sheet stays open.
        first.setText("abc");
        save.performClick();
        assertEquals("输入不完整", ShadowToast.getTextOfLatestToast());
        second.setText("abd");
        save.performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // When both entries match, the save succeeds, the sheet closes, and abc is stored under 密码
        // in "sp". That is the key the launcher's password test writes before startup.
        second.setText("abc");
        save.performClick();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("abc", RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0).getString("密码", ""));
    }
}
