/*
 * Shows notice entries as rows with a title, a content line and an image. Each map supplies text
 * under "标题" and "内容" and an image URL under "图片". Every row shares one layout type.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemInformListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class InformListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public InformListAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0;}
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent,int type) { return ItemInformListBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view,HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemInformListBinding bind = (ItemInformListBinding) view;
        bind.name.setText(String.valueOf(data.get("标题")));
        // The "内容" text is placed in the view named date; this layout has no separate content
        // view.
        bind.date.setText(String.valueOf(data.get("内容")));
        // Same Glide chain as the other image rows: center-crop, immediate priority and a 300 ms
        // cross-fade into imageview1. A missing "图片" key gives the string "null" as the address.
        Glide.with(context).load(String.valueOf(data.get("图片"))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.imageview1);
    }
}
