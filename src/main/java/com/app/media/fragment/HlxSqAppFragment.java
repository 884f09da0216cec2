/*
 * Shows a paged list of search results for the keyword given at construction, fetched over HTTP
 * twenty at a time into a RecyclerView inside a pull-to-refresh layout. The refresh listener set
 * in onInitView resets offset, parses the posts array of the JSON reply into listmap and installs
 * a new HlxSqAppAdapter. loadMore advances offset, appends the next page to listmap and tells the
 * adapter which range was inserted. offset is the state both paths share, and it is rolled back
 * when a page fails. The keyword survives re-creation through the fragment arguments, and a
 * MediaPlayer is created with each view and released with it.
 */
package com.app.media.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.HlxSqAppAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentMusicTwoBinding;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

import net.UrlHelper;
import util.ResultCallback;

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding>  {
    /**
     * Rows behind the list; a refresh replaces it with a new list and loadMore grows it in place,
     * so the inserted-range positions are counted in it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest page; its size gives both the inserted count and, taken from listmap's
     * size, the start position.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Start index for the next request: 0 after a refresh, plus 20 before each load-more and minus
     * 20 after a failed page, so a failed page is asked for again on the next pull.
     */
    private int offset = 0;
    private Slider seekBar;
    private MediaPlayer mediaPlayer;
    private boolean seekEnabled = true;
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * While playing and seekEnabled is true, each run copies the player position in milliseconds
     * into the slider, then schedules itself 1000 ms later, so once posted it repeats about once a
     * second until removed from handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };
    private String string;
    @Override
    public void lazyLoad() {
        // Fires the refresh listener registered in onInitView, so the first page arrives through
        // that listener.
        binding.srl.autoRefresh();
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity mContext) {
        // Up to 9999 off-screen item views stay cached rather than recycled; loadMore later sets
        // this to the row count.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshlayout -> {
            // The refresh always asks for start 0 and, on success, installs a new listmap and a
            // new adapter instead of updating the current ones.
            offset = 0;
            http.HttpRequest request = new http.HttpRequest();
            request.url = "http://floor.huluxia.com/post/search/ANDROID/4.1.8?platform=2&gkey=000000&app_version=4.2.1.6&versioncode=246&market_id=tool_web&_key=YOUR_API_KEY&device_code=YOUR_DEVICE_CODE&phone_brand_type=OP&start="+ 0 +"&count=20&cat_id=43&flag=1&keyword=" + UrlHelper.encodeUrl(string);
            request.build().enqueue(new ResultCallback(1) {
                @Override
                public void onSuccess(int what, Object object) {
                    String response = (String) object;
                    // Marked successful before parsing, so the spinner ends even when the reply
                    // cannot be parsed, and the adapter already set stays in place.
                    binding.getRoot().finishRefresh(true);
                    try {
                        //创建json对象
                        HashMap<String, Object> hashMap = new Gson().fromJson(response, new MapTypeToken().getType());
                        listmap = new Gson().fromJson(new Gson().toJson(hashMap.get("posts")), new MapListTypeToken().getType());
                        // Begun before setAdapter so the swap of contents is animated.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter<HashMap<String, Object>> adapter = new HlxSqAppAdapter(listmap);
                        adapter.setOnItemClickListener((view, item, position) -> { });
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    binding.getRoot().finishRefresh(false);
                }
            });
        });
        binding.srl.setOnLoadMoreListener(refreshlayout -> loadMore(binding, refreshlayout));
    }


    /**
     * Stores the keyword in the field and in the arguments Bundle, which onCreate reads back, so
     * both creation paths end with the same keyword.
     */
    public HlxSqAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public HlxSqAppFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when no arguments were set, so the no-argument constructor
        // needs arguments supplied before onCreate.
        string = requireArguments().getString("string");
    }


    private void loadMore(FragmentMusicTwoBinding binding, RefreshLayout refreshlayout) {
        // Advanced before building the URL: after a refresh the first load-more sends start=20 and
        // the next sends start=40.
        offset += 20;
        http.HttpRequest request = new http.HttpRequest();
        request.url = "http://floor.huluxia.com/post/search/ANDROID/4.1.8?platform=2&gkey=000000&app_version=4.2.1.6&versioncode=246&market_id=tool_web&_key=YOUR_API_KEY&device_code=YOUR_DEVICE_CODE&phone_brand_type=OP&start="+  offset +"&count=20&cat_id=43&flag=1&keyword=" + UrlHelper.encodeUrl(string);
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(int what, Object object) {
                String response = (String) object;
                binding.getRoot().finishLoadMore(true);
                try {
                    //创建json对象
                    HashMap<String, Object> hashMap = new Gson().fromJson(response, new MapTypeToken().getType());
                    morelistmap = new Gson().fromJson(new Gson().toJson(hashMap.get("posts")), new MapListTypeToken().getType());
                    // Appended in place; with 40 rows shown and 20 arriving, listmap reaches 60
                    // and the notice below reports 20 items inserted at position 40.
                    listmap.addAll(morelistmap);
                    // Cache size tracks the row count, so each loaded item view stays cached.
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // If no refresh has installed an adapter yet, requireNonNull throws; that
                    // exception, like addAll on a page that parsed to null, is caught below and
                    // offset is rolled back.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    // Cancels the advance made at the start of loadMore so the same page is
                    // requested next time.
                    offset -= 20;
                }
            }
            @Override
            public void onFailure() {
                // The failed page is asked for again on the next pull.
                offset -= 20;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    /** The player made with this view goes with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }

    /**
     * Formats milliseconds in UTC so the local zone cannot shift the result; "mm" is the minute
     * within the hour, so 125000 gives "02:05" and 3725000 also gives "02:05".
     */
    private String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
