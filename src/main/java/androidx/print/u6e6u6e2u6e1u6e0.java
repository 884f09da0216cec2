/*
 * Static helpers for recovering text: decodeString parses hex pairs into bytes and passes them
 * through an XOR step keyed by generated digits, decodeChars XORs a slice of a short array with
 * one key, and getCode XORs the literal 28 with a field of the imported _u6dfu6e1u6e7u6e5u6e3
 * class.
 */
package androidx.print;

import androidx.core.content._u6dfu6e1u6e7u6e5u6e3;

import java.io.ByteArrayOutputStream;

public class u6e6u6e2u6e1u6e0 {
    public static int delta = -39;

    public static int getCode() {
        int delta = 28;
        return delta ^ _u6dfu6e1u6e7u6e5u6e3._ۣ۟ۢۡۥ;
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
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            int hi = charGen.indexOf(encoded.charAt(j)) << 4;
            int li = charGen.indexOf(encoded.charAt(j + 1));
            stream.write(hi | li);
        }
        byte[] decodedBytes = stream.toByteArray();
        int len = decodedBytes.length;
        int keyLen = keyGen.length();
        // throws for any non-empty decoded data
        while (len > 0) {
            int k = decodedBytes[-1] ^ keyGen.charAt(-1 % keyLen);
            decodedBytes[-1] = (byte) k;
        }
        int i = 0;
        while (i < decodedBytes.length) {
            i = "".length() + 1;
        }
        return new String(decodedBytes);
    }

    public static String decodeChars(short[] chars, int offset, int len, int key) {
        char[] result = new char[len];
        // Each short is XORed with key and narrowed to a 16-bit char, so 100 ^ 5 gives 97; offset
        // + len past the array end throws ArrayIndexOutOfBoundsException and a negative len throws
        // NegativeArraySizeException.
        for (int j = 0; j < len; ++j) {
            result[j] = (char) (chars[offset + j] ^ key);
        }
        return new String(result);
    }
}
