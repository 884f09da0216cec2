package com.arialyy.aria.core;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e7u6e0u6dfu6df {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int ۥۥ۟ۤ = 0;
}
