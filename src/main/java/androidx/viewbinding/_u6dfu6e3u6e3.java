/*
 * Turns hex text into a string by XORing its bytes with a key made of random digits, and holds
 * small helpers that XOR numbers and shorts with keys. All four methods are static and share no
 * state except the public int field, which none of them reads. The hex decoder builds its digit
 * table and its XOR key fresh on each call.
 */
package androidx.viewbinding;

import java.io.ByteArrayOutputStream;

import keys.FragmentKeysB;

public class _u6dfu6e3u6e3 {

    public static int _ۣ۟۠۠۟ = 61;

    /**
     * str1 holds the hex digits for 0 to 14 in order, so indexOf gives a digit's value, e.g. 'a'
     * gives 10. str2 joins each i XORed with a random 0 to 9 as decimal text, so the key and its
     * length can differ from call to call.
     */
    public static String _ۣۣ۟ۢۦ(String input) {
        String str1 = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str1 += Integer.toHexString(i);
            str2 += i ^(int)(Math.random() * 10);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i = i + 2) {
            int c1 = str1.indexOf(input.charAt(i));
            int c2 = str1.indexOf(input.charAt(i + 1));
            // Each pair of chars gives one byte with the high digit first, e.g. "4a" gives (4 <<
            // 4) | 10 = 74.
            bos.write((c1 << 4) | c2);
        }

        byte[] bytes = bos.toByteArray();

        for (int i = 0, bytesLength = bytes.length, keyStringLength = str2.length(); i < bytesLength; i++) {
            // The key string is reused from its start once the bytes outrun it, since i %
            // keyStringLength wraps the index.
            bytes[i] ^= str2.charAt(i % keyStringLength);
        }

        // never ends when there are two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // The bytes are read in the platform's default charset.
        return new String(bytes);
    }

    public static int _۟ۤ۟ۢۢ(Object object) {
        return object.hashCode();
    }

    /**
     * Returns 21 XOR the current FragmentKeysB.key, read at call time.
     */
    public static int _۟۟۟ۧ۟(){
        return 21 ^ FragmentKeysB.key;
    }

    /**
     * Reads the length shorts from offset on, XORs each with key and keeps the low 16 bits as a
     * char, e.g. 0x43 with key 2 gives 'A'.
     */
    public static String _ۨ۠ۤۥ(short[] chars, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char)(chars[offset + i] ^ key);
        }
        return new String(buf);
    }
}
