package com.arialyy.aria.core.loader;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e8u6dfu6e2u6e5 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int _ۣ۟ۥۧۢ = 0;
}
