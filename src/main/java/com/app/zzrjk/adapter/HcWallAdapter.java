/*
 * Binds wallpaper tiles, one view type: each row's "img" is loaded with Glide, center-cropped at
 * the row's width and height, with a 300 ms cross-fade.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wallpapers scraped from a tag page; each row map names its picture under "img" and its size
 * under "width" and "height", which size its tile.
 */
public class HcWallAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HcWallAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemImageBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemImageBinding bind = (ItemImageBinding) view;
        // Width and height go through String.valueOf and parseDouble, so both numbers such as
        // Gson's 1080.0 and numeric strings work; they round to the nearest int, so 719.6 becomes
        // 720. A missing value becomes "null", and parseDouble throws NumberFormatException.
        Glide.with(context).load(String.valueOf(data.get("img"))).centerCrop().override((int) Math.round(Double.parseDouble(String.valueOf(data.get("width")))), (int) Math.round(Double.parseDouble(String.valueOf(data.get("height"))))).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
    }
}
