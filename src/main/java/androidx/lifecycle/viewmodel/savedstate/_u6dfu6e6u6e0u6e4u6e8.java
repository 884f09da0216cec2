/*
 * Static helpers for recovering text: decodeString converts hex character pairs to bytes and XORs
 * them with a per-call digit key, decodeChars XORs part of a short array with a key, and getCode
 * XORs the literal 90 with a field of the imported _u6dfu6e7u6e0u6dfu6df class.
 */
package androidx.lifecycle.viewmodel.savedstate;

import com.arialyy.aria.core._u6dfu6e7u6e0u6dfu6df;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e0u6e4u6e8 {
    public static int shift = -10;

    public static int getCode() {
        int shift = 90;
        return shift ^ _u6dfu6e7u6e0u6dfu6df.ۥۥ۟ۤ;
    }

    public static int hashOf(Object obj) {
        // Uses the object's own hashCode, so passing null throws NullPointerException.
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
        // Bytes become text through the platform default charset, so the same bytes can give
        // different text on platforms with different defaults.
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
