package androidx.constraintlayout.core.widgets.analyzer;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e1u6e8u6e2 {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int _ۣ۟ۡۢ۟ = 0;
}
