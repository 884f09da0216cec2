/*
 * Follows the same binding flow as WallOneAdapter but inflates ItemWallTwoBinding, whose single
 * image receives the thumb address of each map through Glide.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemWallTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Landscape wallpapers in two columns; each row map names its picture under "thumb".
 */
public class WallTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallTwoAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    /**
     * All cells share view type 0, so BaseAdapter can reuse any holder for any position.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemWallTwoBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemWallTwoBinding bind = (ItemWallTwoBinding) view;
        // The picture is cropped to fill the cell and cross-fades in over 300 ms, and a missing
        // thumb entry becomes the address "null".
        Glide.with(context).load(String.valueOf(data.get("thumb"))).centerCrop().transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
    }
}
