package com.app.media.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Appends the next page of apps when the list is pulled up.
 */
public final class AppListLoadMoreCallback extends util.ResultCallback {
    public final AppListFragment this$1;

    @Override
    public final void onFailure() {
        this.this$1.loadMoreFailed();
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        AppListLoadMore(requestId, result);
    }

    public AppListLoadMoreCallback(AppListFragment this$1) {
        super(1);
        this.this$1 = this$1;
    }

    private void AppListLoadMore(int requestId, Object result) {
        String json = (String) result;
        try {
            // Marked as successful before parsing; the catch block reports failure again if
            // parsing then fails.
            this.this$1.binding.srl.finishLoadMore(true);
            this.this$1.map1 = new Gson().fromJson(json, new MapTypeToken().getType());
            this.this$1.listmap1 = new Gson().fromJson(new Gson().toJson(this.this$1.map1.get("text")), new AppMapListTypeToken().getType());
            TransitionManager.beginDelayedTransition(this.this$1.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
            this.this$1.listmap.addAll(this.this$1.listmap1);
            // Range starts at the old size, e.g. 20 old rows plus 10 new gives start 20 and count
            // 10.
            Objects.requireNonNull(this.this$1.binding.rv.getAdapter()).notifyItemRangeInserted(this.this$1.listmap.size() - this.this$1.listmap1.size(), this.this$1.listmap1.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this.this$1.binding.srl.finishLoadMore(false);
        }
    }
}
