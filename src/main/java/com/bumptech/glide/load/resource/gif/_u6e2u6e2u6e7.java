package com.bumptech.glide.load.resource.gif;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e2u6e2u6e7 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int _۟ۡۡ۠ۥ = 0;
}
