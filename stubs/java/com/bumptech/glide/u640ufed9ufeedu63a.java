// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

public final class u640ufed9ufeedu63a {
    public static final class ufe9du645u62dufeaf_2 {
        public static final char[] ﻝبـق = new char[0];
    }
}
