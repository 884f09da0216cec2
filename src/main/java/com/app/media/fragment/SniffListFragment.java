/*
 * Keeps sniffed resources as rows of three strings and shows them through whichever adapter a
 * subclass returns. add can be called before the view exists: the row goes into the list first,
 * and the adapter is told only once the binding and adapter are there.
 */
package com.app.media.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentSniffListBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A list of sniffed resources: address ("链接"), content type ("类型") and size ("大小").
 */
public abstract class SniffListFragment extends BaseFragment<FragmentSniffListBinding> {
    /**
     * Handed to the subclass's adapter in onInitView; add appends to it from the sniffing page.
     */
    public final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    protected abstract BaseAdapter<HashMap<String, Object>> createAdapter(ArrayList<HashMap<String, Object>> list);

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffListBinding binding, FragmentActivity activity) {
        binding.rv.setAdapter(createAdapter(listmap));
    }

    public void add(String link, String type, String size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("链接", link);
        map.put("类型", type);
        map.put("大小", size);
        listmap.add(map);
        // Before onInitView runs, the binding or its adapter is null; the row still sits in
        // listmap for the adapter made later.
        if (binding != null && binding.rv.getAdapter() != null) {
            // The new row is last, so its position is size - 1; the third add notifies position 2.
            binding.rv.getAdapter().notifyItemInserted(listmap.size() - 1);
        }
    }
}
