package com.zhpan.bannerview.transform;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e4u6e3u6e7 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int ۥۧۤۧ = 0;
}
