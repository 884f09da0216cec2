/*
 * Shows a list of tool entries as image tiles. Each row's map supplies an image URL under the key
 * "图片", which Glide loads center-cropped into the single image view. The adapter sets no text, and
 * every row shares one layout type.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemHomeToolsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeToolsAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HomeToolsAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0;}
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent,int type) { return ItemHomeToolsBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view,HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemHomeToolsBinding bind = (ItemHomeToolsBinding) view;
        // Loads at immediate priority with a 300 ms cross-fade. If the key is missing,
        // String.valueOf turns the null into the text "null", and that text is what Glide is given
        // as the address.
        Glide.with(context).load(String.valueOf(data.get("图片"))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.imageview1);
    }
}
