package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询后续奖期返回记录
 */
@XStreamAlias("record")
public class LaterIssueQueryRecord implements Serializable {

	private static final long serialVersionUID = 3682062932801972324L;

}
