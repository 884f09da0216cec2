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

/**
 * Fills the app list on the first load or on pull-to-refresh.
 */
public final class AppListRefreshCallback extends util.ResultCallback {
    public final AppListFragment this$1;

    /**
     * On failure the empty-state layout is shown and the list is hidden.
     */
    @Override
    public final void onFailure() {
        this.this$1.binding.srl.finishRefresh(false);
        this.this$1.binding.layout.setVisibility(View.VISIBLE);
        this.this$1.binding.rv.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        AppListRefresh(requestId, result);
    }

    public AppListRefreshCallback(AppListFragment this$1) {
        super(1);
        this.this$1 = this$1;
    }

    /**
     * Parse errors are only logged; the adapter below is still rebuilt from whatever listmap
     * holds.
     */
    private void AppListRefresh(int requestId, Object result) {
        String json = (String) result;
        try {
            this.this$1.binding.srl.finishRefresh(true);
            this.this$1.binding.layout.setVisibility(View.GONE);
            this.this$1.binding.rv.setVisibility(View.VISIBLE);
            // The "text" entry is serialised again and parsed as a list; a missing "map" raises
            // NullPointerException, which is caught.
            this.this$1.map = new Gson().fromJson(json, new MapTypeToken().getType());
            this.this$1.list = new Gson().fromJson(new Gson().toJson(this.this$1.map.get("text")), new MapListTypeToken().getType());
            // New rows are appended; listmap is not cleared here, so old rows stay in the list.
            this.this$1.listmap.addAll(this.this$1.list);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
        TransitionManager.beginDelayedTransition(this.this$1.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
        // A new adapter is set on every success, even if parsing failed.
        BaseAdapter adapter = new AppListAdapter(this.this$1.listmap);
        adapter.setOnItemClickListener(new AppItemClickListener(this.this$1.str, this.this$1.listmap));
        this.this$1.binding.rv.setAdapter(adapter);
    }
}
