package com.google.android.material.button;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e3u6e7u6e3u6e0 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int _ۤۤۥۣ = 0;
}
