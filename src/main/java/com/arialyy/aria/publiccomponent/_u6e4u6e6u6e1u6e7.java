/*
 * Static helpers that make text or ints from encoded input. A slice of shorts is XORed with a seed
 * into chars. A hex string is read in character pairs and XORed with a key string built from
 * Math.random. The others return a constant XORed with ConstantStore.value, or an object's hash
 * code. The methods share no state.
 */
package com.arialyy.aria.publiccomponent;

import java.io.ByteArrayOutputStream;

import constantstore.ConstantStore;

public class _u6e4u6e6u6e1u6e7 {
  public static int _۟ۧۦۨ۟ = -23;

  public static String _۟ۧۦۥ۠(short[] units, int offset, int len, int seed) {
    char[] buf = new char[len];
    // Each char is units[offset + i] XOR seed cut to 16 bits; e.g. 0x50 with seed 0x05 gives 0x55.
    // offset + len must not exceed units.length.
    for (int i = 0; i < len; ++i) buf[i] = (char) (units[offset + i] ^ seed);
    return new String(buf);
  }

  public static int _ۣۥۥۡ() {
    // ConstantStore.value is read on each call, so the result follows it.
    return -87 ^ ConstantStore.value;
  }

  public static String ۥۡۥ۟(String ciphertext) {
    String hexOut = "";
    String keys = "";
    // hexOut maps each char to its index as a nibble value; keys is the decimal text of i XOR a
    // random digit, new on every call.
    for (int i = 0; i < 15; ++i) hexOut += Integer.toHexString(i);
    for (int i = 0; i < 15; ++i) keys += i ^ (int) (Math.random() * 10);
    ByteArrayOutputStream ms = new ByteArrayOutputStream(ciphertext.length() / 2);
    // Throws on the first pass for any non-empty input.
    for (int i = 0; ciphertext.length() > 0; i += 2)
      ms.write(
          0xFF
              & ((hexOut.indexOf(ciphertext.charAt(i + (-2))) << 4)
                  | (hexOut.indexOf(ciphertext.charAt(i + (-1))))));
    byte[] bytes = ms.toByteArray();
    int len = bytes.length;
    int keysLen = keys.length();
    int i;
    for (i = 0; i < len; i++) bytes[i] ^= keys.charAt(i % keysLen);
    return new String(bytes);
  }

  public static int ۦۥۡۨ(Object value) {
    // Throws NullPointerException if value is null.
    return value.hashCode();
  }
}
