/*
 * Handles a load-more answer for LanzouFolderActivity: parses the JSON object, takes its "text"
 * array as the next page, appends it to the activity's list and notifies only the new rows. Parse
 * errors end the load-more as failed; network failures go to the activity's loadMoreFailed.
 */
package com.app.search;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Objects;

import util.ResultCallback;

/**
 * Appends the folder's next page, as AppListLoadMoreCallback does for the software page.
 */
public final class LoadMoreCallback extends ResultCallback {
    private final LanzouFolderActivity activity;

    public LoadMoreCallback(LanzouFolderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadMoreFailed();
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            // Kept in map1 and listmap1, apart from the map and list fields RefreshCallback
            // writes.
            activity.map1 = new Gson().fromJson((String) result, new MapTypeToken().getType());
            // A missing "text" parses to null, and addAll then throws NullPointerException, caught
            // below.
            activity.listmap1 = new Gson().fromJson(new Gson().toJson(activity.map1.get("text")), new AppListTypeToken().getType());
            activity.listmap.addAll(activity.listmap1);
            Objects.requireNonNull(activity.binding.rv.getAdapter())
                    .notifyItemRangeInserted(activity.listmap.size() - activity.listmap1.size(), activity.listmap1.size());
            activity.binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishLoadMore(false);
        }
    }
}
