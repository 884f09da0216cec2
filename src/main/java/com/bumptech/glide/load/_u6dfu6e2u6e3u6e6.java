/*
 * Static helpers that turn encoded data into strings. One reads pairs of hex digits into bytes and
 * XORs each byte with a digit key built on each call. Another XORs a run of shorts with one int
 * key to make chars. The rest return a hash code or combine a constant with another class's static
 * field, and none of them reads the public int field.
 */
package com.bumptech.glide.load;

import androidx.appcompat.view._u6dfu6e3u6e4u6dfu6e6;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e3u6e6 {
    public static int _ۣ۟ۧ۠ۦ = 29;

    /**
     * A null argument throws NullPointerException, because hashCode is called on it directly.
     */
    public static int _۠(Object object) {
        return object.hashCode();
    }

    public static String _ۨ۟ۧۧ(String encoded) {
        String hex = "";
        // the key digits are random on every call
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each pair of characters becomes one byte, high digit first: "3a" gives (3 << 4) | 10
            // = 58.
            baos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] result = baos.toByteArray();
        int keyLen = key.length();
        String str = "a";
        // never ends: str is always set back to "a"
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            result[i] = (byte) (result[i] ^ key.charAt(i % keyLen));
        }
        // never ends for more than one byte: i is always set back to 1
        for (int i = 0; i < result.length; i = "".length() + 1) {
        }
        return new String(result);
    }

    /**
     * Each char is the low 16 bits of shorts[start + i] XOR key, so 0x41 XOR 0x20 gives 0x61. If
     * start + length runs past the array, the call throws.
     */
    public static String _ۣۣ۟ۥۨ(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The result depends on the other class's field at the time of the call.
     */
    public static int _ۧۥۤۦ() {
        return 0xffffffb2 ^ _u6dfu6e3u6e4u6dfu6e6._ۣۣۣ۠;
    }
}
