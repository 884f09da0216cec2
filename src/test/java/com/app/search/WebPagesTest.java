/*
 * Checks the launcher's web page and the browser screen against Robolectric's ShadowWebView, which
 * records loads, reloads, back calls and the registered clients instead of rendering. The web page
 * is reached by showing pager index 4 after startApp, while the browser is built straight from an
 * ACTION_VIEW Intent carrying its address. Both screens are driven the same way for downloads. The
 * test fires the web view's recorded download listener and runs the main looper so the dialog
 * appears. It then presses a button and reads the started Intent, toast or clipboard that the
 * press left.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.WebFragment;
import com.app.zzrjk.base.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web page of the launcher and the browser screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void webPageHasATabPerFolderAndItsControlsAct() {
        FirstActivity activity = TestSupport.startApp();
        // Pager index 4 is the web page; its second tab is expected to be titled 游戏.
        FiveFragment page = TestSupport.showPage(activity, 4, FiveFragment.class);
        assertEquals(2, page.binding.tabs.getTabCount());
        assertEquals("游戏", page.binding.tabs.getTabAt(1).getText());

        // The web fragment is searched among all fragments because the pager decides where it
        // lives, and the shadow of its web view records what the fragment asked of it.
        WebFragment web = TestSupport.fragment(activity, WebFragment.class);
        WebView view = web.mAgentWeb.getWebCreator().getWebView();
        ShadowWebView shadow = shadowOf(view);
        assertEquals("https://share.example.com/apps", shadow.getLastLoadedUrl());

        // card3 reloads and card1 goes back only when the view has history. The first card1 tap
        // therefore leaves goBack at 0, and only after setCanGoBack(true) does the count reach 1.
        web.binding.card3.performClick();
        assertEquals(1, shadow.getReloadInvocations());
        web.binding.card1.performClick();
        assertEquals(0, shadow.getGoBackInvocations());
        shadow.setCanGoBack(true);
        web.binding.card1.performClick();
        assertEquals(1, shadow.getGoBackInvocations());

        // Firing the download listener makes the page ask about the file; idle runs the dialog's
        // show step before its buttons are pressed.
        shadow.getDownloadListener().onDownloadStart("https://media.example.com/app.apk", "ua", "", "application/vnd.android.package-archive", 10);
        TestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button passes the link on through a started Intent whose data is the link,
        // and the neutral button copies it instead.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("https://media.example.com/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://media.example.com/app.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void browserShowsThePageAndItsPanelAndDialogAct() {
        // The page address travels in the 网址 extra; ACTION_VIEW and the class name route the
        // Intent to the browser.
        Intent start = new Intent(Intent.ACTION_VIEW).putExtra("网址", "https://media.example.com/page.html");
        start.setClassName("com.app.search", BrowserActivity.class.getName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, start).setup().get();
        WebView view = browser.mAgentWeb.getWebCreator().getWebView();
        ShadowWebView shadow = shadowOf(view);
        assertEquals("https://media.example.com/page.html", shadow.getLastLoadedUrl());
        // Calling onReceivedTitle on the view's chrome client plays the page reporting its title,
        // which the screen shows in its title view.
        shadow.getWebChromeClient().onReceivedTitle(view, "示例页面");
        assertEquals("示例页面", browser.binding.title.getText().toString());

        // The icon card shows the switch panel. Its rows 0, 1 and 2 reload, copy the address and
        // pass it on through a started Intent, in that order.
        browser.binding.iconCard.performClick();
        assertEquals(android.view.View.VISIBLE, browser.binding.switchLayout.getVisibility());
        TestSupport.clickRow(browser.binding.switchRv, 0);
        assertEquals(1, shadow.getReloadInvocations());
        TestSupport.clickRow(browser.binding.switchRv, 1);
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://media.example.com/page.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TestSupport.clickRow(browser.binding.switchRv, 2);
        assertEquals("https://media.example.com/page.html", shadowOf(browser).getNextStartedActivity().getDataString());

        // Each download button is pressed on a dialog of its own. Here the negative one starts an
        // ACTION_VIEW Intent on the file's link.
        shadow.getDownloadListener().onDownloadStart("https://media.example.com/app.apk", "ua", "", "application/vnd.android.package-archive", 10);
        TestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent viewer = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://media.example.com/app.apk", viewer.getDataString());

        // A second file name tells this copy apart from the page address copied from row 1; the
        // neutral button also shows a toast.
        shadow.getDownloadListener().onDownloadStart("https://media.example.com/other.apk", "ua", "", "application/vnd.android.package-archive", 10);
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("https://media.example.com/other.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The positive button starts the download screen.
        shadow.getDownloadListener().onDownloadStart("https://media.example.com/third.apk", "ua", "", "application/vnd.android.package-archive", 10);
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
    }
}
