/*
 * A province record kept as a map with Object values, so it can hold the id and name strings
 * alongside a list of DicArea cities.
 */
package com.tornerix.caipiao.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DicProvince extends HashMap<String, Object> {
	private static final long serialVersionUID = -9109934802393670393L;

	public DicProvince() {
		put("provinceId", "");
		put("description", "");
		// Each instance gets its own new list.
		put("areas", new ArrayList<DicArea>());
	}

	/**
	 * 省份ID
	 * 
	 * @return
	 */
	public String getProvinceId() {
		return (String) get("provinceId");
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
	 * 省份名称
	 * 
	 * @return
	 */
	public String getDescription() {
		return (String) get("description");
	}

	/**
	 * 省份名称
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		put("description", description);
	}

	/**
	 * 地区集合
	 * 
	 * @return
	 */
	public List<DicArea> getAreas() {
		// Unchecked cast of the stored list. The live list is returned, so adding areas to it
		// changes this province directly.
		return (List<DicArea>) get("areas");
	}
}
