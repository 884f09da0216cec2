// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

/** The request manager: clears a target. */
public class ufeafu643u639u636_2 {
    public void غﻝزث(ufea5ufe8eu633ufe9d.ufeddu62cufeedu642_2<?> target) {
    }
}
