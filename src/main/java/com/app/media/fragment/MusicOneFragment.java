/*
 * Searches a remote music catalogue for the fragment's keywords, lists the hits in a
 * pull-to-refresh list, and plays a tapped song in a bottom sheet. Refresh resets the page to 0
 * and sets a new adapter over listmap; load-more appends later pages to that same list and reports
 * the inserted range to the existing adapter. A tap goes from requestSong to playMusic, which
 * fetches the stream address, opens the sheet and prepares the one shared MediaPlayer. The slider,
 * the updateSeekBar flag and the one-second runnable are shared by the sheet's listeners and the
 * player's callbacks.
 */
package com.app.media.fragment;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Window;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.MusicOneAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.DialogMusicPlayBinding;
import com.app.zzrjk.databinding.FragmentMusicOneBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

import http.HttpRequest;
import util.ResultCallback;
import util.SwitchAnimationHelper;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {

    private String string;
    /**
     * Rows behind the adapter from the last refresh; load-more appends into this same list, so the
     * adapter keeps seeing it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Zero-based page sent as pn; refresh sets 0 and each load-more adds 1 before its request.
     */
    private int pageIndex = 0;
    /**
     * Made in onInitView and reused for every song: playMusic resets it for each new source,
     * dismissing the sheet stops it, and onDestroyView releases it.
     */
    public MediaPlayer mediaPlayer;
    public Slider seekBar;
    /**
     * False while the user drags the slider, so the timer does not pull the thumb away from the
     * finger.
     */
    boolean updateSeekBar = true;
    /**
     * Tied to the looper of the thread that constructs the fragment; the progress runnable runs
     * there.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * Re-posts itself every 1000 ms whether or not audio is playing; it stops when the dismiss
     * listener in playMusic, or onDestroyView, removes it from the handler.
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
     * The keywords go into the arguments as well, so a system-recreated instance can get them back
     * in onCreate.
     */
    public MusicOneFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public MusicOneFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs for both constructors; after a recreate the arguments are the only place the
        // keywords survive.
        string = requireArguments().getString("string");
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);

        mediaPlayer = new MediaPlayer();

        binding.srl.setOnRefreshListener(srl -> onRefreshMusic(binding, srl));
        binding.srl.setOnLoadMoreListener(srl -> onLoadMoreMusic(binding, srl));
    }

    /**
     * Swaps in new keywords and starts the refresh listener, so page 0 of the new search replaces
     * the list.
     */
    public void refresh(String titel) {
        this.string = titel;
        binding.srl.autoRefresh();

    }
    /**
     * Only minutes and seconds are shown, so an hour or more wraps around; 65000 ms gives "01:05".
     * The time is read in UTC, so the device's zone offset never shifts the minutes.
     */
    public final String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Loads page 0 for the current keywords and replaces list and adapter. The spinner is finished
     * as successful before parsing, so an unreadable body still ends the refresh as a success and
     * keeps the old adapter.
     */
    private void onRefreshMusic(FragmentMusicOneBinding binding, RefreshLayout srl) {
        pageIndex = 0;
        HttpRequest request = new HttpRequest();
        request.url = "https://search.kuwo.cn/r.s?pn=" + pageIndex + "&rn=30&all=" + string + "&ft=music&newsearch=1&alflac=1&itemset=web_2013&client=kt&cluster=0&vermerge=1&rformat=json&encoding=utf8&show_copyright_off=1&pcmp4=1&ver=mbox&plat=pc&vipver=MUSIC_9.1.1.2_BCS2&devid=38668888&newver=1&issubtitle=1&pcjson=1";

        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(int mode, Object o) {
                String s = (String) o;
                binding.getRoot().finishRefresh(true);
                try {
                    // Reads the reply as a map and keeps only its abslist entry; writing that
                    // entry back to JSON and parsing it again turns it into a list of row maps.
                    HashMap<String, Object> t1 = new Gson().fromJson(s, new MapTypeToken().getType());
                    listmap = new Gson().fromJson(new Gson().toJson(t1.get("abslist")), new MapListTypeToken().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter over the new list on each refresh; load-more appends to the
                    // list this adapter holds.
                    MusicOneAdapter adapter = new MusicOneAdapter(listmap);
                    adapter.setOnItemClickListener((view, item, position) -> requestSong(item));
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

    /**
     * Advances the page before the request is sent, so the URL carries the new page number.
     * A failed or unreadable page steps it back, so the next pull asks for that page again.
     */
    private void onLoadMoreMusic(FragmentMusicOneBinding binding, RefreshLayout srl) {
        pageIndex += 1;
        HttpRequest request = new HttpRequest();
        request.url = "https://search.kuwo.cn/r.s?pn=" + pageIndex + "&rn=30&all=" + string + "&ft=music&newsearch=1&alflac=1&itemset=web_2013&client=kt&cluster=0&vermerge=1&rformat=json&encoding=utf8&show_copyright_off=1&pcmp4=1&ver=mbox&plat=pc&vipver=MUSIC_9.1.1.2_BCS2&devid=38668888&newver=1&issubtitle=1&pcjson=1";

        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(int mode, Object o) {
                String s = (String) o;
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> t1 = new Gson().fromJson(s, new MapTypeToken().getType());
                    morelistmap = new Gson().fromJson(new Gson().toJson(t1.get("abslist")), new MapListTypeToken().getType());
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Example: with 30 rows shown and a page of 30 appended, the size is 60 and
                    // the inserted range starts at 60 - 30 = 30 with length 30.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    pageIndex -= 1;
                }
            }

            @Override
            public void onFailure() {
                pageIndex -= 1;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }
    /**
     * Shows the loading dialog and asks for the tapped row's song detail; MusicPlayCallback hands
     * its songinfo to playMusic.
     */
    private void requestSong(HashMap<String, Object> item) {
        SwitchAnimationHelper.showDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = "http://m.kuwo.cn/newh5/singles/songinfoandlrc?musicId=" + item.get("DC_TARGETID");
        request.build().enqueue(new MusicPlayCallback(this));
    }

    /**
     * Asks for a playable address for the song detail's id, then builds a bottom sheet with its
     * title, artist, a slider and a close button, and prepares the shared player on that address.
     * The loading dialog from requestSong closes here on success and on failure. Each call makes a
     * new sheet and slider and points seekBar at the newest one.
     */
    final void playMusic(HashMap<String, Object> item) {
        //开始播放音乐
        HttpRequest r = new HttpRequest();
        r.url = "http://antiserver.kuwo.cn/anti.s?response=url&rid=MUSIC_" + item.get("id") + "&type=convert_url3&br=128kmp3&from=web&t=1678507435&httpsStatus=1&reqId=87e511b1-48e1-11eb-adc3-bdfbd8d9306e";
        r.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        r.addHeader("Referer", "http://www.kuwo.cn/search/list?key=" + string);
        r.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(int mode, Object o) {
                String s = (String) o;
                // Closed before parsing, so it goes away even when the reply cannot be read.
                SwitchAnimationHelper.progressDialog.dismiss();
                try {
                    HashMap<String, Object> data = new Gson().fromJson(s, new MapTypeToken().getType());
                    DialogMusicPlayBinding dialogBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
                    BottomSheetDialog dialog = new BottomSheetDialog(context, 2131820815);
                    dialog.setContentView(dialogBinding.getRoot());
                    dialog.setOnShowListener(d -> dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED));
                    // Any dismissal, by the close button, the end of the song or a swipe, stops
                    // the timer and the player; resetting waits for the next playMusic.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            handler.removeCallbacks(runnable);
                            mediaPlayer.stop();
                        }
                    });
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setWindowAnimations(2131820814);
                    SwitchAnimationHelper.setCornerRadii(context, dialogBinding.getRoot(), 24, 24, 0, 0);
                    // String.valueOf shows a missing field as the text "null".
                    dialogBinding.title.setText(String.valueOf(item.get("songName")));
                    dialogBinding.subTitle.setText(String.valueOf(item.get("artist")));
                    // From here the runnable and startPlayback act on this sheet's slider.
                    seekBar = dialogBinding.seekbar;
                    // While the slider is dragged the timer leaves it alone; on release the player
                    // seeks to it.
                    seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                        @Override
                        public void onStartTrackingTouch(@NonNull Slider slider) {
                            updateSeekBar = false;
                        }

                        @Override
                        public void onStopTrackingTouch(@NonNull Slider slider) {
                            mediaPlayer.seekTo((int) slider.getValue());
                            updateSeekBar = true;
                        }
                    });

                    // 设置MediaPlayer音频来源

                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(String.valueOf(data.get("url")));

                        // 异步准备
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(player -> startPlayback(player));
                        // Closing the sheet at the end also stops the timer and player through the
                        // dismiss listener.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // 播放完毕
                                dialog.dismiss();
                            }
                        });
                    } catch (IOException e) {
                        // A source that cannot be set is only logged; the sheet stays open and
                        // nothing plays.
                        e.printStackTrace();
                    }

                    dialogBinding.button1.setOnClickListener(v -> dialog.dismiss());
                } catch (JsonSyntaxException | NullPointerException e) {
                    // An empty or malformed reply is logged, with the loading dialog already
                    // closed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                SwitchAnimationHelper.progressDialog.dismiss();
            }

        });

    }

    /** Plays the prepared song; the slider spans it and follows it each second. */
    private void startPlayback(MediaPlayer player) {
        player.start();
        // Kept at 1 or more, so a duration the player reports as 0 or -1 still leaves the slider's
        // end above its default start of 0.
        seekBar.setValueTo(Math.max(1, player.getDuration()));
        handler.post(runnable);
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    /** The player made with this view goes with it, and so do its timer's updates. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is removed before release, so no tick asks a released player whether it is
        // playing.
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
    }


}
