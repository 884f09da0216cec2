/*
 * Makes a staggered-grid RecyclerView recompute its column placement whenever scrolling starts,
 * stops or settles.
 */
package com.app.media.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Invalidating span assignments makes the layout manager place items in columns again,
        // which can close gaps left at the top after scrolling.
        this.layoutManager.invalidateSpanAssignments();
    }
}
