/*
 * Supplies the video sniff page's adapter, VideoSniffAdapter; SniffListFragment binds it to its
 * row list in onInitView, and add fills that list.
 */
package com.app.media.fragment;

import com.app.zzrjk.adapter.VideoSniffAdapter;
import com.app.zzrjk.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The videos that the sniffed page loaded.
 */
public class SniffVideoFragment extends SniffListFragment {
    @Override
    protected BaseAdapter<HashMap<String, Object>> createAdapter(ArrayList<HashMap<String, Object>> list) {
        return new VideoSniffAdapter(list);
    }
}
