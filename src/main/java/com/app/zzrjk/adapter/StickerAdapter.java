/*
 * Shows stickers as images. Each address is built from a fixed host prefix plus the map's "path",
 * and the request is sized from its "width" and "height". Every row uses the single image binding.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {
    public StickerAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return position; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemImageBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemImageBinding bind = (ItemImageBinding) view;
        // Width and height are parsed as doubles and rounded, so "120.0" and "239.6" become 120
        // and 240 pixels. Glide decodes at that size before center-crop. A missing or non-numeric
        // value makes parseDouble throw.
        Glide.with(context).load("https://image.dbbqb.com/" + data.get("path")).centerCrop().override((int)Math.round(Double.parseDouble(String.valueOf(data.get("width")))), (int)Math.round(Double.parseDouble(String.valueOf(data.get("height"))))).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
    }
}
