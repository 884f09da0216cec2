/*
 * Lists songs as two text lines: the song name from the "SONGNAME" key and the singer from
 * "ARTIST". There is no image. A missing key shows as the text "null" because String.valueOf is
 * applied to the raw map value.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicOneAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return position;}
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent,int type) { return ItemMusicOneBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view,HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemMusicOneBinding bind = (ItemMusicOneBinding) view;
        bind.song.setText(String.valueOf(data.get("SONGNAME")));
        bind.singer.setText(String.valueOf(data.get("ARTIST")));
    }
}
