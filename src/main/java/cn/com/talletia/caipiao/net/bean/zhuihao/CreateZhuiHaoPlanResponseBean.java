/*
 * An empty XML "body" element for the create-chase-plan answer, which carries no fields to read.
 */
package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：创建追号方案应答信息体
 */
@XStreamAlias("body")
public class CreateZhuiHaoPlanResponseBean implements Serializable {

	private static final long serialVersionUID = -2575043424984600635L;

}
