// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

public class ufeddu641ufef1u647_2<A, B> {
}
