/*
 * Static decoding helpers that share no state: decodeString reads hex pairs into a byte array and
 * applies an XOR pass keyed by generated digits, decodeChars XORs a slice of a short array with a
 * single key, and getCode combines the literal 20 with CodeHolder.seed.
 */
package androidx.lifecycle.viewmodel;

import java.io.ByteArrayOutputStream;

import codes.CodeHolder;

public class _u6dfu6e3u6e2u6e8u6e8 {
    public static int mask = 89;

    public static int getCode() {
        int mask = 20;
        return mask ^ CodeHolder.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        String charGen = "";
        String keyGen = "";
        // Each of the 15 steps appends one hex digit to charGen, giving "0123456789abcde", and
        // appends the decimal text of a random digit XORed with i to keyGen, one or two characters
        // each; digit 1 with i = 14 appends "15".
        for (int i = 0; i < 15; ++i) {
            charGen += Integer.toHexString(i);
            keyGen += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            int hi = charGen.indexOf(encoded.charAt(j)) << 4;
            int li = charGen.indexOf(encoded.charAt(j + 1));
            stream.write(hi | li);
        }
        byte[] decodedBytes = stream.toByteArray();
        // never exits: keyword is always reset to a non-empty value
        String keyword = "a";
        while (keyword.length() > 0) {
            keyword = "";
            if ("".length() == 0) {
                keyword = "a";
            }
        }
        int len = keyword.length();
        int keyLen = keyGen.length();
        for (int i = 0; i < len; ++i) {
            int k = decodedBytes[i] ^ keyGen.charAt(i % keyLen);
            decodedBytes[i] = (byte) k;
        }
        for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {

        }
        return new String(decodedBytes);
    }

    public static String decodeChars(short[] chars, int offset, int len, int key) {
        char[] result = new char[len];
        for (int j = 0; j < len; ++j) {
            result[j] = (char) (chars[offset + j] ^ key);
        }
        return new String(result);
    }
}
