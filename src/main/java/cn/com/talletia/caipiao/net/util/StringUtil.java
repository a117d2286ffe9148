/*
 * Turns a hex string into bytes, two characters per byte.
 */
package cn.com.talletia.caipiao.net.util;

public class StringUtil {
	/**
	 * 将十六进制字符串转为字节数组，两个字符一个字节
	 * 
	 * @param hexString
	 *            十六进制字符串，非十六进制字符按-1计
	 * @return byte[] 字节数组
	 */
	public static byte[] hexStringToBytes(String hexString) {
		// An odd length drops the last character: "abc" gives one byte, 0xab.
		byte[] bytes = new byte[hexString.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int high = Character.digit(hexString.charAt(i * 2), 16);
			int low = Character.digit(hexString.charAt(i * 2 + 1), 16);
			bytes[i] = (byte) (high << 4 | low);
		}
		return bytes;
	}
}
