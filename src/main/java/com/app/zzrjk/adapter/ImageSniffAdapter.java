/*
 * Lists sniffed images, one row per map: a preview, the image address as the name, a fixed type
 * label and a formatted size. The keys "链接" and "大小" hold the address and the size. The size is
 * rounded to a whole number before SwitchAnimationHelper.formatSize turns it into text.
 */
package com.app.zzrjk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemImageSniffBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

import util.SwitchAnimationHelper;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returns the position itself as the type, so every row has its own type value.
        // onCreateView ignores the type and always returns the same binding class.
        return position;
    }

    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) {
        return ItemImageSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemImageSniffBinding bind = (ItemImageSniffBinding) view;
        // Integer.MIN_VALUE for both sides is Glide's original-size value, so the image decodes at
        // its source dimensions before center-crop.
        Glide.with(context).load(String.valueOf(data.get("链接"))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
        bind.name.setText(String.valueOf(data.get("链接")));
        bind.content.setText("图片");
        // A missing size becomes "null", which replace turns into "0". A value such as "2048.6"
        // parses to 2048.6 and rounds to 2049 before formatting. Any other non-numeric text makes
        // parseDouble throw NumberFormatException.
        bind.size.setText(SwitchAnimationHelper.formatSize(Math.round(Double.parseDouble(String.valueOf(data.get("大小")).replace("null", "0")))));
    }
}
