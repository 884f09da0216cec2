package guard;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class KeySource {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int seed = 0;
}
