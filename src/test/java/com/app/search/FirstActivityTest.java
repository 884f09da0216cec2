/*
 * Robolectric tests of the launcher, FirstActivity. Most tests start it with
 * TestSupport.startApp(); one builds it directly after TestSupport.startServer() so that it can
 * recreate it. Each test then checks what the activity exposes through its binding and its static
 * fields. The tests cover the loaded config and the page tabs, the splash countdown driven by
 * running timerTask by hand, pages that keep their content across tab visits or a detach and
 * attach, an activity that the system makes again, and the saved-password dialog that blocks the
 * countdown. The static fields are checked right after startApp() returns, so they must already be
 * filled by then.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.media.fragment.AppListFragment;
import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.OneFragment;
import com.app.media.fragment.TwoFragment;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void startLoadsConfigShowsPagesAndCountsDown() {
        FirstActivity activity = TestSupport.startApp();

        // The loaded config is read from static fields on FirstActivity: a title stored under its
        // Chinese key, two entries in lanzou and four in fourItem. The five tabs are the five
        // pages, numbered 0 to 4, which are the indices showPage uses in the other tests.
        assertEquals("搜索工具箱", FirstActivity.config.get("界面一标题"));
        assertEquals(2, FirstActivity.lanzou.size());
        assertEquals(4, FirstActivity.fourItem.size());
        assertEquals(5, activity.binding.tabs.getTabCount());
        assertEquals("首页", activity.binding.tabs.getTabAt(0).getText());
        // The skip label starts at 3. Each run of timerTask counts it down by one, so runs take it
        // 3 → 2 → 1, and the third run should hide the splash.
        assertEquals("3 跳过", activity.binding.materialbutton1.getText().toString());

        // timerTask is run directly, with no real timer. The label is awaited instead of asserted
        // at once because the update may arrive only after run() returns.
        activity.timerTask.run();
        activity.timerTask.run();
        TestSupport.await(() -> activity.binding.materialbutton1.getText().toString().equals("1 跳过"));
        assertEquals(View.VISIBLE, activity.binding.splash.getVisibility());
        // The third run reaches the end of the countdown, so the splash is awaited until it is
        // GONE.
        activity.timerTask.run();
        TestSupport.await(() -> activity.binding.splash.getVisibility() == View.GONE);
    }

    @Test
    public void pagesKeepTheirContentAfterAVisitToAnotherTab() {
        FirstActivity activity = TestSupport.startApp();
        FiveFragment web = TestSupport.showPage(activity, 4, FiveFragment.class);
        // Selecting tab 0 and then tab 4 moves the web page off screen and back. Each selection
        // waits for the pager to be idle, so the next select does not start in the middle of a
        // scroll.
        for (int tab : new int[] {0, 4}) {
            activity.binding.tabs.getTabAt(tab).select();
            TestSupport.await(() -> activity.binding.viewpager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        }
        // After the round trip, both the web page's inner tabs and the home list still hold their
        // two entries.
        assertEquals(2, web.binding.tabs.getTabCount());
        assertEquals(2, TestSupport.fragment(activity, OneFragment.class).binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void pagesMadeAgainAddNoTabTwice() {
        FirstActivity activity = TestSupport.startApp();
        TwoFragment software = TestSupport.showPage(activity, 1, TwoFragment.class);
        FiveFragment web = TestSupport.showPage(activity, 4, FiveFragment.class);
        for (Fragment page : new Fragment[] {software, web}) {
            // Detaching and then attaching a fragment destroys its view and builds it again.
            // commitNow applies each step at once, so the tab counts below are read after the view
            // has been rebuilt. A page that added its tabs again each time would show four, not
            // two.
            activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        assertEquals(2, software.binding.tabs.getTabCount());
        assertEquals(2, web.binding.tabs.getTabCount());
    }

    @Test
    public void launcherMadeAgainByTheSystemListsItsFoldersAgain() {
        // The activity is built here through an ActivityController instead of startApp(), so that
        // controller.recreate() can be called. The server is started first by hand.
        TestSupport.startServer();
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        // The pager's adapter is awaited so that the pages exist and can be restored by the
        // recreate.
        TestSupport.await(() -> controller.get().binding.viewpager.getAdapter() != null);
        controller.recreate();
        FirstActivity activity = controller.get();
        // The folder lists that the system made again read their link back and load it.
        TestSupport.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AppListFragment && ((AppListFragment) f).listmap.size() == 5));
    }

    @Test
    public void tapOnTheCountdownHidesTheSplash() {
        FirstActivity activity = TestSupport.startApp();
        // A tap on the countdown button hides the splash at once, with no run of timerTask, so the
        // check is made without waiting.
        activity.binding.materialbutton1.performClick();
        assertEquals(View.GONE, activity.binding.splash.getVisibility());
    }

    @Test
    public void savedPasswordIsAskedForBeforeTheCountdown() {
        // The password under 密码 in the "sp" preferences is written with commit() before startup,
        // because the dialog is expected to be showing as soon as startApp() returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0).edit().putString("密码", "1234").commit();
        FirstActivity activity = TestSupport.startApp();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText field = TestSupport.editText(dialog.getWindow().getDecorView());

        // A partial entry keeps the dialog open, and while it shows, a tap on the skip button
        // leaves the splash visible.
        field.setText("12");
        assertTrue(dialog.isShowing());
        activity.binding.materialbutton1.performClick();
        assertEquals(View.VISIBLE, activity.binding.splash.getVisibility());

        // Typing the full saved value closes the dialog with no button press. After that, the skip
        // button hides the splash as usual.
        field.setText("1234");
        assertFalse(dialog.isShowing());
        activity.binding.materialbutton1.performClick();
        assertEquals(View.GONE, activity.binding.splash.getVisibility());
    }
}
