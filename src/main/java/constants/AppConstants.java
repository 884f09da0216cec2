package constants;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class AppConstants {
    /**
     * Public, static and not final: any class may reassign it.
     */
    public static int seedA = 0;
}
