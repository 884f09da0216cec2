/*
 * Robolectric tests for SearchActivity, opened from the home search card. They cover the category
 * switch, the two music pages, the three software sources and the four image pages. search() opens
 * the screen, switches to a category, submits the keyword through the IME search action and waits
 * until every tab's fragment has a binding. pageThrough() then checks a page's first rows, a
 * load-more pull made while offline that leaves the count unchanged, and a second pull that adds
 * the next rows. released() reads a page's private mediaPlayer by reflection to confirm that a
 * switch released it, and drag() holds the Slider down to confirm that playback does not move it
 * while it is pressed.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.media.fragment.OneFragment;
import com.app.media.fragment.WallFragment;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The search screen: its category switch and the music, software and image pages. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Opens the search screen from its home card, picks a category from the switch panel and searches the keyword. */
    static SearchActivity search(int category, String keyword) {
        // Each call starts a new launcher, so a test that calls search() twice works on two
        // separate launchers.
        FirstActivity launcher = TestSupport.startApp();
        TestSupport.fragment(launcher, OneFragment.class).binding.allSearchCard.performClick();
        SearchActivity activity = TestSupport.next(launcher, SearchActivity.class);
        switchTo(activity, category);
        activity.binding.searchEdit.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH submits the query the same way the keyboard's
        // search key would.
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The screen is ready once the number of fragments with a binding equals the tab count.
        // Callers reach into each page's binding, so every page needs its view first.
        TestSupport.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseFragment && ((BaseFragment<?>) f).binding != null).count() == activity.binding.tabs.getTabCount());
        return activity;
    }

    /**
     * Shows a page, waits for its list to hold its first rows, pulls up once while offline, which
     * ends as failed, then pulls up again for the next page.
     */
    static void pageThrough(SearchActivity activity, int index, SmartRefreshLayout refresh, RecyclerView list, int first, int then) {
        // setCurrentItem without smooth scrolling shows the page at once, so its list can start
        // loading.
        activity.binding.viewpager.setCurrentItem(index, false);
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == first);
        // The pull made offline must end with the layout back in its None state and the same
        // number of rows as before.
        TestSupport.offline(refresh::autoLoadMore, () -> refresh.getState() == RefreshState.None);
        assertEquals(first, list.getAdapter().getItemCount());
        // The retry must reach exactly then rows. The software test checks that these rows are the
        // page that failed, not the page after it.
        refresh.autoLoadMore();
        TestSupport.await(() -> list.getAdapter().getItemCount() == then);
    }

    private static HashMap<String, Object> row(RecyclerView list, int position) {
        // The row is read from the BaseAdapter's backing array rather than from a view, so it does
        // not need a view holder.
        return ((BaseAdapter<?>) list.getAdapter()).array.get(position);
    }

    /** Switches the search to another category, which replaces its pages. */
    private static void switchTo(SearchActivity activity, int category) {
        // The button opens the switch list, and the category is chosen by its row. Judging by
        // these tests, row 0 searches a page link, 1 music, 2 software and 3 images.
        activity.binding.switchButton.performClick();
        TestSupport.clickRow(activity.binding.switchRv, category);
    }

    /** Whether a page's player was let go of. */
    private static boolean released(Object page) throws Exception {
        // mediaPlayer is looked up on the page's own class, not a superclass. In
        // ShadowMediaPlayer, END is the state a player reaches after release().
        Field field = page.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return shadowOf((MediaPlayer) field.get(page)).getState() == ShadowMediaPlayer.State.END;
    }

    @Test
    public void switchSetsTheCategoryAndAnEmptyQueryCancels() throws Exception {
        SearchActivity activity = search(1, "之");
        Object[] music = {activity.musicOneFragment, activity.musicTwoFragment};
        assertEquals("音乐", activity.binding.switchButton.getText().toString());
        assertEquals("请输入歌曲/歌手名", activity.binding.searchEdit.getHint().toString());
        // In the switch list, the card for music, row 1, is checked.
        TestSupport.await(() -> activity.binding.switchRv.findViewHolderForAdapterPosition(1) != null);
        assertTrue(((MaterialCardView) activity.binding.switchRv.findViewHolderForAdapterPosition(1).itemView).isChecked());
        assertEquals(View.VISIBLE, activity.binding.viewpager.getVisibility());
        assertEquals(2, activity.binding.tabs.getTabCount());
        assertEquals("接口二", activity.binding.tabs.getTabAt(1).getText());

        // Switching to images replaces the two music pages with four tabs, and both music players
        // must end up released.
        switchTo(activity, 3);
        assertEquals(4, activity.binding.tabs.getTabCount());
        // The replaced pages let go of their players.
        for (Object page : music) {
            assertTrue(released(page));
        }

        // Clearing the query changes the search text to 取消 and hides the pages. A tap on that text
        // then finishes the screen.
        activity.binding.searchEdit.setText("");
        assertEquals("取消", activity.binding.searchText.getText().toString());
        assertEquals(View.GONE, activity.binding.viewpager.getVisibility());
        activity.binding.searchText.performClick();
        assertTrue(activity.isFinishing());
    }

    /** Presses the slider at the given share of its width, holds it for two seconds, then lets go. */
    private static void drag(Slider slider, float share) {
        // x is the chosen share of the slider's width and y is its middle. With 0.75 on the 60
        // second track used below, the value lands near 45000 ms, above the 30000 that is checked.
        float x = slider.getWidth() * share;
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        float held = slider.getValue();
        // Holding the press for two seconds of looper time lets playback updates run, and the
        // slider must keep the value set by the press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(held, slider.getValue(), 0f);
        // The up event at time 100 ends the drag, and idle() then lets the seek to the released
        // value take effect.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle();
    }

    @Test
    public void musicOnePagesAndPlaysTheTappedSongThroughItsDetail() {
        // A 60 second length is registered for the song's URL, so the slider's maximum becomes
        // 60000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example.com/song-MUSIC_2.mp3"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        SearchActivity activity = search(1, "之");
        // Music one shows 30 rows at first and 60 after the retry.
        pageThrough(activity, 0, activity.musicOneFragment.binding.srl, activity.musicOneFragment.binding.rv, 30, 60);

        // Row 1 opens the detail sheet. The sheet is awaited until it has its slider, since it
        // appears only after the song is loaded.
        TestSupport.clickRow(activity.musicOneFragment.binding.rv, 1);
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.seekbar) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("晴天之旅", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals("陈三", ((TextView) sheet.findViewById(R.id.sub_title)).getText().toString());
        Slider slider = sheet.findViewById(R.id.seekbar);
        TestSupport.await(() -> slider.getValueTo() == 60_000f);
        assertTrue(activity.musicOneFragment.mediaPlayer.isPlaying());
        drag(slider, 0.75f);
        // After the release, the player's position must be within 1000 ms of the slider's value.
        assertEquals((int) slider.getValue(), activity.musicOneFragment.mediaPlayer.getCurrentPosition(), 1000);
        assertTrue(slider.getValue() > 30_000f);
        // button1 on the sheet stops playback, and idle() lets that take effect before the check.
        sheet.findViewById(R.id.button1).performClick();
        TestSupport.idle();
        assertTrue(!activity.musicOneFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void musicTwoPagesAndPlaysThroughTheDetailCallback() {
        // A 90 second length is registered for this song, so the slider's maximum becomes 90000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example.com/song-1.mp3"),
                new ShadowMediaPlayer.MediaInfo(90_000, 0));
        SearchActivity activity = search(1, "之");
        // Music two shows 50 rows at first and reaches 60 after the retry.
        pageThrough(activity, 1, activity.musicTwoFragment.binding.srl, activity.musicTwoFragment.binding.rv, 50, 60);

        TestSupport.clickRow(activity.musicTwoFragment.binding.rv, 0);
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.seekbar) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("晴天之歌", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals("[周二]", ((TextView) sheet.findViewById(R.id.sub_title)).getText().toString());
        Slider slider = sheet.findViewById(R.id.seekbar);
        TestSupport.await(() -> slider.getValueTo() == 90_000f);
        assertTrue(activity.musicTwoFragment.mediaPlayer.isPlaying());
        // Here the player is moved and the slider follows it, the reverse of the drag in the music
        // one test.
        activity.musicTwoFragment.mediaPlayer.seekTo(30_000);
        TestSupport.await(() -> slider.getValue() >= 30_000f);

        // Times read the same in any zone, one a whole hour off UTC or not.
        TimeZone zone = TimeZone.getDefault();
        // Kolkata is 5 hours 30 minutes ahead of UTC, so the half hour would show if the zone were
        // applied. 65000 ms is 1 minute 5 seconds and must print as 01:05. The old default zone is
        // put back in finally, so other tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            assertEquals("01:05", activity.musicTwoFragment.formatTime(65_000));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void softwarePagesEachSourceAndItsNextPage() throws Exception {
        SearchActivity activity = search(2, "之");
        // The first source pages by 10 rows, and the two other sources page by 20.
        pageThrough(activity, 0, activity.vxatAppFragment.binding.srl, activity.vxatAppFragment.binding.rv, 10, 20);
        pageThrough(activity, 1, activity.hlxAppFragment.binding.srl, activity.hlxAppFragment.binding.rv, 20, 40);
        pageThrough(activity, 2, activity.hlxSqAppFragment.binding.srl, activity.hlxSqAppFragment.binding.rv, 20, 40);
        // The page after the failed pull is the one that failed, not the one after it.
        assertEquals("夜空之书", row(activity.vxatAppFragment.binding.rv, 10).get("name"));
        assertEquals("海边之夜", row(activity.hlxAppFragment.binding.rv, 20).get("apptitle"));
        assertEquals("海边之夜", row(activity.hlxSqAppFragment.binding.rv, 20).get("title"));

        // The two other software pages hold players, and switching to music must release them.
        Object[] players = {activity.hlxAppFragment, activity.hlxSqAppFragment};
        switchTo(activity, 1);
        for (Object page : players) {
            assertTrue(released(page));
        }
    }

    @Test
    public void imagesPageWallpapersInBothModesAndStickers() {
        SearchActivity activity = search(3, "之");
        String[] titles = {"竖屏壁纸", "横屏壁纸", "表情包", "高清壁纸"};
        assertEquals(titles.length, activity.binding.tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], activity.binding.tabs.getTabAt(i).getText());
        }
        pageThrough(activity, 0, activity.wallFragment1.binding.srl, activity.wallFragment1.binding.rv, 30, 60);
        // Portrait wallpapers use three grid columns and landscape wallpapers use two.
        assertEquals(3, ((GridLayoutManager) activity.wallFragment1.binding.rv.getLayoutManager()).getSpanCount());
        pageThrough(activity, 1, activity.wallFragment2.binding.srl, activity.wallFragment2.binding.rv, 30, 60);
        assertEquals(2, ((GridLayoutManager) activity.wallFragment2.binding.rv.getLayoutManager()).getSpanCount());
        pageThrough(activity, 2, activity.stickerFragment.binding.srl, activity.stickerFragment.binding.rv, 30, 60);
    }

    @Test
    public void imagePagesAreMadeAgainByTheSystem() {
        // TestSupport.built is used as the controller of the screen that search() opened. After
        // recreate(), two wall fragments must come back with their views built.
        search(3, "之");
        TestSupport.built.recreate();
        SearchActivity activity = (SearchActivity) TestSupport.built.get();
        assertEquals(2, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WallFragment && ((WallFragment) f).binding != null).count());
    }

    @Test
    public void hcWallReadsItsTagPageIntoAStaggeredList() throws Exception {
        SearchActivity activity = search(3, "sea");
        // Tab 3 is the HD wallpaper page. Tapping its tab view makes the page load page 1 of the
        // tag listing for the keyword sea.
        activity.binding.tabs.getTabAt(3).view.performClick();
        com.app.media.fragment.HcWallFragment wall = activity.hcWallFragment;
        Field field = wall.getClass().getDeclaredField("webView");
        field.setAccessible(true);
        android.webkit.WebView page = (android.webkit.WebView) field.get(wall);
        TestSupport.await(() -> "https://www.hczm1.com/tag-sea/1.html".equals(shadowOf(page).getLastLoadedUrl()));

        // onPageFinished is called by hand. The JavaScript callback then receives the page's HTML
        // as a JSON string, which is why the quotes inside the item are escaped as \" in the Java
        // string.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.hczm1.com/tag-sea/1.html");
        String item = "<div class=\\\"mbig_pic_list_li\\\" name=\\\"mbig_pic_list_li\\\"><img src=\\\"https://media.example.com/w%d.jpg\\\" a_width=\\\"300\\\" a_height=\\\"%d\\\"></div>";
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<html>" + String.format(item, 1, 400) + String.format(item, 2, 500) + "</html>\"");
        // The two items give two tiles, laid out in a staggered grid rather than a fixed one.
        TestSupport.await(() -> wall.binding.rv.getAdapter() != null);
        assertEquals(2, wall.binding.rv.getAdapter().getItemCount());
        assertTrue(wall.binding.rv.getLayoutManager() instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager);
        // Each tile takes its picture's size: 300 by 400, then 300 by 500.
        for (int row = 0; row < 2; row++) {
            // position is copied from row into a variable the lambda can capture. Tile 0 must
            // reach a height of 400 and tile 1 a height of 500, read from a_height.
            int position = row;
            TestSupport.await(() -> {
                RecyclerView.ViewHolder tile = wall.binding.rv.findViewHolderForAdapterPosition(position);
                android.graphics.drawable.Drawable picture = tile == null ? null : ((android.widget.ImageView) tile.itemView.findViewById(R.id.image)).getDrawable();
                return picture != null && picture.getIntrinsicHeight() == 400 + position * 100;
            });
        }
    }
}
