/*
 * Static helpers that make text or ints from encoded input. A hex string is read two chars per
 * byte and XORed with a key string built from Math.random. A slice of shorts is XORed with a seed
 * into chars. The others return an object's hash code, or a constant XORed with
 * ConstantTable.value. No state is shared and no call order is needed.
 */
package com.arialyy.aria.publiccomponent;

import java.io.ByteArrayOutputStream;

import constanttable.ConstantTable;

public class _u6e8u6e8u6e7u6df {
  public static int _ۤۨۥۥ = -27;

  public static int _۟۟ۢۦۢ(Object value) {
    // A null value throws NullPointerException.
    return value.hashCode();
  }

  public static String _ۤ۟ۥۡ(String ciphertext) {
    int cursor = 0;
    String hexOut = "";
    String keys = "";
    // A char's index in hexOut is its digit value, since hexOut comes from Integer.toHexString of
    // 0 through 14.
    for (int i = 0; i < 15; ++i) hexOut += Integer.toHexString(i);
    // keys takes fresh random digits on each call; e.g. i 5 with digit 1 appends "4".
    for (int i = 0; i < 15; ++i) keys += i ^ (int) (Math.random() * 10);
    ByteArrayOutputStream ms = new ByteArrayOutputStream(ciphertext.length() / 2);
    // Pairs of chars become one byte, high nibble first; e.g. "2d" gives 2 << 4 | 13 = 0x2d. An
    // odd length throws at charAt(i + 1).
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

  public static String _ۨۡۥ۠(short[] units, int offset, int len, int seed) {
    char[] buf = new char[len];
    // Each char is units[offset + i] XOR seed cut to 16 bits; e.g. 0x70 with seed 0x07 gives 0x77.
    // The slice must fit within units.
    for (int i = 0; i < len; ++i) buf[i] = (char) (units[offset + i] ^ seed);
    return new String(buf);
  }

  public static int _ۣۧۥ۠() {
    // ConstantTable.value is read on each call.
    return -16 ^ ConstantTable.value;
  }
}
