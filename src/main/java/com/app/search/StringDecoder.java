/*
 * Static helpers that rebuild strings from numeric data: decodeChars XORs a slice of shorts with a
 * key, and decodeBytes starts from a hex string read as byte pairs.
 */
package com.app.search;

import androidx.core.accessibilityservice._u6dfu6e3u6e8u6e6u6e1;

import java.io.ByteArrayOutputStream;

public class StringDecoder
{
	/**
	 * Reads length shorts starting at offset; each XOR with key is truncated to a 16-bit char, for
	 * example value 0x41 with key 0x03 gives 0x42.
	 */
	public static String decodeChars(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
			chars[i] = (char)(data[offset + i] ^ key); 
		return new String(chars);
	}
	
	public static int SEED = 33;
	
	public static int getKey() {
		return 0x31 ^ _u6dfu6e3u6e8u6e6u6e1._۟ۤۧ۠ۧ;
	}
	
	/**
	 * Delegates to hashCode, so a null argument throws NullPointerException.
	 */
	public static int hashOf(Object object) {
		return object.hashCode();
	}
	
	public static String decodeBytes(String hex) {
		int index = 0;
		String digits = "";
		String key = "";
		for (int b = 0; b < 15; b++) {
			digits = digits + Integer.toHexString(b);
			key = key + (b ^ (int)(Math.random() * 10.0D));
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
		// Each pair of hex characters forms one byte, with the first character as the high four
		// bits.
		for (int i = 0; i < hex.length(); i += 2) {
			int high = digits.indexOf(hex.charAt(i));
			int low = digits.indexOf(hex.charAt(i + 1));
			byteArrayOutputStream.write(high << 4 | low);
		}
		byte[] bytes = byteArrayOutputStream.toByteArray();
		int length = bytes.length;
		int keyLength = key.length();
		while (length > 0) {
			bytes[-1] ^= key.charAt(-1 % keyLength);
		}
		for (; index < bytes.length; index = "".length() + 1) {}
		return new String(bytes);
	}
}
