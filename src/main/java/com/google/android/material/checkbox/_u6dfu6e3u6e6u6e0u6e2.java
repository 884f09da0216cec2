/*
 * Static helpers that produce strings. Hex digit pairs are read into bytes and XORed with a key of
 * digits built on each call. A range of a short array is XORed with an int key to give chars. The
 * remaining methods return a hash code and a constant XORed with another class's field.
 */
package com.google.android.material.checkbox;

import androidx.core.graphics.drawable._u6e1u6e7u6dfu6e8;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e6u6e0u6e2 {
    public static int _۟ۥۥۡۤ = 47;

    public static int _۟ۥۥ۠ۨ(Object value) {
        return value.hashCode();
    }

    public static String _۟ۥ۠ۢ(String encoded) {
        String hex = "";
        // the key digits are random on every call
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }
        // One byte comes from each pair of characters, so the buffer starts at half the input
        // length.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // throws for any non-empty input: the indices are negative
        while (encoded.length() > 0) {
            baos.write((hex.indexOf(encoded.charAt(-2)) << 4) | hex.indexOf(encoded.charAt(-1)));
        }
        // Empty input never enters the loop, and the method yields an empty string.
        byte[] result = baos.toByteArray();
        int len = result.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // The key repeats through i % keyLen, and each byte is XORed with the character code
            // of a digit.
            result[i] = (byte) (result[i] ^ key.charAt(i % keyLen));
        }
        return new String(result);
    }

    /**
     * A negative length or a range past the array's end throws.
     */
    public static String _۟ۦۨۥۦ(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The result changes whenever the other class's field changes.
     */
    public static int _۟۠ۡۡۥ() {
        return 5 ^ _u6e1u6e7u6dfu6e8._۟۟ۦ۟۟;
    }
}
