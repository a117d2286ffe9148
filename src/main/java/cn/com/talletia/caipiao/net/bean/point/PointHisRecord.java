package cn.com.talletia.caipiao.net.bean.point;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询积分历史返回记录
 */
@XStreamAlias("record")
public class PointHisRecord implements Serializable {
    
	private static final long serialVersionUID = 5986976511835159327L;
	
	/**
	 * Each instance maps to one record element, and every field holds the value read from it.
	 */
	private String id;
	
	private String operateId;//操作 id
	private String operateDesc;//操作描述
	/**
	 * Boxed, so a record without a score element yields null, and unboxing it throws
	 * NullPointerException.
	 */
	private Long score;//变动的积分分值
	/**
	 * Kept as the raw reply text; nothing here parses it or checks it against this pattern.
	 */
	private String operateTime;//yyyy/mm/dd hh:mm:ss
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
	 * @return the operateId
	 */
	public String getOperateId() {
		return operateId;
	}
	/**
	 * @param operateId the operateId to set
	 */
	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}
	/**
	 * @return the operateDesc
	 */
	public String getOperateDesc() {
		return operateDesc;
	}
	/**
	 * @param operateDesc the operateDesc to set
	 */
	public void setOperateDesc(String operateDesc) {
		this.operateDesc = operateDesc;
	}
	/**
	 * @return the score
	 */
	public Long getScore() {
		return score;
	}
	/**
	 * @param score the score to set
	 */
	public void setScore(Long score) {
		this.score = score;
	}
	/**
	 * @return the operateTime
	 */
	public String getOperateTime() {
		return operateTime;
	}
	/**
	 * @param operateTime the operateTime to set
	 */
	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}

}
