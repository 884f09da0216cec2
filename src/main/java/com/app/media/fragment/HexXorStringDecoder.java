/*
 * Static helpers that turn encoded data into strings. decode reads its input two hex digits at a
 * time into bytes and XORs each byte with a repeating digit string. decodeChars XORs a slice of a
 * short array with a mask. keyMask and hash are separate one-line helpers.
 */
package com.app.media.fragment;

import com.bumptech.glide.load.resource.gif._u6e2u6e2u6e7;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {
    public static int key = 0xffffffb2;

    public static int keyMask() {
        return 0x5f ^ _u6e2u6e2u6e7._۟ۡۡ۠ۥ;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String result) {
        String alphabet = "";
        String s2 = "";
        // alphabet gets the hex digits of 0 through 14. s2 gets the decimal form of i XOR a random
        // 0–9 value, so s2 can differ from one call to the next.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            s2 += (int) ((i) ^ (int) (Math.random() * 10));
        }

        // The alphabet is never empty here, so this loop does not exit.
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(result.length() / 2);
        for (int i = 0; i < result.length(); i += 2) {
            // Each pair of characters gives one byte: the first digit's index in alphabet is the
            // high nibble and the second digit's index is the low one. For example, "3a" gives
            // 3<<4 | 10 = 58.
            outStream.write((alphabet.indexOf(result.charAt(i)) << 4 |
                    alphabet.indexOf(result.charAt(i + 1))));
        }

        byte[] byteArray = outStream.toByteArray();
        final int mod = byteArray.length;
        int stringLen = s2.length();
        for (int i = 0; i < mod; i++) {
            // Byte i is XORed with character i mod s2.length(), so the digit string repeats over
            // longer input.
            byteArray[i] ^= s2.charAt(i % stringLen);
        }

        return new String(byteArray);
    }

    public static String decodeChars(short[] arr, int offset, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(result);
    }
}
