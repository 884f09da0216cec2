// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

/** Target types. */
public final class ufea5ufe8eu633ufe9d {
    /** Told the size that a target wants. */
    public interface ufe99u644ufea9u62c_2 {
        void ﺵﺱﻭع(int width, int height);
    }

    /** A target that a request loads into. */
    public interface ufeddu62cufeedu642_2<R> {
        void ﺵﺱﻭع(ufe99u644ufea9u62c_2 cb);

        void ثيغه(ufe99u644ufea9u62c_2 cb);

        void بﺙذن(R resource, ufeabu645u62eu62d.ufeb5ufeb1ufeedu639_2<? super R> transition);

        u640u62dufeb9u644.ufeb5ufeb1ufeedu639_2 فمضﺝ();

        void ﻝجﻭق(u640u62dufeb9u644.ufeb5ufeb1ufeedu639_2 request);

        void ﺙلﺩج(Drawable placeholder);

        void ﻭﻍﺫﻉ(Drawable errorDrawable);

        void ﻝبـق(Drawable placeholder);

        void ﺯﺵتﻝ();

        void onStart();

        void onDestroy();
    }
}
