/*
 * A list scroll listener that works out, on each onScroll, a window of positions next to the
 * visible items in the direction of travel. onScroll compares the first visible position with the
 * last one seen, then calls preload with the edge to start from. preload resets a fixed pool of
 * reusable targets when the direction flips, clips the window to the item count, and records its
 * bounds. lastStart and lastEnd keep the previous bounds, so a later window in the same direction
 * skips positions it already covered.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayDeque;

public final class u63aufeddu632u62b_2<T> implements AbsListView.OnScrollListener {

    /**
     * Sets how many positions the window spans past its edge, and sizes the target pool.
     */
    public final int maxPreload;

    public final PreloadTargetQueue preloadTargetQueue;
    public final RequestManager requestManager;

    /**
     * lastStart and lastEnd are the clamped bounds of the previous window and are capped at
     * totalItemCount.
     */
    public int lastStart;
    public int lastEnd;
    public int totalItemCount;
    /**
     * It starts at -1 so that a first onScroll at position 0 counts as scrolling forward.
     */
    public int lastFirstVisible = -1;
    /**
     * This is the direction of the last preload. It starts as true, so a first forward preload
     * leaves the pool alone.
     */
    public boolean isIncreasing = true;

    /**
     * @param requestManager object for configuring the requests to be preloaded
     * @param maxPreload     maximum number of elements to preemptively load in this list
     */
    public u63aufeddu632u62b_2(@NonNull RequestManager requestManager, int maxPreload) {
        this.requestManager = requestManager;
        this.maxPreload = maxPreload;

        // The pool has one more target than maxPreload; e.g. maxPreload 5 gives 6 targets.
        preloadTargetQueue = new PreloadTargetQueue(maxPreload + 1);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) { }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        this.totalItemCount = totalItemCount;
        // Forward scrolling starts just past the last visible item, and backward scrolling starts
        // at the first visible one. With no change, no preload runs, but totalItemCount is still
        // updated.
        if (firstVisibleItem > lastFirstVisible) {
            preload(firstVisibleItem + visibleItemCount, true);
        } else if (firstVisibleItem < lastFirstVisible) {
            preload(firstVisibleItem, false);
        }
        lastFirstVisible = firstVisibleItem;
    }

    public final void preload(int position, boolean isScrollingForward) {
        // On a direction change each pooled target is polled, offered back, zeroed and passed to
        // requestManager.clear, so the deque keeps its size and order.
        if (isIncreasing != isScrollingForward) {
            isIncreasing = isScrollingForward;
            for (int i = 0, count = preloadTargetQueue.queue.size(); i < count; i++) {
                ArrayDeque targets = preloadTargetQueue.queue;
                final PreloadTarget target = (PreloadTarget) targets.poll();
                targets.offer(target);
                target.photoWidth = 0;
                target.photoHeight = 0;
                requestManager.clear(target);
            }
        }
        // A window of maxPreload items past position either way; e.g. position 20 and maxPreload 5
        // give 25 forward, 15 backward.
        int limit = (!isScrollingForward ? -maxPreload : maxPreload) + position;
        int start;
        int end;
        if (position < limit) {
            // Going forward, the start skips what the last window reached; e.g. lastEnd 23,
            // position 20, limit 25 give start 23 and end 25.
            start = Math.max(lastEnd, position);
            end = limit;
        } else {
            start = limit;
            // Going backward, the end is cut to lastStart so positions already covered are not
            // included again.
            end = Math.min(lastStart, position);
        }
        // min is the end and max is the start, both capped at totalItemCount, and the start is
        // also floored at 0; e.g. total 24, start 23, end 25 give max 23, min 24.
        int min = Math.min(totalItemCount, end);
        int max = Math.min(totalItemCount, Math.max(0, start));
        // Any item left in the range ends in a NullPointerException.
        if (position < limit) {
            if (max < min) {
                throw null;
            }
        } else if (min - 1 >= max) {
            throw null;
        }
        // These are reached only when the clamped range is empty, and they become the bounds the
        // next call measures against.
        lastStart = max;
        lastEnd = min;
    }

    /**
     * A target that reports its size from its own two fields and ignores every load and lifecycle
     * callback. It holds only the request stored on it.
     */
    public static final class PreloadTarget implements Target<Object> {
        public int photoWidth;
        public int photoHeight;
        @Nullable
        public Request request;

        @Override
        public final void getSize(@NonNull SizeReadyCallback cb) {
            // Passes back whatever photoWidth and photoHeight hold, which is 0 after a direction
            // change.
            cb.onSizeReady(photoWidth, photoHeight);
        }

        @Override
        public final void removeCallback(@NonNull SizeReadyCallback cb) { }


        @Override
        public final void onResourceReady(@NonNull Object resource,
                                 @Nullable Transition<? super Object> glideAnimation) {
            // Do nothing.
        }

        @Nullable
        @Override
        public final Request getRequest() {
            return request;
        }

        @Override
        public final void setRequest(@Nullable Request request) {
            // getRequest returns whatever is stored here, and null before anything is set.
            this.request = request;
        }

        @Override
        public final void onLoadStarted(@Nullable Drawable placeholder) { }

        @Override
        public final void onLoadFailed(@Nullable Drawable errorDrawable) { }

        @Override
        public final void onLoadCleared(@Nullable Drawable placeholder) { }

        @Override
        public final void onStop() { }

        @Override
        public final void onStart() { }

        @Override
        public final void onDestroy() { }
    }

    public interface PreloadSizeProvider<T> {

    }

    /**
     * Fills the deque with size new targets at construction. This class only polls and offers them
     * back in pairs, so the count stays at size.
     */
    public static final class PreloadTargetQueue {
        public final ArrayDeque queue;

        @SuppressWarnings("unchecked")
        public PreloadTargetQueue(int size) {
            queue = new ArrayDeque<>(size);
            for (int i = 0; i < size; i++) {
                queue.offer(new PreloadTarget());
            }
        }

    }

    public interface PreloadModelProvider<U> {

    }
}
