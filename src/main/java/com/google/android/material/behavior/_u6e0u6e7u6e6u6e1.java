package com.google.android.material.behavior;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e0u6e7u6e6u6e1 {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int _ۣ۟ۧۦۣ = 0;
}
