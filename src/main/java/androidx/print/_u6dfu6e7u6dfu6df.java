/*
 * Static helpers that turn encoded data into strings: decodeString parses hex pairs into bytes and
 * XORs them with a digit key made on each call, decodeChars XORs a slice of shorts with one key,
 * and getCode XORs -108 with a field of the imported u6e6u6e0u6e8u6e6 class.
 */
package androidx.print;

import com.google.android.material.bottomappbar.u6e6u6e0u6e8u6e6;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e7u6dfu6df {
    public static int code = 45;

    public static int getCode() {
        // The static code field plays no part here; only -108 and the imported field decide the
        // result.
        int key = -108;
        return key ^ u6e6u6e0u6e8u6e6._۟ۦۤۢ۠;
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
        for (int j = 0; j < encoded.length(); j += 2) {
            int hi = charGen.indexOf(encoded.charAt(j)) << 4;
            int li = charGen.indexOf(encoded.charAt(j + 1));
            stream.write(hi | li);
        }
        byte[] decodedBytes = stream.toByteArray();
        int len = decodedBytes.length;
        int keyLen = keyGen.length();
        // keyGen holds only the ASCII digits '0' to '9', so each byte is XORed with a value from
        // 48 to 57 picked by i % keyLen.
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
