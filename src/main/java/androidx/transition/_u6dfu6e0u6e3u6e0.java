package androidx.transition;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e0u6e3u6e0 {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int _ۡۥۥۦ = 0;
}
