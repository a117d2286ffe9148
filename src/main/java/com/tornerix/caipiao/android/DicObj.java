package com.tornerix.caipiao.android;

import java.util.HashMap;

/**
 * 字典对象
 * 
 * 
 */
public class DicObj extends HashMap<String, String> {
	/**
	 * 构造函数
	 */
	public DicObj() {
		put("id", "");
		put("description", "");
	}

	/**
	 * 构造函数
	 * 
	 * @param id
	 * @param description
	 */
	public DicObj(String id, String description) {
		put("id", id);
		put("description", description);
	}

	/**
	 * ID
	 * 
	 * @return
	 */
	public String getId() {
		return get("id");
	}

	/**
	 * 描述
	 * 
	 * @return
	 */
	public String getDescription() {
		return get("description");
	}

	/**
	 * ID
	 * 
	 * @param id
	 */
	public void setId(String id) {
		put("id", id);
	}

	/**
	 * 描述
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		put("description", description);
	}
}
