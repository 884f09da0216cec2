/*
 * Static text-decoding helpers with no shared state: decodeString turns pairs of hex characters
 * into bytes and XORs them with a generated digit key, decodeChars XORs a slice of shorts with one
 * key, and getCode mixes a literal with KeyHolder.seed.
 */
package androidx.lifecycle.livedata;

import java.io.ByteArrayOutputStream;

import keys.KeyHolder;

public class _u6dfu6e6u6dfu6e3u6e6 {
    public static int key = 8;

    public static int getCode() {
        // This local shadows the static key field, so the result is 65 XOR KeyHolder.seed whatever
        // that field holds.
        int key = 65;
        return key ^ KeyHolder.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        String charGen = "";
        String keyGen = "";
        for (int i = 0; i < 15; ++i) {
            charGen += Integer.toHexString(i);
            keyGen += (int) (Math.random() * 10) ^ i;
        }
        // never exits: charGen is never empty here
        while (charGen.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Each character pair becomes one byte, the first giving the high nibble and the second
        // the low one, so "4a" yields (4 << 4) | 10 = 74.
        for (int j = 0; j < encoded.length(); j += 2) {
            int hi = charGen.indexOf(encoded.charAt(j)) << 4;
            int li = charGen.indexOf(encoded.charAt(j + 1));
            stream.write(hi | li);
        }
        byte[] decodedBytes = stream.toByteArray();
        int len = decodedBytes.length;
        int keyLen = keyGen.length();
        for (int i = 0; i < len; ++i) {
            int k = decodedBytes[i] ^ keyGen.charAt(i % keyLen);
            decodedBytes[i] = (byte) k;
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
