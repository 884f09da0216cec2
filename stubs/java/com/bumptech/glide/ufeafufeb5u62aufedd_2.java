// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

public final class ufeafufeb5u62aufedd_2 {
    public interface ufeddu628u640u642_2 {
    }
}
