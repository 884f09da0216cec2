package jp.wasabeef.recyclerview;

/**
 * Key holder read by the obfuscator's string-decoder classes.
 */
public class _u6e8u6e2u6e0u6df {
    public static int _۟ۦۣۤ۠ = 0;
}
