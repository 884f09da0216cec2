/*
 * Shows task entries with an image, a title and a content line, read from the map keys "图片", "标题"
 * and "内容". Each position gets its own type value, though all rows use the same binding.
 */
package com.app.zzrjk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemTaskBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskAdapter extends BaseAdapter<HashMap<String, Object>> {
    public TaskAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return position; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent,int type) { return ItemTaskBinding.class; }
    @SuppressLint("CheckResult")
    @Override
    public void onBindView(@NonNull ViewBinding view,HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemTaskBinding bind = (ItemTaskBinding) view;
        // Loads the image center-cropped at immediate priority with a 300 ms cross-fade. Glide
        // loads it asynchronously, so the text lines below are set without waiting for the image.
        Glide.with(context).load(String.valueOf(data.get("图片"))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
        bind.name.setText(String.valueOf(data.get("标题")));
        // A missing key shows as the text "null", since String.valueOf is applied to the raw map
        // value.
        bind.content.setText(String.valueOf(data.get("内容")));
    }
}
