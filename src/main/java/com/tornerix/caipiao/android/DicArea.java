/*
 * A city record kept as a string map with the fixed keys areaId, provinceId and description. The
 * typed getters and setters read and write those keys.
 */
package com.tornerix.caipiao.android;

import java.util.HashMap;

/**
 * 地区
 * 
 * 
 */
public class DicArea extends HashMap<String, String> {
	private static final long serialVersionUID = -1806992090863095159L;

	/**
	 * Seeds every key with an empty string, so a getter returns "" rather than null until a setter
	 * runs. A setter given null stores null.
	 */
	public DicArea() {
		put("areaId", "");
		put("provinceId", "");
		put("description", "");
	}

	/**
	 * 城市ID
	 * 
	 * @return
	 */
	public String getAreaId() {
		return get("areaId");
	}

	/**
	 * 城市ID
	 * 
	 * @param areaId
	 */
	public void setAreaId(String areaId) {
		put("areaId", areaId);
	}

	/**
	 * 省份ID
	 * 
	 * @return
	 */
	public String getProvinceId() {
		return get("provinceId");
	}

	/**
	 * 省份ID
	 * 
	 * @param provinceId
	 */
	public void setProvinceId(String provinceId) {
		put("provinceId", provinceId);
	}

	/**
	 * 城市名称
	 * 
	 * @return
	 */
	public String getDescription() {
		return get("description");
	}

	/**
	 * 城市名称
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		put("description", description);
	}
}
