package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

public final class u641u645u636ufe9d_2 extends ContextWrapper{
    public final int ﻭﻍﺫﻉ;

    /**
     * A single static instance is shared by every object of this class.
     */
    @VisibleForTesting
    public static final ufeddu628u640u642_2 ﺹﻅﻍز = new ufeddu628u640u642_2<>();

    public final Map<Class<?>, ufeddu641ufef1u647_2<?, ?>> ﺙلﺩج;
    public final List<u640u62dufeb9u644.ufe99u644ufea9u62c_2<Object>> ثيغه;
    public final u648u643ufe9dufead.u641ufecdufea5ufed9_2 ﻝجﻭق;
    public final ufeedufecdufeabufec9_2 فمضﺝ;
    public final u636u62aufeedu630.ufeddu628u640u642_2 بﺙذن;
    public final ufe9du645u62dufeaf_2 ﺯﺵتﻝ;
    public final u640u634ufea5u639.ufeafufeb5u62aufedd_2 ﻝبـق;
    /**
     * Read or write غﻝزث only while holding this object's lock; the constructor leaves it null.
     */
    @GuardedBy("this")
    @Nullable
    public u640u62dufeb9u644.ufeddu62cufeedu642_2 غﻝزث;
    public final ufeafufeb5u62aufedd_2.ufeddu628u640u642_2 ﺵﺱﻭع;

    public u641u645u636ufe9d_2(@NonNull Context context,
                          @NonNull u640u634ufea5u639.ufeafufeb5u62aufedd_2 engine,
                          @NonNull ufe9du645u62dufeaf_2 registry,
                          @NonNull u636u62aufeedu630.ufeddu628u640u642_2 arrayPool,
                          @NonNull u628ufe99u630u646_2 targetFactory,
                          @NonNull ArrayMap defaultTransitionOptions,
                          @NonNull List defaultRequestOptions,
                          @NonNull u648u643ufe9dufead.u641ufecdufea5ufed9_2 defaultOptionsFactory,
                          @NonNull ufeedufecdufeabufec9_2 defaultTransitionFactory,
                          int logLevel) {
        // Wraps the application context, so the context passed in, such as an Activity, is not
        // kept by this object.
        super(context.getApplicationContext());

        this.ﻝبـق = engine;
        this.ﺯﺵتﻝ = registry;
        this.بﺙذن = arrayPool;
        this.ﺵﺱﻭع = targetFactory;
        // The list and map are stored as passed, not copied, so later changes to them show through
        // here.
        this.ثيغه = defaultRequestOptions;
        this.ﺙلﺩج = defaultTransitionOptions;
        this.ﻝجﻭق = defaultOptionsFactory;
        this.فمضﺝ = defaultTransitionFactory;
        this.ﻭﻍﺫﻉ = logLevel;
    }

}
