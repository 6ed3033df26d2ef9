/*
 * Builds Strings from byte arrays in a named charset and passes null through. An unknown charset
 * name becomes an IllegalStateException that carries the name.
 */
package com.taobao.statistic.codec;

import java.io.UnsupportedEncodingException;

public class CodecUtils {
	private static IllegalStateException wrapEncodingException(final String charsetName, final UnsupportedEncodingException e) {
		return new IllegalStateException(charsetName + ": " + e);
	}

	public static String newString(final byte[] bytes, final String charsetName) {

		try {
			return bytes == null ? null : new String(bytes, charsetName);
		} catch (final UnsupportedEncodingException e) {
			throw wrapEncodingException(charsetName, e);
		}
	}

	public static String newStringUtf8(final byte[] bytes) {
		return newString(bytes, "UTF-8");
	}

}
