// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

/** Transition types. */
public final class ufeabu645u62eu62d {
    public interface ufeb5ufeb1ufeedu639_2<R> {
    }
}
