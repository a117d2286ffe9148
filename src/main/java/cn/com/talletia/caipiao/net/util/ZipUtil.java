/*
 * Compresses and decompresses whole byte arrays in memory with jzlib; EncryptUtil calls it around
 * the DES step. getUnZip reads into a buffer that it grows as needed and then returns a copy
 * trimmed to the exact length.
 */
package cn.com.talletia.caipiao.net.util;

import com.jcraft.jzlib.JZlib;
import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ZipUtil {
	/**
	 * 压缩
	 * 
	 * @param originalBytes
	 *            字节数组
	 * @return byte[] baos.toByteArray()　可返回的压缩过的字节数组
	 */
	public static byte[] getZip(byte[] originalBytes) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ZOutputStream out = new ZOutputStream(baos, JZlib.Z_DEFAULT_COMPRESSION);
		DataOutputStream objOut = new DataOutputStream(out);
		objOut.write(originalBytes);
		objOut.flush();
		// Closing the zlib stream, not just flushing it, writes the final compressed data; reading
		// baos before this would give an incomplete result.
		out.close();
		byte[] zipBytes = baos.toByteArray();
		baos.close();
		return zipBytes;
	}

	/**
	 * 解压缩
	 * 
	 * @param zipBytes
	 *            字节数组
	 * @return byte[] outData　可返回的解压过的字节数组，出错时为null
	 */
	public static byte[] getUnZip(byte[] zipBytes) throws IOException {

		// Starts with room for 100 times the input and reads at most input-length bytes per call.
		// With a 50-byte input, data begins at 5000 bytes and doubles to 10000 once len passes
		// 4950.
		int MAXLENGTH = zipBytes.length * 100;
		int BUFFER = zipBytes.length;

		byte[] data = new byte[MAXLENGTH];
		byte[] outData = null;
		try {
			// 解压缩
			ByteArrayInputStream in = new ByteArrayInputStream(zipBytes);
			ZInputStream zIn = new ZInputStream(in);
			DataInputStream objIn = new DataInputStream(zIn);
			int len = 0;
			int count = -1;
			while (true) {
				if (len + BUFFER > data.length) {// 缓冲区不够时加倍
					data = Arrays.copyOf(data, data.length * 2);
				}
				count = objIn.read(data, len, BUFFER);
				if (count == -1) {
					break;
				}
				len += count;
			}

			// Trims the buffer to the bytes actually read, so the unused room past len is not
			// returned.
			outData = new byte[len];
			System.arraycopy(data, 0, outData, 0, len);
			objIn.close();
			zIn.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return outData;
	}
}
