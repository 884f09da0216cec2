// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

public final class u640u634ufea5u639 {
    public interface ufeafufeb5u62aufedd_2 {
    }
}
