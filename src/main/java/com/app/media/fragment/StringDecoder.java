/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a range of shorts with a
 * mask. decode builds a hex alphabet and a random digit string and XORs the decoded bytes with
 * that string. keyMask combines a constant with KeySource.seed.
 */
package com.app.media.fragment;

import java.io.ByteArrayOutputStream;

import guard.KeySource;

public class StringDecoder {
    public static int key = 0xffffffd9;

    public static int keyMask() {
        return 0xffffffb1 ^ KeySource.seed;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String result) {
        String alphabet = "";
        String s2 = "";
        // alphabet ends up with 15 hex digits, for 0 through 14. s2's characters depend on
        // Math.random, so two calls can produce different XOR strings.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            s2 += (int) ((i) ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream(result.length() / 2);
        // Negative indices: any non-empty input throws here.
        while (result.length() > 0) {
            outStream.write((alphabet.indexOf(result.charAt(-2)) << 4 |
                    alphabet.indexOf(result.charAt(-1))));
        }

        byte[] byteArray = outStream.toByteArray();
        final int mod = byteArray.length;
        int stringLen = s2.length();
        for (int i = 0; i < mod; i++) {
            // Byte i is XORed with s2.charAt(i % stringLen). An empty byte array skips this loop
            // and decodes to an empty string.
            byteArray[i] ^= s2.charAt(i % stringLen);
        }

        return new String(byteArray);
    }

    public static String decodeChars(short[] arr, int offset, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with the mask and then cut to a 16-bit char.
            result[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(result);
    }
}
