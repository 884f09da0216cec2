/*
 * Static decoding helpers without shared state: decodeString turns hex pairs into bytes and then
 * runs an XOR pass keyed by generated digits, decodeChars XORs a range of shorts with a key, and
 * getCode XORs -91 with a field of the imported _u6e3u6e1u6e6u6e3 class.
 */
package androidx.loader;

import com.google.android.material.circularreveal.cardview._u6e3u6e1u6e6u6e3;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e2u6dfu6e4 {
    public static int bias = 66;

    public static int getCode() {
        int bias = -91;
        // The local bias hides the static field of the same name, so that field has no effect on
        // the result.
        return bias ^ _u6e3u6e1u6e6u6e3._ۣ۟ۡۤۡ;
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
        // An input of odd length makes charAt(j + 1) throw StringIndexOutOfBoundsException on the
        // last character; an empty input gives an empty byte array.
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
