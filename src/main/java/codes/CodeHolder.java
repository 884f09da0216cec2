package codes;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class CodeHolder {
    /**
     * Public, static and not final: it starts at 0 and any class may reassign it.
     */
    public static int seed = 0;
}
