/*
 * Turns a message body into a transport string and back. Encoding runs UTF-8 bytes, optional zlib
 * compression, DES with the given key, then Base64, and decoding runs the same steps in reverse.
 * Both ends must agree on the key and on isZip, since the flag alone decides whether decompression
 * runs.
 */
package cn.com.talletia.caipiao.net.util;

import java.io.IOException;

public class EncryptUtil {
	public static String getEncodeBody(String stringBody, String encryptKey,
			boolean isZip) throws IOException {
		String encodeBody;
		if (isZip) {
			encodeBody = Base64Util.getEncode(DesUtil.getEncode(
					ZipUtil.getZip(stringBody.getBytes("utf-8")), encryptKey));
		} else {
			encodeBody = Base64Util.getEncode(DesUtil.getEncode(
					stringBody.getBytes("utf-8"), encryptKey));
		}
		return encodeBody;
	}

	public static String getDecodeBody(String encodeBody, String encryptKey,
			boolean isZip) throws Exception {
		byte[] decodeBytes;
		if (isZip) {
			decodeBytes = ZipUtil.getUnZip(DesUtil.getDecode(
					Base64Util.getDecode(encodeBody), encryptKey));
		} else {
			decodeBytes = DesUtil.getDecode(Base64Util.getDecode(encodeBody),
					encryptKey);
		}
		return new String(decodeBytes,"utf-8");
	}
}
