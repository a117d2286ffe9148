/*
 * Filter for listing the users in one hemai plan, nested as query. Its only criterion is the
 * plan's order id, which starts null.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 合买用户列表查询 查询条件
 */
@XStreamAlias("query")
public class HemaiPlanUserQueryParam implements Serializable
{
    private static final long serialVersionUID = -1473695603917059055L;

    /** 方案编号 */
    private String orderId;

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }
}
