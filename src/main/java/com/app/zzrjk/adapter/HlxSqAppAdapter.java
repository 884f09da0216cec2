/*
 * Binds post rows onto the shared app-list item layout, one view type: the title in the name field
 * and "detail" in the size field.
 */
package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Posts found in the Huluxia community: title and text ("detail").
 */
public class HlxSqAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HlxSqAppAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemAppListBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemAppListBinding bind = (ItemAppListBinding) view;
        bind.name.setText(String.valueOf(data.get("title")));
        // This adapter sets no picture on the layout's image view.
        bind.size.setText(String.valueOf(data.get("detail")));
    }
}
