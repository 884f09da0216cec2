/*
 * Binds game rows onto the shared app-list item layout, one view type: title in the name field,
 * short description in the size field, and the logo loaded with Glide, center-cropped with a 300
 * ms cross-fade.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemAppListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Games found on Huluxia: logo ("applogo"), title ("apptitle") and summary ("shortdesc").
 */
public class HlxAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HlxAppAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemAppListBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemAppListBinding bind = (ItemAppListBinding) view;
        // String.valueOf shows "null" for a missing key instead of throwing.
        bind.name.setText(String.valueOf(data.get("apptitle")));
        bind.size.setText(String.valueOf(data.get("shortdesc")));
        // The logo goes into the image view that AppListAdapter uses for file icons.
        Glide.with(context).load(String.valueOf(data.get("applogo"))).centerCrop().transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
    }
}
