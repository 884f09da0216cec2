package keys;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class KeyHolder {
    public static int seed = 0;
}
