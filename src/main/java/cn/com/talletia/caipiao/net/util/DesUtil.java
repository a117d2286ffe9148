/*
 * Encrypts and decrypts byte arrays with single DES in ECB mode and PKCS5 padding. The key is
 * rebuilt on every call from a hex string via StringUtil.hexStringToBytes. Any failure is printed
 * and turned into a null return instead of a thrown exception.
 */
package cn.com.talletia.caipiao.net.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtil {
	/**
	 * 将字符串按照DES方式加密
	 * 
	 * @param original
	 *            待加密字符串
	 * @param encodeKey
	 *            十六进制字符串表示的密钥
	 * @return byte[] encryptbByte 返回按照DES加密后的字节数组
	 */
	public static byte[] getEncode(String original, String encodeKey) {
		byte[] encryptbByte = null;
		try {
			encryptbByte = getEncode(original.getBytes("UTF8"), encodeKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptbByte;
	}

	/**
	 * 将字节数组按照DES方式加密
	 * 
	 * @param original
	 *            待加密字节数组
	 * @param encodeKey
	 *            十六进制字符串表示的密钥
	 * @return byte[] encryptbByte 返回按照DES加密后的字节数组
	 */
	public static byte[] getEncode(byte[] original, String encodeKey) {
		byte[] encryptbByte = null;
		try {
			// DESKeySpec uses only the first 8 key bytes and throws if fewer are supplied, which
			// ends in a null result here.
			DESKeySpec desKeySpec = new DESKeySpec(
					StringUtil.hexStringToBytes(encodeKey));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			Key secretKey = keyFactory.generateSecret(desKeySpec);

			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			// Padding always adds 1 to 8 bytes, so a 13-byte input gives 16 bytes out and a
			// 16-byte input gives 24.
			encryptbByte = cipher.doFinal(original);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptbByte;
	}

	public static byte[] getDecode(byte[] original, String decodeKey) {
		byte[] originalBytes = null;
		try {
			DESKeySpec desKeySpec = new DESKeySpec(
					StringUtil.hexStringToBytes(decodeKey));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			Key secretKey = keyFactory.generateSecret(desKeySpec);

			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			// Input whose length is not a multiple of 8, or whose padding does not check out under
			// this key, makes doFinal throw, so null comes back.
			originalBytes = cipher.doFinal(original);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return originalBytes;
	}
}
