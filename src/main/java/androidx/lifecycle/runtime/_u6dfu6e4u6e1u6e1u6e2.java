/*
 * Static helpers that rebuild text from encoded input: decodeString maps hex pairs to bytes and
 * XORs them with a digit key built on each call, decodeChars XORs a range of shorts with one key,
 * and getCode XORs a literal with a field of the imported _u6dfu6e1u6e8u6e2 class.
 */
package androidx.lifecycle.runtime;

import androidx.constraintlayout.core.widgets.analyzer._u6dfu6e1u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e1u6e1u6e2 {
    public static int offset = -19;

    public static int getCode() {
        int offset = -54;
        // The local offset shadows the static field, so only the literal -54 and the imported
        // field decide the result.
        return offset ^ _u6dfu6e1u6e8u6e2._ۣ۟ۡۢ۟;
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
        // throws for any non-empty input
        while (encoded.length() > 0) {
            int hi = charGen.indexOf(encoded.charAt(-2)) << 4;
            int li = charGen.indexOf(encoded.charAt(-1));
            stream.write(hi | li);
        }
        byte[] decodedBytes = stream.toByteArray();
        int len = decodedBytes.length;
        int keyLen = keyGen.length();
        // Byte i is XORed with keyGen's character at i % keyLen, cycling through the key when the
        // data is longer than it.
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
