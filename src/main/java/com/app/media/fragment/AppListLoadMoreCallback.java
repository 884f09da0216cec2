package com.app.media.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import java.util.Objects;

/**
 * Appends the next page of apps when the list is pulled up.
 */
public final class AppListLoadMoreCallback extends BaseHttpRequest.Callback {
    public final AppListFragment$1 this$1;

    @Override
    public final void onError() {
        this.this$1.binding.srl.finishLoadMore(false);
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        AppListLoadMore(requestId, result);
    }

    public AppListLoadMoreCallback(AppListFragment$1 this$1) {
        super(1);
        this.this$1 = this$1;
    }

    private void AppListLoadMore(int requestId, Object result) {
        String json = (String) result;
        try {
            // Marked as successful before parsing; the catch block reports failure again if
            // parsing then fails.
            this.this$1.binding.srl.finishLoadMore(true);
            this.this$1.this$0.map1 = new JsonSupport.Converter().fromJson(json, new LoadMoreMapTypeToken().type);
            this.this$1.this$0.listmap1 = new JsonSupport.Converter().fromJson(new JsonSupport.Converter().toJson(this.this$1.this$0.map1.get("text")), new AppMapListTypeToken().type);
            TransitionManager.beginDelayedTransition(this.this$1.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
            this.this$1.this$0.listmap.addAll(this.this$1.this$0.listmap1);
            // Range starts at the old size, e.g. 20 old rows plus 10 new gives start 20 and count
            // 10.
            Objects.requireNonNull(this.this$1.binding.rv.getAdapter()).notifyItemRangeChanged(this.this$1.this$0.listmap.size() - this.this$1.this$0.listmap1.size(), this.this$1.this$0.listmap1.size());
        } catch (JsonSupport.SyntaxException | NullPointerException e) {
            e.printStackTrace();
            this.this$1.binding.srl.finishLoadMore(false);
        }
    }
}
