package com.garlevel.billing.util;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding) for the profile data and the billing key.
 */
public class Base64 {

	public static String encode(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}

	/**
	 * Throws IllegalArgumentException when the text is not valid Base64.
	 */
	public static byte[] decode(String source) {
		return java.util.Base64.getDecoder().decode(source);
	}
}
