/*
 * Static helpers that turn encoded input into text or ints. One reads a string as two-character
 * hex pairs into bytes and XORs them with a key string built from Math.random. One XORs a slice of
 * a short array with a seed to make chars. One returns an object's hash code, and one XORs a
 * constant with another class's static field. They share no state and need no call order.
 */
package com.arialyy.aria.http;

import androidx.transition._u6dfu6e0u6e3u6e0;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e5u6e3u6e4 {
  public static int _۟ۧ۠ۧۨ = 99;

  public static int _۟ۥۥۤۡ(Object value) {
    // A null value throws NullPointerException here.
    return value.hashCode();
  }

  public static String _ۢۥۢ۟(String ciphertext) {
    int cursor = 0;
    String hexOut = "";
    String keys = "";
    // hexOut holds Integer.toHexString of 0 through 14, so each char's position in it is its digit
    // value.
    for (int i = 0; i < 15; ++i) hexOut += Integer.toHexString(i);
    // keys joins the decimal text of i XOR a random digit, so its content and length change on
    // each call; e.g. i 3 with digit 5 appends "6".
    for (int i = 0; i < 15; ++i) keys += i ^ (int) (Math.random() * 10);
    ByteArrayOutputStream ms = new ByteArrayOutputStream(ciphertext.length() / 2);
    // Each pair of chars makes one byte, the first as the high nibble; e.g. "3a" gives 3 << 4 | 10
    // = 0x3a. An odd length makes charAt(i + 1) throw.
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

  public static String _۟ۡۡ۟ۥ(short[] units, int offset, int len, int seed) {
    char[] buf = new char[len];
    // Each char is units[offset + i] XOR seed cut to 16 bits; e.g. unit 0x41 with seed 0x01 gives
    // 0x40, and offset + len must not pass units.length.
    for (int i = 0; i < len; ++i) buf[i] = (char) (units[offset + i] ^ seed);
    return new String(buf);
  }

  public static int _ۡۧۥ() {
    // The other class's static field is read on each call, so the result follows its current
    // value.
    return 52 ^ _u6dfu6e0u6e3u6e0._ۡۥۥۦ;
  }
}
