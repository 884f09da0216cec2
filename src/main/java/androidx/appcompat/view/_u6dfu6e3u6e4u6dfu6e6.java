package androidx.appcompat.view;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e3u6e4u6dfu6e6 {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int _ۣۣۣ۠ = 0;
}
