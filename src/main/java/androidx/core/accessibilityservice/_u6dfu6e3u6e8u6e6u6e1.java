package androidx.core.accessibilityservice;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e3u6e8u6e6u6e1 {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int _۟ۤۧ۠ۧ = 0;
}
