/*
 * Searches a remote catalogue with form parameters, shows the hits in a pull-to-refresh list, and
 * hands a tapped song's details and row to a callback for playback. Refresh resets the page to 1
 * and sets a new adapter over listmap; load-more appends later pages to that same list and reports
 * the inserted range. The player, slider, drag flag and one-second runnable are public fields, and
 * playSong hands this fragment to its callback; onDestroyView stops the timer and releases the
 * player.
 */
package com.app.media.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.MusicTwoAdapter;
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

import http.FormRequest;
import util.ResultCallback;
import util.SwitchAnimationHelper;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    private String string;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * One-based page sent as page; refresh sets 1 and load-more adds 1 before its request.
     */
    private int pageIndex = 1;
    /**
     * Only created and released here; playSong passes the fragment, with this player, to its
     * callback.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Never assigned in this class, yet the runnable reads it while audio plays, so it has to be
     * set before the runnable is posted.
     */
    public Slider seekBar;
    /**
     * Cleared while a drag is in progress so ticks leave the slider alone.
     */
    boolean updateSeekBar = true;
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * Re-posts itself every second until removed, moving the slider to the playing position unless
     * a drag is under way; the class itself only removes it, in onDestroyView.
     */
    public Runnable runnable =
            new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer.isPlaying()) {
                        long currentPosition = mediaPlayer.getCurrentPosition();
                        if (updateSeekBar) {
                            seekBar.setValue((int) currentPosition);
                        }
                    }
                    // 每隔一秒钟更新seekbar进度
                    handler.postDelayed(this, 1000);
                }
            };

    /**
     * The keywords also go into the arguments, so a system-recreated instance gets them back in
     * onCreate.
     */
    public MusicTwoFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public MusicTwoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreate the arguments are the only place the keywords survive.
        string = requireArguments().getString("string");
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // A large cache keeps built rows instead of rebinding them; load-more later sets it to the
        // list size.
        binding.rv.setItemViewCacheSize(9999);

        mediaPlayer = new MediaPlayer();

        binding.srl.setOnRefreshListener(srl -> refreshList(binding, srl));
        binding.srl.setOnLoadMoreListener(srl -> loadMoreList(binding, srl));
    }

    /**
     * Minutes and seconds only; 65000 ms formats as "01:05", and anything of an hour or more
     * wraps.
     * The time is read in UTC, so the device's zone offset never shifts the minutes.
     */
    public final String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Requests 50 results of page 1 and replaces list and adapter. The reply body itself is parsed
     * as a list of row maps; an empty or unreadable body is logged and keeps the previous adapter,
     * though the spinner already ended as successful.
     */
    private void refreshList(FragmentMusicTwoBinding binding, RefreshLayout srl) {
        pageIndex = 1;
        FormRequest request = new FormRequest();
        request.url = "http://music.fy6b.com/";
        request.addParam("limit", "50");
        request.addParam("page", String.valueOf(pageIndex));
        request.addParam("type", "netease");
        request.addParam("keyword", string);
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(int mode, Object o) {
                String s = (String) o;
                binding.getRoot().finishRefresh(true);
                try {
                    listmap = new Gson().fromJson(s, new MapListTypeToken().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    MusicTwoAdapter adapter = new MusicTwoAdapter(listmap);
                    adapter.setOnItemClickListener((view, item, position) -> playSong(item));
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
    }

    private void loadMoreList(FragmentMusicTwoBinding binding, RefreshLayout srl) {
        // Incremented before the request, so the request is sent for the following page.
        // A failed request steps it back.
        pageIndex += 1;
        FormRequest request = new FormRequest();
        request.url = "http://music.fy6b.com/";
        request.addParam("limit", "50");
        request.addParam("page", String.valueOf(pageIndex));
        request.addParam("type", "netease");
        request.addParam("keyword", string);
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(int mode, Object o) {
                String s = (String) o;
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap = new Gson().fromJson(s, new MapListTypeToken().getType());
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Example: 50 rows shown plus a full page of 50 gives size 100, so the range
                    // inserted starts at 100 - 50 = 50 with length 50.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                pageIndex -= 1;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    /** Fetches the tapped song's details behind the loading dialog, then plays it in the sheet. */
    private void playSong(HashMap<String, Object> item) {
        SwitchAnimationHelper.showDialog(context);
        FormRequest request = new FormRequest();
        request.url = "http://music.fy6b.com/";
        request.addParam("type", "netease");
        // A row without an id sends the text "null".
        request.addParam("id", String.valueOf(item.get("id")));
        // The callback is given both this fragment and the tapped row.
        request.build().enqueue(new MusicDialogCallback(this, item));
    }

    @Override
    public void lazyLoad() {
        // Starts the refresh listener, which loads page 1 for the keywords.
        binding.srl.autoRefresh();
    }

    /** The player made with this view goes with it, and so do its timer's updates. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer first, so no tick asks a released player whether it is playing.
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
    }
}
