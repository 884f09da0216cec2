// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

public final class u648u643ufe9dufead {
    public interface u641ufecdufea5ufed9_2 {
    }
}
