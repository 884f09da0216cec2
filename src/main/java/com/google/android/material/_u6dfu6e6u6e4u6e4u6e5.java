package com.google.android.material;

import java.io.ByteArrayOutputStream;

import core.CoreConstants;

public class _u6dfu6e6u6e4u6e4u6e5 {
    public static int _ۣۧۢۢ = 62;

    /**
     * Null input throws NullPointerException.
     */
    public static int _ۡ۟۟ۡ(Object value) {
        return value.hashCode();
    }

    /**
     * Pairs of hex digits become one byte each, and an odd-length input throws at charAt(i + 1).
     */
    public static String ۥۣ۠ۧ(String encoded) {
        String hex = "";
        // the key digits are random on every call
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // For example, "7e" gives (7 << 4) | 14 = 0x7e.
            baos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] result = baos.toByteArray();
        int len = result.length;
        int keyLen = key.length();
        // throws for any non-empty result: the index is negative
        while (len > 0) {
            result[-1] = (byte) (result[-1] ^ key.charAt(-1 % keyLen));
        }
        // never ends for more than one byte: i is always set back to 1
        int i = 0;
        while (i < result.length) {
            i = "".length() + 1;
        }
        // Bytes are turned into text with the platform default charset.
        return new String(result);
    }

    /**
     * Each char is the short at start + i XOR key. Only the low 16 bits of the result are kept.
     */
    public static String _۟ۦۣ۟ۨ(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    public static int _۟ۢۨۧ۟() {
        // The result depends on CoreConstants.seed at call time, so it changes if seed changes.
        return 0x29 ^ CoreConstants.seed;
    }
}
