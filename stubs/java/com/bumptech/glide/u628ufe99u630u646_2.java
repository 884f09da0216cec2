// Stand-in for an obfuscated Glide internal that the app's copies of library code refer to:
// the referred types and members only.
package com.bumptech.glide;

public class u628ufe99u630u646_2 implements ufeafufeb5u62aufedd_2.ufeddu628u640u642_2 {
}
