/*
 * The launcher: shows a splash with a three-second skip countdown and asks for the remote config,
 * whose answer ConfigCallback feeds back into loadConfig, showPages and startCountdown. The parsed
 * config lives in public static fields, so pages read it without a reference to this activity. The
 * countdown runs on a java.util.Timer whose task hops to the UI thread; hideSplash and onDestroy
 * cancel the timer.
 */
package com.app.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.FourFragment;
import com.app.media.fragment.OneFragment;
import com.app.media.fragment.ThreeFragment;
import com.app.media.fragment.TwoFragment;
import com.app.zzrjk.adapter.ViewPager2Adapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivityFirstBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import http.HttpRequest;

/**
 * The launcher: loads the config that every page reads, then shows the pages behind a splash
 * whose countdown hides it.
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {
    /**
     * Replaced, not changed in place, by loadConfig, so a reader holding the old map keeps the old
     * values.
     */
    public static HashMap<String, Object> config = new HashMap<>();
    /**
     * Each of these lists comes from one named array in config; list() gives an empty list for a
     * missing key, so none is null after loading.
     */
    public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> banner = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> homeTools = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> inform = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> fourItem = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> task = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> atlas_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();

    /**
     * Tab titles by position, in the same order as the fragments added in showPages.
     */
    private static final List<String> TITLES = Arrays.asList("首页", "软件", "公告", "我的", "网页");

    public Timer timer = new Timer();
    public TimerTask timerTask;
    /**
     * Seconds left on the splash, shown on the skip button.
     */
    private int countdown = 3;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.app_bg);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        // The button shows 3 before the first tick.
        binding.materialbutton1.setText(countdown + " 跳过");
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on its own thread, and views may only be touched on the UI
                // thread.
                runOnUiThread(FirstActivity.this::tick);
            }
        };
        HttpRequest request = new HttpRequest();
        request.url = getString(R.string.config_url);
        // The answer goes to ConfigCallback, which calls back into loadConfig, showPages and
        // startCountdown.
        request.build().enqueue(new ConfigCallback(this));
    }

    /** Fills the static config and its lists from the config JSON. */
    void loadConfig(String json) {
        Gson gson = new Gson();
        // JSON that parses to null leaves config null, and the first list() call then throws
        // NullPointerException, which ConfigCallback catches.
        config = gson.fromJson(json, new ConfigMapTypeToken().getType());
        lanzou = list(gson, "lanzou");
        banner = list(gson, "banner");
        homeTools = list(gson, "homeTools");
        inform = list(gson, "inform");
        fourItem = list(gson, "fourItem");
        task = list(gson, "task");
        atlas_api = list(gson, "atlas_api");
        shortvideo_api = list(gson, "shortvideo_api");
    }

    private static ArrayList<HashMap<String, Object>> list(Gson gson, String key) {
        // Round-trips the sub-value through JSON to turn Gson's untyped maps and lists into typed
        // rows; a missing key becomes "null", which parses to null and is replaced by an empty
        // list.
        ArrayList<HashMap<String, Object>> list = gson.fromJson(gson.toJson(config.get(key)), new ConfigListTypeToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Shows the pages in the pager with the bottom tab bar. */
    void showPages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OneFragment());
        fragments.add(new TwoFragment());
        fragments.add(new ThreeFragment());
        fragments.add(new FourFragment());
        fragments.add(new FiveFragment());
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Keeps all five pages alive, so switching tabs does not recreate them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        // Swiping is off; pages change only through the tabs.
        binding.viewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(TITLES.get(position))).attach();
    }

    /** Counts down each second while the splash shows. */
    void startCountdown() {
        // First tick after one second, then every second: 3 goes to 2, 1, 0, and the splash hides
        // after about three seconds.
        timer.schedule(timerTask, 1000, 1000);
        // The skip button gets its listener only here, once the countdown starts.
        binding.materialbutton1.setOnClickListener(v -> hideSplash());
    }

    private void tick() {
        countdown--;
        binding.materialbutton1.setText(countdown + " 跳过");
        // The third tick brings countdown to 0 and hides the splash.
        if (countdown <= 0) {
            hideSplash();
        }
    }

    void hideSplash() {
        // Timer.cancel may be called more than once, so a skip followed by a pending tick does no
        // harm.
        timer.cancel();
        binding.splash.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread so no tick is posted to a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
