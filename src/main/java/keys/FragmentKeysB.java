package keys;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class FragmentKeysB {
    public static int key = 0;
}
