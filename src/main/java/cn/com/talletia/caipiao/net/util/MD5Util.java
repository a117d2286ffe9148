/*
 * Hashes a string with MD5 over its UTF-8 bytes and writes the 16-byte digest as lowercase hex.
 */
package cn.com.talletia.caipiao.net.util;

import java.security.MessageDigest;

public class MD5Util {
	/**
	 * 将字符串按UTF-8取MD5摘要
	 * 
	 * @param original
	 *            待摘要字符串
	 * @return String 32位小写十六进制摘要
	 */
	public static String MD5EncodeToHex(String original) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(original.getBytes("utf-8"));
			StringBuffer hex = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// Masking with 0xff gives 0..255, so byte -1 prints as "ff" and every byte takes
				// exactly two digits.
				hex.append(String.format("%02x", digest[i] & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// A null input's NullPointerException is also wrapped here.
			throw new IllegalStateException(e);
		}
	}
}
