// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

/** Request types. */
public final class u640u62dufeb9u644 {
    public interface ufe99u644ufea9u62c_2<T> {
    }

    public interface ufeddu62cufeedu642_2 {
    }

    public interface ufeb5ufeb1ufeedu639_2 {
    }
}
