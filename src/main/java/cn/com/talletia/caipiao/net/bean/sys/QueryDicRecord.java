package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询字典表返回记录
 */
@XStreamAlias("record")
public class QueryDicRecord implements Serializable {

	private static final long serialVersionUID = 675378954506186614L;

	/** 字典项编号 */
	private String id;

	/** 字典项描述 */
	private String description;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
