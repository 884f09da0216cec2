/*
 * Lists songs with a name, an artist line and a cover image, taken from the keys "name", "artist"
 * and "pic_url". The artist value is read again through Gson as a list of strings using
 * ArtistListTypeToken, then shown in bracketed list form.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemMusicTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return position; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemMusicTwoBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view,HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemMusicTwoBinding bind = (ItemMusicTwoBinding) view;
        bind.name.setText(String.valueOf(data.get("name")));
        // The stored object is serialized back to JSON and parsed with the ArrayList<String>
        // token, which turns whatever list Gson stored into strings. For ["A", "B"],
        // Arrays.toString makes the label read "[A, B]".
        bind.content.setText(Arrays.toString(((ArrayList<?>) new Gson().fromJson(new Gson().toJson(data.get("artist")),new ArtistListTypeToken().getType())).toArray(new String[0])));
        // MIN_VALUE for width and height is Glide's original-size value, so the cover decodes at
        // full size before center-crop.
        Glide.with(context).load(String.valueOf(data.get("pic_url"))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(bind.image);
    }
}
