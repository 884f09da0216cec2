package androidx.core.content;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6dfu6e1u6e7u6e5u6e3 {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int _ۣ۟ۢۡۥ = 0;
}
