package androidx.core.graphics.drawable;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e1u6e7u6dfu6e8 {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int _۟۟ۦ۟۟ = 0;
}
