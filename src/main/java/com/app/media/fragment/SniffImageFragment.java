/*
 * Supplies the image sniff page's adapter, ImageSniffAdapter; SniffListFragment binds it to its
 * row list in onInitView, and add fills that list.
 */
package com.app.media.fragment;

import com.app.zzrjk.adapter.ImageSniffAdapter;
import com.app.zzrjk.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The images that the sniffed page loaded.
 */
public class SniffImageFragment extends SniffListFragment {
    @Override
    protected BaseAdapter<HashMap<String, Object>> createAdapter(ArrayList<HashMap<String, Object>> list) {
        return new ImageSniffAdapter(list);
    }
}
