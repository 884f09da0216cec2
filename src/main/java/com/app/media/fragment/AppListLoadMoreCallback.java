/*
 * Handles the reply to a "load more" request for an AppListFragment. On success it parses the JSON
 * body, reads its "text" entry as a list of maps, appends those rows to the fragment's shared
 * listmap and tells the existing adapter that only that range was added. On failure, or when
 * parsing meets bad JSON or a null, it marks the load-more as failed.
 */
package com.app.media.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class AppListLoadMoreCallback extends util.ResultCallback {
    public final AppListFragment fragment;

    @Override
    public final void onFailure() {
        this.fragment.loadMoreFailed();
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        AppListLoadMore(requestId, result);
    }

    public AppListLoadMoreCallback(AppListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    private void AppListLoadMore(int requestId, Object result) {
        String json = (String) result;
        try {
            this.fragment.binding.srl.finishLoadMore(true);
            this.fragment.map1 = new Gson().fromJson(json, new MapTypeToken().getType());
            this.fragment.listmap1 = new Gson().fromJson(new Gson().toJson(this.fragment.map1.get("text")), new AppMapListTypeToken().getType());
            TransitionManager.beginDelayedTransition(this.fragment.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
            this.fragment.listmap.addAll(this.fragment.listmap1);
            // The start index is the size before the append. With 20 old rows and 10 new ones,
            // listmap holds 30, so positions 20 to 29 are announced as inserted.
            Objects.requireNonNull(this.fragment.binding.rv.getAdapter()).notifyItemRangeInserted(this.fragment.listmap.size() - this.fragment.listmap1.size(), this.fragment.listmap1.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this.fragment.binding.srl.finishLoadMore(false);
        }
    }
}
