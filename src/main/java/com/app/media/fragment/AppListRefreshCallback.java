/*
 * Handles the reply to a refresh request for an AppListFragment. It finishes the refresh, hides
 * the error layout, shows the list, reads the JSON "text" entry into rows and appends them to
 * listmap. It then installs a new AppListAdapter over that same list, with a click listener that
 * gets the fragment's str. On failure it does the opposite: it shows the error layout and hides
 * the list.
 */
package com.app.media.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.AppListAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import lambda.AppItemClickListener;

public final class AppListRefreshCallback extends util.ResultCallback {
    public final AppListFragment fragment;

    @Override
    public final void onFailure() {
        this.fragment.binding.srl.finishRefresh(false);
        this.fragment.binding.layout.setVisibility(View.VISIBLE);
        this.fragment.binding.rv.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        AppListRefresh(requestId, result);
    }

    public AppListRefreshCallback(AppListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    private void AppListRefresh(int requestId, Object result) {
        String json = (String) result;
        try {
            this.fragment.binding.srl.finishRefresh(true);
            this.fragment.binding.layout.setVisibility(View.GONE);
            this.fragment.binding.rv.setVisibility(View.VISIBLE);
            this.fragment.map = new Gson().fromJson(json, new MapTypeToken().getType());
            this.fragment.list = new Gson().fromJson(new Gson().toJson(this.fragment.map.get("text")), new MapListTypeToken().getType());
            this.fragment.listmap.addAll(this.fragment.list);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Parse errors are only logged. The adapter below is still rebuilt over whatever
            // listmap already holds, so a bad reply shows the earlier rows or an empty list.
            e.printStackTrace();
        }
        // The slide transition is started before setAdapter, so the items the new adapter lays out
        // animate in from the bottom.
        TransitionManager.beginDelayedTransition(this.fragment.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
        BaseAdapter adapter = new AppListAdapter(this.fragment.listmap);
        adapter.setOnItemClickListener(new AppItemClickListener(this.fragment.str, this.fragment.listmap));
        this.fragment.binding.rv.setAdapter(adapter);
    }
}
