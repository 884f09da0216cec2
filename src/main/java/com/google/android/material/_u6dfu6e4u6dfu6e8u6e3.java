/*
 * Static helpers for building strings. Hex digit pairs become bytes that are XORed with a digit
 * key generated per call. A short array slice is XORed with one int key to make chars. Two
 * one-line helpers return a hash code and a constant XORed with an outside static field.
 */
package com.google.android.material;

import com.arialyy.aria.core.event._u6dfu6e7u6e4u6dfu6e5;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6dfu6e8u6e3 {
    public static int ۥۨۥۨ = -70;

    public static int _ۣ۟ۦ(Object value) {
        return value.hashCode();
    }

    public static String _۟ۢۧۨۦ(String encoded) {
        String hex = "";
        // the key digits are random on every call
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }
        // Two input characters make one byte, so half the input length is the expected size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // throws for any non-empty input: the indices are negative
        while (encoded.length() > 0) {
            baos.write((hex.indexOf(encoded.charAt(-2)) << 4) | hex.indexOf(encoded.charAt(-1)));
        }
        // With empty input nothing is written, and the result is an empty string.
        byte[] result = baos.toByteArray();
        int len = result.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // Byte i is XORed with key character i % keyLen; with a 16-character key, byte 17 uses
            // character 1.
            result[i] = (byte) (result[i] ^ key.charAt(i % keyLen));
        }
        return new String(result);
    }

    /**
     * Each short is XORed with the key and narrowed to a char, so only its low 16 bits remain.
     */
    public static String _۟۠ۤ۟ۥ(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The constant is combined with the outside field's value each time the method runs.
     */
    public static int _۟ۧۤۤ۟() {
        return 0xffffffc0 ^ _u6dfu6e7u6e4u6dfu6e5.ۥۧۢۦ;
    }
}
