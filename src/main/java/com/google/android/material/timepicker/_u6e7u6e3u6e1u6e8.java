package com.google.android.material.timepicker;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e7u6e3u6e1u6e8 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int _ۡۦۦۤ = 0;
}
