package com.arialyy.aria.core.event;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e7u6e4u6dfu6e5 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int ۥۧۢۦ = 0;
}
