/*
 * Binds DownActivity's rows: each map holds "name" and "percent", shown as text, as a progress bar
 * and as a percentage label.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemDownBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Download list; each row shows the file name and its progress.
 */
public class DownAdapter extends BaseAdapter<HashMap<String, Object>> {
    public DownAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemDownBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemDownBinding bind = (ItemDownBinding) view;
        // The map must hold an Integer under "percent": a missing value throws
        // NullPointerException and another type throws ClassCastException.
        int percent = (int) data.get("percent");
        bind.name.setText(String.valueOf(data.get("name")));
        bind.progress.setProgress(percent);
        // A value of 42 shows the bar at 42 and the label "42%".
        bind.percent.setText(percent + "%");
    }
}
