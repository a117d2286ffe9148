/*
 * Request body asking for the details of one hemai plan, identified only by its order id string,
 * which starts null and is not checked.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 合买方案详情查询 请求BODY
 */
@XStreamAlias("body")
public class QueryHemaiPlanDetailRequestBean implements Serializable
{
    private static final long serialVersionUID = 1558853248084669251L;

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
