/*
 * Produces request serial numbers by joining a client id, a configured serial number, a
 * millisecond timestamp and a three-digit rolling counter. One lazily created instance serves
 * every caller, and both overloads advance the same static counter under that instance's lock.
 */
package cn.com.talletia.caipiao.net.util;

import cn.com.talletia.caipiao.net.bean.ConfigParam;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SerialNumber {
	private static final int MAX_SERIAL_NUM = 999;

	private static final int MIN_SERIAL_NUM = 1;

	/**
	 * Shared by both overloads, so calls through either one advance the same sequence, which
	 * cycles from 1 to 999.
	 */
	private static int serial = MIN_SERIAL_NUM;

	private static SerialNumber instance = null;

	private SerialNumber() {

	}
	public static synchronized SerialNumber getInstance() {
		if (instance == null) {
			instance = new SerialNumber();
		}
		return instance;
	}

	public synchronized String getSerilaNumber() {
		StringBuffer serialBuf = new StringBuffer();
		// 取配置的clientID
		serialBuf.append(ClientConfig.getInstance().getClientId());
		serialBuf.append(ClientConfig.getInstance().getSerialNo());
		// 时间戳
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		serialBuf.append(dateFormat.format(new Date()));
		// 序列号
		serialBuf.append(String.format("%1$03d", serial));

		if (serial == MAX_SERIAL_NUM) {
			serial = MIN_SERIAL_NUM;
		} else {
			serial++;
		}
		return serialBuf.toString();
	}
	
	public synchronized String getSerilaNumber(ConfigParam configParam) {
		StringBuffer serialBuf = new StringBuffer();
		// 取配置的clientID
		serialBuf.append(configParam.getClientId());
		serialBuf.append(configParam.getSerialNo());
		// 时间戳
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		serialBuf.append(dateFormat.format(new Date()));
		// 序列号
		serialBuf.append(String.format("%1$03d", serial));

		if (serial == MAX_SERIAL_NUM) {
			serial = MIN_SERIAL_NUM;
		} else {
			serial++;
		}
		return serialBuf.toString();
	}
}
