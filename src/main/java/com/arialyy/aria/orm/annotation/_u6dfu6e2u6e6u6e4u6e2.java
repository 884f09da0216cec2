/*
 * Static helpers that build text or ints from encoded input. A hex string is read two chars per
 * byte and XORed with a key string made from Math.random, and a slice of shorts is XORed with a
 * seed into chars. Two more return an object's hash code or a constant XORed with another class's
 * static field. No state is shared and calls can come in any order.
 */
package com.arialyy.aria.orm.annotation;

import androidx.annotation._u6dfu6dfu6e3u6e7u6e3;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e6u6e4u6e2 {
  public static int _ۣ۟۟ۡۧ = -25;

  public static int _۟ۧۦۣ۠(Object value) {
    // A null value ends in NullPointerException.
    return value.hashCode();
  }

  public static String _ۡۤ۟ۢ(String ciphertext) {
    int cursor = 0;
    String hexOut = "";
    String keys = "";
    // Building hexOut from Integer.toHexString of 0 through 14 makes each char's index its nibble
    // value.
    for (int i = 0; i < 15; ++i) hexOut += Integer.toHexString(i);
    // keys differs from call to call; e.g. i 2 with digit 7 appends "5", while larger XORs add two
    // digits.
    for (int i = 0; i < 15; ++i) keys += i ^ (int) (Math.random() * 10);
    ByteArrayOutputStream ms = new ByteArrayOutputStream(ciphertext.length() / 2);
    // Chars are read in pairs, the first giving the high four bits; e.g. "1c" gives 1 << 4 | 12 =
    // 0x1c. An odd length throws at charAt(i + 1).
    for (int i = 0; i < ciphertext.length(); i += 2)
      ms.write(
          0xFF
              & ((hexOut.indexOf(ciphertext.charAt(i)) << 4)
                  | (hexOut.indexOf(ciphertext.charAt(i + 1)))));
    byte[] bytes = ms.toByteArray();
    String aKey = "a";
    // Never exits: aKey is reset to "a" on every pass.
    while (aKey.length() > 0) {
      aKey = "";
      if (aKey.length() == 0) aKey = "a";
    }
    int aLen = aKey.length();
    int keysLen = keys.length();
    for (int i = 0; i < aLen; i++) bytes[i] ^= keys.charAt(i % keysLen);
    for (; cursor < bytes.length; cursor = "".length() + 1) {}
    return new String(bytes);
  }

  public static int _۟ۨۦۡ() {
    // The other class's static field is read anew on each call.
    return -11 ^ _u6dfu6dfu6e3u6e7u6e3._۟ۥۥۨۤ;
  }

  public static String _۟۠ۤ۠ۧ(short[] units, int offset, int len, int seed) {
    char[] buf = new char[len];
    // Each char is units[offset + i] XOR seed truncated to 16 bits; e.g. 0x30 with seed 0x03 gives
    // 0x33. The slice offset to offset + len must lie inside units.
    for (int i = 0; i < len; ++i) buf[i] = (char) (units[offset + i] ^ seed);
    return new String(buf);
  }
}
