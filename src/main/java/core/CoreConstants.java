package core;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class CoreConstants {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int seed = 0;
}
