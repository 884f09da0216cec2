/*
 * A ContextWrapper that bundles what image requests share: the engine, the registry, the array
 * pool, the image view target factory, transition options and request listeners, an options
 * factory, experiment flags and a log level. The constructor only stores what it is given. Each
 * field is final except defaultRequestOptions, so the rest stay fixed for the object's life.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

import java.util.List;
import java.util.Map;

public final class u641u645u636ufe9d_2 extends ContextWrapper{
    /**
     * Stored as given; nothing here checks its range.
     */
    public final int logLevel;

    @VisibleForTesting
    public static final GenericTransitionOptions<?> DEFAULT_TRANSITION_OPTIONS =
            new GenericTransitionOptions<>();

    /**
     * The constructor stores the caller's map reference itself. A raw ArrayMap is assigned to this
     * generic type unchecked, so its key and value types are not verified here.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions;
    /**
     * Holds the caller's list reference, assigned from a raw List without checks.
     */
    public final List<RequestListener<Object>> defaultRequestListeners;
    public final Glide.RequestOptionsFactory defaultRequestOptionsFactory;
    public final GlideExperiments experiments;
    public final ArrayPool arrayPool;
    public final Registry registry;
    public final Engine engine;
    /**
     * Touch defaultRequestOptions only under this object's lock; the constructor leaves it null.
     */
    @GuardedBy("this")
    @Nullable
    public RequestOptions defaultRequestOptions;
    public final ImageViewTargetFactory imageViewTargetFactory;

    public u641u645u636ufe9d_2(@NonNull Context context,
                          @NonNull Engine engine,
                          @NonNull Registry registry,
                          @NonNull ArrayPool arrayPool,
                          @NonNull ImageViewTargetFactory targetFactory,
                          @NonNull ArrayMap defaultTransitionOptions,
                          @NonNull List defaultRequestListeners,
                          @NonNull Glide.RequestOptionsFactory defaultOptionsFactory,
                          @NonNull GlideExperiments experiments,
                          int logLevel) {
        // The application context is wrapped instead of the passed one. Holding this object then
        // keeps only the app-wide context alive, not an Activity or other short-lived context.
        super(context.getApplicationContext());

        this.engine = engine;
        this.registry = registry;
        this.arrayPool = arrayPool;
        this.imageViewTargetFactory = targetFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.defaultRequestOptionsFactory = defaultOptionsFactory;
        this.experiments = experiments;
        this.logLevel = logLevel;
    }

}
