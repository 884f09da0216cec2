package androidx.viewpager.widget;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e7u6dfu6dfu6e0 {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int _ۤۦۨۥ = 0;
}
