package constantstore;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class ConstantStore {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int value = 0;
}
