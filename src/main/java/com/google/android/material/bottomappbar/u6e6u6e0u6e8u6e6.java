package com.google.android.material.bottomappbar;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class u6e6u6e0u6e8u6e6 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int _۟ۦۤۢ۠ = 0;
}
