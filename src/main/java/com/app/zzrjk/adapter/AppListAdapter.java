package com.app.zzrjk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemAppListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared-folder listing: each row shows the icon, the name ("name_all") and the size and time of a
 * file or folder.
 */
public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {
    /** Where the folder host keeps the icons that file rows name. */
    public static final String ICON_HOST = "https://image.woozooo.com/image/ico/";

    public AppListAdapter(ArrayList<HashMap<String, Object>> array) { super(array); }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) { return 0; }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) { return ItemAppListBinding.class; }
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemAppListBinding bind = (ItemAppListBinding) view;
        bind.name.setText(String.valueOf(data.get("name_all")));
        // Rows with "size" show the size, two spaces and the time. For example, "1.2 M" becomes
        // "1.2 M  " followed by the time. Other rows show only the time.
        bind.size.setText(data.containsKey("size") ? data.get("size") + "  " + data.get("time") : String.valueOf(data.get("time")));
        // A missing "ico" becomes the text "null".
        String ico = String.valueOf(data.get("ico"));
        // Full http addresses are used as they are; bare names get ICON_HOST in front.
        Glide.with(context).load(ico.startsWith("http") ? ico : ICON_HOST + ico).centerCrop().priority(Priority.IMMEDIATE).into(bind.image);
    }
}
