/*
 * Static string helpers. One decodes hex digit pairs into bytes and XORs them with a key of
 * decimal digit characters. Another XORs a slice of a short array with a single int key. Two small
 * helpers return a hash code and XOR a constant with another class's static field.
 */
package com.bumptech.glide.load;

import java.io.ByteArrayOutputStream;

import jp.wasabeef.recyclerview._u6e8u6e2u6e0u6df;

public class _u6e2u6e6u6e4u6e6 {
    public static int _۟۠ۡۢ = 23;

    public static int _۟ۧۤۦ۟(Object value) {
        return value.hashCode();
    }

    public static String _ۢۥۣۥ(String encoded) {
        String hex = "";
        // the key digits are random on every call
        String key = "";
        // hex ends up as the characters 0 to e. Each pass appends one or two digits to key,
        // because i XOR a value from 0 to 9 can reach 15, so key is at least 15 characters long.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] result = baos.toByteArray();
        int len = result.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // The key is applied cyclically through i % keyLen. Each byte is XORed with a digit's
            // character code, which lies between 48 and 57.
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
     * length sets the output size; a negative length throws NegativeArraySizeException.
     */
    public static String _ۣۢۨ۟(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The value follows the other class's field and is read on every call.
     */
    public static int _ۣۡۡۢ() {
        return 0xffffff86 ^ _u6e8u6e2u6e0u6df._۟ۦۣۤ۠;
    }
}
