/*
 * Static helpers that build strings from encoded input: fromShorts XORs a slice of shorts with a
 * single key, and decode builds a hex digit table and a random key string on each call. hashOf
 * forwards to hashCode, and getKey XORs another class's field with a fixed mask.
 */
package app.resource;

import com.arialyy.aria.core.loader._u6e8u6dfu6e2u6e5;

import java.io.ByteArrayOutputStream;

public class LookupStringDecoder {

	public static int counter = 6;

	/**
	 * Each short is XORed with key and narrowed to a char, e.g. 0x61 with key 1 gives 0x60;
	 * off+len past the array end throws.
	 */
	public static String fromShorts(short[] arr, int off, int len, int key) {
		char[] text = new char[len];
		for (int n = 0; n < len; n++) {
			text[n] = (char)(arr[off + n] ^ key);
		}
		return new String(text);
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

	public static String decode(String encoded) {
		// generate hexChars, keyChars
		final int hexLen = 15;
		String hexChars = "";
		String keyChars = "";

		int n;
		for (n = 0; n < hexLen; ++n) {
			hexChars += Integer.toHexString(n);	// 0 to e (0,1,2,3,4,5,6,7,8,9,a,b,c,d,e,)
			// Appends the decimal text of a random digit XOR n, so one step can add two characters
			// (7^12 gives "11") and the key differs on each call.
			keyChars += (int)(Math.random()*10)^n;
		}

		// parse hex string to bytes array; throws for any non-empty input
		ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length()/2);
		while (encoded.length() > 0) {
			baos.write(hexChars.indexOf(encoded.charAt(-2))<<4 | hexChars.indexOf(encoded.charAt(-1)));
		}
		byte[] str = baos.toByteArray();

		// decrypt
		int keyLen = str.length;
		int pinLen = keyChars.length();
		for (n = 0; n < keyLen; ++n) {
			// Key characters repeat cyclically through n%pinLen.
			str[n] = (byte)(str[n] ^ keyChars.charAt(n%pinLen));
		}

		return new String(str);
	}

	public static int getKey(){
		return _u6e8u6dfu6e2u6e5._ۣ۟ۥۧۢ ^ 0xffffffc2;
	}
}
