package cn.com.talletia.caipiao.net.util;

import com.thoughtworks.xstream.core.util.Base64Encoder;

public class Base64Util {
	/**
	 * 将字节数组按照Base64方式加密
	 * 
	 * @param originalBytes
	 *            字节数组,加密对象
	 * @return String 返回按照Base64加密的字符串
	 */
	public static String getEncode(byte[] originalBytes) {
		Base64Encoder encoder = new Base64Encoder();
		return encoder.encode(originalBytes);
	}
	
	/**
	 * 将字符串按照Base64方式解密
	 * 
	 * @param originalString
	 *            Base64字符串,解密对象
	 * @return byte[] 返回按照Base64解密的字节数组
	 */
	public static byte[] getDecode(String originalString) {
		Base64Encoder encoder = new Base64Encoder();
		return encoder.decode(originalString);
	}
}
