/*
 * Shows Aria's download tasks in a list, rebuilt once a second while the screen is in the
 * foreground. onResume posts a self-reposting Runnable on a main-thread Handler and onPause
 * removes it, so polling stops when the screen is hidden.
 */
package com.app.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.app.zzrjk.adapter.DownAdapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivityDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists Aria's download tasks with their names and progress, refreshed each second while shown.
 */
public class DownActivity extends BaseActivity<ActivityDownBinding> {
    /**
     * Rebuilt from scratch on each tick; DownAdapter is given this list once in initActivity.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so a single post keeps it going every 1000 ms until
     * removeCallbacks.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadTasks();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.app_bg);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.back.setOnClickListener(view -> onBackPressed());
        binding.rv.setAdapter(new DownAdapter(listmap));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadTasks() {
        // Clearing and refilling avoids tracking which tasks changed; the whole list is redrawn
        // each second.
        listmap.clear();
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        // A null task list leaves the screen empty.
        if (tasks != null) {
            for (DownloadEntity task : tasks) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", task.getFileName());
                // DownAdapter casts this value back to int when binding.
                map.put("percent", task.getPercent());
                listmap.add(map);
            }
        }
        binding.rv.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post runs the first refresh right away instead of a second later.
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        // Removing the callback stops the polling on a hidden screen and drops the Handler's hold
        // on this activity.
        handler.removeCallbacks(refresh);
        super.onPause();
    }
}
