/*
 * Head of an incoming message: result code, error description and uncompressed length, all kept as
 * strings. On an instance built with new, uncompressedSize is "0" while result and
 * errorDescription start null.
 */
package cn.com.talletia.caipiao.net.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 响应消息头
 */
@XStreamAlias("head")
public class ResponseHead implements Serializable {

	private static final long serialVersionUID = 5310262410987520384L;

	/**
	 * 结果码，0为成功
	 */
	private String result;

	/**
	 * 错误描述
	 */
	private String errorDescription;

	/**
	 * 压缩前长度，0为不压缩
	 */
	private String uncompressedSize = "0";

	/**
	 * The code is returned as text, so a success check compares strings such as "0" rather than
	 * parsing a number.
	 */
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getUncompressedSize() {
		return uncompressedSize;
	}

	public void setUncompressedSize(String uncompressedSize) {
		this.uncompressedSize = uncompressedSize;
	}
}
