/*
 * Handles a refresh answer for LanzouFolderActivity: ends the refresh, adds the "text" array to
 * the activity's list and sets a new AppListAdapter over it with a slide-in from the bottom. Row
 * taps go to an AppItemClickListener given the intent's "url" extra and the list.
 */
package com.app.search;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.AppListAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import lambda.AppItemClickListener;
import util.ResultCallback;

/**
 * Fills the folder listing on a refresh, as AppListRefreshCallback does for the software page.
 */
public final class RefreshCallback extends ResultCallback {
    private final LanzouFolderActivity activity;

    public RefreshCallback(LanzouFolderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.binding.srl.finishRefresh(false);
    }

    @Override
    public void onSuccess(int code, Object result) {
        // The refresh is marked successful before parsing, so a bad body still ends as a success.
        activity.binding.srl.finishRefresh(true);
        try {
            activity.map = new Gson().fromJson((String) result, new MapTypeToken().getType());
            activity.list = new Gson().fromJson(new Gson().toJson(activity.map.get("text")), new AppListTypeToken().getType());
            // Rows are added to whatever listmap holds; this callback does not clear it.
            activity.listmap.addAll(activity.list);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Parse errors are only logged; the adapter below is still built over the current
            // list.
            e.printStackTrace();
        }
        TransitionManager.beginDelayedTransition(activity.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
        BaseAdapter adapter = new AppListAdapter(activity.listmap);
        // The folder address comes from the intent's "url" extra, passed along with the rows.
        adapter.setOnItemClickListener(new AppItemClickListener(activity.getIntent().getStringExtra("url"), activity.listmap));
        activity.binding.rv.setAdapter(adapter);
    }
}
