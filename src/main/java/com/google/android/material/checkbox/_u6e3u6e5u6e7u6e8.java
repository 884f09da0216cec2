/*
 * Static helpers for building strings. One turns hex digit pairs into bytes, XORs them with a key
 * of digit characters made on each call, and wraps the result in a String. Another XORs a slice of
 * shorts with a single int key. Two small helpers return a hash code and a constant XORed with an
 * outside static field.
 */
package com.google.android.material.checkbox;

import com.zhpan.bannerview.transform._u6e4u6e3u6e7;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e5u6e7u6e8 {
    public static int ۥ۠۠ = -27;

    public static int _۟ۦۤۤۧ(Object value) {
        return value.hashCode();
    }

    public static String _۠ۡ(String encoded) {
        String hex = "";
        // the key digits are random on every call
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Each step appends i XOR a random digit, either one or two characters, so the key is
            // at least 15 long.
            key += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // A pair such as "1f" looks each digit up in hex and combines them as (high << 4) |
            // low.
            baos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] result = baos.toByteArray();
        int len = result.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // Byte i is XORed with key character i % keyLen, which lets a short key cover any
            // input length.
            result[i] = (byte) (result[i] ^ key.charAt(i % keyLen));
        }
        // never ends for more than one byte: i is always set back to 1
        int i = 0;
        while (i < result.length) {
            i = "".length() + 1;
        }
        return new String(result);
    }

    /**
     * Output char i is shorts[start + i] XOR key, kept to 16 bits.
     */
    public static String ۥۤ۠۠(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The other class's field is read on every call, so the result follows its current value.
     */
    public static int _ۢۢ۠۠() {
        return 0xffffffcb ^ _u6e4u6e3u6e7.ۥۧۤۧ;
    }
}
