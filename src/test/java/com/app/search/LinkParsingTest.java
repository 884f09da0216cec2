/*
 * Robolectric tests for resource sniffing in SearchActivity and for the short video and picture
 * set parsers, which open from the launcher's home cards. parse() taps the right card, types the
 * link into the dialog it shows, picks the interface at a list position and returns the activity
 * started next. frame() registers a red 4 by 4 bitmap with ShadowMediaMetadataRetriever for a
 * video URL, so that awaitFrame() can match a row's thumbnail against it pixel by pixel. Sniffing
 * is driven by handing resources straight to the page's WebViewClient, and the back key is checked
 * through ShadowWebView's history flag and its goBack count.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.media.fragment.OneFragment;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWebView;

/** Sniffing a page's resources, and the short video and picture set parsers. */
@RunWith(RobolectricTestRunner.class)
public class LinkParsingTest {

    /** Opens a parser from its home card: types the link into the card's dialog and taps the entry. */
    private static <A extends android.app.Activity> A parse(FirstActivity launcher, Class<A> type, int position, String link) {
        // The home fragment is taken from the launcher that is passed in, so one launcher can
        // serve several parses and keep any change made to the static interface list.
        OneFragment home = TestSupport.fragment(launcher, OneFragment.class);
        (type == AtlasActivity.class ? home.binding.atlasCard : home.binding.videoCard).performClick();
        // The card's dialog is the latest one shown. The link must be in its text field before the
        // item is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TestSupport.editText(dialog.getWindow().getDecorView()).setText(link);
        // The position is passed both as the position and as the id, which picks the interface at
        // that index in the dialog's list.
        dialog.getListView().performItemClick(null, position, position);
        return TestSupport.next(launcher, type);
    }

    /**
     * This form starts a fresh launcher for a single parse.
     */
    private static <A extends android.app.Activity> A parse(Class<A> type, int position, String link) {
        return parse(TestSupport.startApp(), type, position, link);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A frame for the video at url, where getFrameAtTime() looks it up (time 1 in Robolectric). */
    private static Bitmap frame(String url) {
        // The frame is a solid red 4 by 4 bitmap, which awaitFrame compares with sameAs rather
        // than by reference.
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // The frame is registered with empty metadata at time 1, where getFrameAtTime() looks it
        // up.
        ShadowMediaMetadataRetriever.addFrame(url, new HashMap<>(), 1, frame);
        return frame;
    }

    /** Waits until the row's picture is the given frame. */
    private static void awaitFrame(View row, Bitmap frame) {
        ImageView image = row.findViewById(R.id.image);
        // Both conditions are awaited together, since until the frame loads the image may hold
        // some other drawable or a different bitmap.
        TestSupport.await(() -> image.getDrawable() instanceof BitmapDrawable && frame.sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));
    }

    @Test
    public void sniffingListsEachLoadedResourceByTypeAndBackWalksHistory() {
        // The frame for this video URL is registered before the search, so that the sniffed video
        // row can show it.
        String video = "https://media.example.com/" + "v".repeat(40) + ".mp4";
        Bitmap frame = frame(video);
        SearchActivity activity = SearchActivityTest.search(0, "https://media.example.com/page.html");
        WebView view = activity.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        ShadowWebView web = shadowOf(view);
        assertEquals("https://media.example.com/page.html", web.getLastLoadedUrl());
        // Five resources are fed in, a.png twice and a stylesheet among them. The wait below
        // expects one image, one video and one audio row, so the repeated image adds no second row
        // and d.css adds none.
        for (String resource : new String[] {"https://media.example.com/a.png", video, "https://media.example.com/c.mp3",
                "https://media.example.com/d.css", "https://media.example.com/a.png"}) {
            web.getWebViewClient().onLoadResource(view, resource);
        }
        TestSupport.await(() -> activity.sniffImageFragment.listmap.size() == 1 && activity.sniffVideoFragment.listmap.size() == 1
                && activity.sniffAudioFragment.listmap.size() == 1);
        // The image row's 类型 holds its MIME type, image/png for a .png link.
        assertEquals("image/png", activity.sniffImageFragment.listmap.get(0).get("类型"));
        // Page 2 is the video list. It is shown without animation so that its first row gets a
        // view holder.
        activity.binding.viewpager.setCurrentItem(2, false);
        TestSupport.await(() -> activity.sniffVideoFragment.binding.rv.findViewHolderForAdapterPosition(0) != null);
        View row = activity.sniffVideoFragment.binding.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(video, text(row, R.id.name));
        assertEquals("2.19 KB", text(row, R.id.size));
        awaitFrame(row, frame);

        activity.binding.viewpager.setCurrentItem(0, false);
        // Back is pressed on the first page. While the WebView reports history, back calls
        // goBack() once and keeps the screen open; with no history, back finishes the activity.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(!activity.isFinishing());
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortVideoGetShowsTheAnswerAndListsEachLinkByType() {
        Bitmap frame = frame("https://media.example.com/abc123.mp4");
        ShortVideoActivity activity = parse(ShortVideoActivity.class, 0, "https://v.example.com/share/abc123");
        // The answer dialog and the two rows both arrive after the request, so they are awaited
        // together.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && activity.shortVideoAdapter.getItemCount() == 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button copies the answer to the clipboard, and the copied text must contain
        // the video link.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("https://media.example.com/abc123.mp4"));

        HashMap<String, Object> first = activity.shortVideoAdapter.array.get(0);
        // The two rows may come in either order, so the video row is chosen by its type, and the
        // picture row is the one at 1 - index.
        HashMap<String, Object> videoRow = "video/mp4".equals(first.get("type")) ? first : activity.shortVideoAdapter.array.get(1);
        assertEquals("https://media.example.com/abc123.mp4", videoRow.get("url"));
        int index = activity.shortVideoAdapter.array.indexOf(videoRow);
        TestSupport.await(() -> activity.binding.rv.findViewHolderForAdapterPosition(index) != null);
        View row = activity.binding.rv.findViewHolderForAdapterPosition(index).itemView;
        assertEquals("视频", text(row, R.id.content));
        // The video row shows its play card and its frame. The picture row hides the card with
        // INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, row.findViewById(R.id.play_card).getVisibility());
        awaitFrame(row, frame);
        View other = activity.binding.rv.findViewHolderForAdapterPosition(1 - index).itemView;
        assertEquals("图片", text(other, R.id.content));
        assertEquals(View.INVISIBLE, other.findViewById(R.id.play_card).getVisibility());
    }

    @Test
    public void shortVideoPostsAndOtherMethodsSendNothing() {
        FirstActivity launcher = TestSupport.startApp();
        // Interface 1 sends the link by POST. It lists two rows and leaves no dialog showing.
        ShortVideoActivity posted = parse(launcher, ShortVideoActivity.class, 1, "https://v.example.com/share/xyz");
        TestSupport.await(() -> posted.shortVideoAdapter.getItemCount() == 2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A copy of interface 1 with its method set to PUT is appended as index 2. Because
        // shortvideo_api is static, the same launcher's dialog offers it at that position.
        HashMap<String, Object> put = new HashMap<>(FirstActivity.shortvideo_api.get(1));
        put.put("请求方式", "PUT");
        FirstActivity.shortvideo_api.add(put);
        ShortVideoActivity other = parse(launcher, ShortVideoActivity.class, 2, "https://v.example.com/share/xyz");
        // All pending work is allowed to finish before the test checks that the PUT interface
        // added no rows and left the list hidden.
        TestSupport.idle();
        assertEquals(0, other.shortVideoAdapter.getItemCount());
        assertEquals(View.GONE, other.binding.rv.getVisibility());
    }

    @Test
    public void pictureSetsListBothWaysAndTheButtonSavesThemAll() {
        // Space is registered for "/" through ShadowStatFs, as in the download test, before the
        // save-all button starts DownActivity.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        // Interface 0 lists three pictures with the first typed image/jpeg, and the save button
        // shows only once they are listed. Interface 1 must also reach three.
        AtlasActivity atlas = parse(AtlasActivity.class, 0, "https://v.example.com/set/xyz");
        TestSupport.await(() -> atlas.listmap.size() == 3);
        assertEquals(View.VISIBLE, atlas.binding.fab.getVisibility());
        assertEquals("image/jpeg", atlas.listmap.get(0).get("type"));
        atlas.binding.fab.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(atlas).getNextStartedActivity().getComponent().getClassName());

        AtlasActivity posted = parse(AtlasActivity.class, 1, "https://v.example.com/set/abc");
        TestSupport.await(() -> posted.listmap.size() == 3);
    }
}
