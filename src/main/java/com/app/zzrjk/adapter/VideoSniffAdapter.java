/*
 * Fills one row per media map: the link and type entries go into text views as strings, and the
 * size entry becomes a rounded number for display. When the type text contains "video", a
 * thumbnail is fetched from the link on a worker thread and then posted to the row's image on the
 * UI thread.
 */
package com.app.zzrjk.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemVideoSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import util.SwitchAnimationHelper;

/**
 * Sniffed videos and audio: address, content type and size, and a frame of each video.
 */
public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemVideoSniffBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemVideoSniffBinding bind = (ItemVideoSniffBinding) view;
        bind.name.setText(String.valueOf(data.get("链接")));
        bind.content.setText(String.valueOf(data.get("类型")));
        // A missing size prints as "null", which the replace turns into "0" and so shows 0; text
        // such as "1536.6" rounds to 1537 before formatting, and any non-numeric size throws
        // NumberFormatException.
        bind.size.setText(SwitchAnimationHelper.formatSize(Math.round(Double.parseDouble(String.valueOf(data.get("大小")).replace("null", "0")))));
        // A video row shows a frame of it, taken off the main thread.
        if (String.valueOf(data.get("类型")).contains("video")) {
            // The context comes from the parent in BaseAdapter.onCreateViewHolder, and it must be
            // an Activity for the cast that posts the bitmap back.
            Executors.newCachedThreadPool().execute(() -> {
                Bitmap bitmap = SwitchAnimationHelper.getVideoThumbnail(String.valueOf(data.get("链接")));
                ((Activity) context).runOnUiThread(() -> bind.image.setImageBitmap(bitmap));
            });
        }
    }
}
