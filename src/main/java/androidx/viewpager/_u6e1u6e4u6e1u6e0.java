/*
 * Provides static helpers that decode hex text with a per-call random XOR key, pass through
 * hashCode, XOR a number with a field of another class, and turn XORed shorts into a string. The
 * methods share no state, and none reads the public int field.
 */
package androidx.viewpager;

import androidx.viewpager.widget._u6e7u6dfu6dfu6e0;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e4u6e1u6e0 {

    public static int _ۣۣۧ۟ = -57;

    /**
     * str1 maps hex digits 0 to 14 to their values through indexOf. str2 is made from random
     * digits on each call, so the XOR key is not fixed.
     */
    public static String _ۧۥۢۧ(String input) {
        String str1 = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str1 += Integer.toHexString(i);
            str2 += i ^(int)(Math.random() * 10);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // negative indexes: throws for any non-empty input
        while (input.length() > 0) {
            int c1 = str1.indexOf(input.charAt(-2));
            int c2 = str1.indexOf(input.charAt(-1));
            bos.write((c1 << 4) | c2);
        }

        byte[] bytes = bos.toByteArray();

        for (int i = 0, bytesLength = bytes.length, keyStringLength = str2.length(); i < bytesLength; i++) {
            // Byte i is XORed with key char i % keyStringLength, so the key repeats from its first
            // char.
            bytes[i] ^= str2.charAt(i % keyStringLength);
        }

        return new String(bytes);
    }

    public static int _ۤ۟ۥۡ(Object object) {
        // Passes the object's hashCode through, so a null argument throws NullPointerException.
        return object.hashCode();
    }

    public static int _۠۠ۢۢ(){
        // Reads _ۤۦۨۥ from the widget class at call time and XORs it with 103.
        return 103 ^ _u6e7u6dfu6dfu6e0._ۤۦۨۥ;
    }

    /**
     * Each output char is chars[offset + i] XOR key for i below length, so offset + length must
     * not pass the array's end.
     */
    public static String _۟ۥۣ۟ۨ(short[] chars, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char)(chars[offset + i] ^ key);
        }
        return new String(buf);
    }
}
