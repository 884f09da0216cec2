/*
 * Lists media entries; each map gives "url", "size" and a "type" string. Rows whose type mentions
 * image load the url with Glide. Rows whose type mentions video show a play badge and get a
 * thumbnail built on a pool thread, which is handed back to the UI thread through the hosting
 * Activity. The size line uses the same null-to-zero parsing as the image sniff list.
 */
package com.app.zzrjk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemShortVideoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import util.SwitchAnimationHelper;

public class ShortVideoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ShortVideoAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return position;}
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemShortVideoBinding.class; }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemShortVideoBinding bind = (ItemShortVideoBinding) view;
        bind.name.setText(String.valueOf(data.get("url")));
        // A missing size becomes "null", then "0". A value like "1000.4" rounds to 1000 before
        // formatSize.
        bind.size.setText(SwitchAnimationHelper.formatSize(Math.round(Double.parseDouble(String.valueOf(data.get("size")).replace("null", "0")))));
        // The two type checks are independent. A type containing both words runs both branches,
        // and one containing neither leaves the label, badge and image as they were.
        if (String.valueOf(data.get("type")).contains("image")) {
            bind.content.setText("图片");
            bind.playCard.setVisibility(View.INVISIBLE);
            Glide.with(context).load(String.valueOf(data.get("url"))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
        }
        if (String.valueOf(data.get("type")).contains("video")) {
            bind.content.setText("视频");
            bind.playCard.setVisibility(View.VISIBLE);
            // getVideoThumbnail runs on the pool thread, and the bitmap is posted back with
            // runOnUiThread. Because of the cast, context must be an Activity or a
            // ClassCastException is thrown.
            Runnable runnable = () -> {
                Bitmap bitmap = SwitchAnimationHelper.getVideoThumbnail(String.valueOf(data.get("url")));
                ((Activity) context).runOnUiThread(() -> showBitmap(bind, bitmap));
            };
            Executors.newCachedThreadPool().execute(runnable);
        }
    }
    /**
     * Puts the thumbnail into the row's image view; the adapter calls it only from the UI-thread
     * post above.
     */
    public static void showBitmap(ItemShortVideoBinding itemBind, Bitmap bitmap) {
        itemBind.image.setImageBitmap(bitmap);
    }
}
