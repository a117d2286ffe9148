/*
 * Response body for the list of football matches open for betting, with XStream mapping the
 * records list to the body element.
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：查询足球彩可投列表应答信息体
 */
@XStreamAlias("body")
public class FootballListQueryResponseBean implements Serializable 
{
	private static final long serialVersionUID = -4781981923181338504L;
	
	/**
	 * Remains null if no records were set or read.
	 */
	private ArrayList<FootballListQueryRecord> records;

	public ArrayList<FootballListQueryRecord> getRecords()
	{
		return records;
	}

	public void setRecords(ArrayList<FootballListQueryRecord> records)
	{
		this.records = records;
	}

	

}
