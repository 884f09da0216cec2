/*
 * Static helpers that make text or ints from encoded input. A slice of shorts is XORed with a seed
 * to form chars. A hex string is read in character pairs, and its bytes are meant to be XORed with
 * a key string from Math.random. The other helpers return an object's hash code or a constant
 * XORed with ConstantHolder.value. No state is shared.
 */
package com.arialyy.aria.publiccomponent;

import java.io.ByteArrayOutputStream;

import constantholder.ConstantHolder;

public class _u6dfu6e6u6e1u6e6 {
  public static int _۟ۧۡۨۤ = 86;

  public static String _ۣ۟۠ۡۥ(short[] units, int offset, int len, int seed) {
    char[] buf = new char[len];
    // Each char is units[offset + i] XOR seed cut to 16 bits; e.g. 0x42 with seed 0x02 gives 0x40,
    // and the slice must fit inside units.
    for (int i = 0; i < len; ++i) buf[i] = (char) (units[offset + i] ^ seed);
    return new String(buf);
  }

  public static int _۟ۤۥۣۧ(Object value) {
    // Null makes this throw NullPointerException.
    return value.hashCode();
  }

  public static int _۟ۦۦۣۧ() {
    // ConstantHolder.value is read on every call, so the result tracks its current value.
    return -46 ^ ConstantHolder.value;
  }

  public static String _۟ۧ۟ۤۥ(String ciphertext) {
    int index = 0;
    String hexOut = "";
    String keys = "";
    // hexOut gets the hex digits of 0 through 14, and keys gets the decimal text of i XOR a random
    // digit; keys is new on each call.
    for (int i = 0; i < 15; ++i) hexOut += Integer.toHexString(i);
    for (int i = 0; i < 15; ++i) keys += i ^ (int) (Math.random() * 10);

    // Never exits: hexOut is never empty here.
    while (hexOut.length() > 0) {}
    ByteArrayOutputStream ms = new ByteArrayOutputStream(ciphertext.length() / 2);

    for (int i = 0; i < ciphertext.length(); i += 2)
      ms.write(
          0xFF
              & ((hexOut.indexOf(ciphertext.charAt(i)) << 4)
                  | (hexOut.indexOf(ciphertext.charAt(i + 1)))));
    byte[] bytes = ms.toByteArray();
    int len = bytes.length;
    int keysLen = keys.length();

    for (; index < len; index++) bytes[index] ^= keys.charAt(index % keysLen);
    return new String(bytes);
  }
}
