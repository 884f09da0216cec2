/*
 * Static helpers that turn encoded data into strings. decodeChars XORs len shorts, starting at
 * offset, with a mask and turns each result into a char. decode builds a hex alphabet and a random
 * digit string, turns its input into bytes and XORs each byte with that string. keyMask XORs a
 * constant with a static field of another class.
 */
package com.app.media.fragment;

import com.google.android.material.timepicker._u6e7u6e3u6e1u6e8;

import java.io.ByteArrayOutputStream;

public class LegacyStringDecoder {
    public static int key = 0xffffffb3;

    public static String decodeChars(short[] arr, int offset, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int keyMask() {
        return 0x72 ^ _u6e7u6e3u6e1u6e8._ۡۦۦۤ;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String result) {
        String alphabet = "";
        String s2 = "";
        // The loop runs 15 times, for i from 0 to 14. Each pass adds one hex digit to alphabet and
        // a random-based decimal fragment to s2.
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
            // The XOR string repeats: with s2 twenty characters long, byte 25 uses s2.charAt(5).
            byteArray[i] ^= s2.charAt(i % stringLen);
        }

        return new String(byteArray);
    }
}
