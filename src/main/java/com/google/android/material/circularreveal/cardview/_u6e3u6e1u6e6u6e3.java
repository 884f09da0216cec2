package com.google.android.material.circularreveal.cardview;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e3u6e1u6e6u6e3 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int _ۣ۟ۡۤۡ = 0;
}
