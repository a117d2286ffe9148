/*
 * Request body for a user leaving a hemai plan. It names the plan by orderId and the participation
 * by joinId. The two are independent strings, and nothing here checks that they belong together.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 用户退出合买 请求BODY
 */
@XStreamAlias("body")
public class HemaiPlanUserQuitRequestBean implements Serializable
{
    private static final long serialVersionUID = 5646816572206721374L;

    /** 方案编号 */
    private String orderId;

    /** 参与编号 */
    private String joinId;

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getJoinId()
    {
        return joinId;
    }

    public void setJoinId(String joinId)
    {
        this.joinId = joinId;
    }
}
