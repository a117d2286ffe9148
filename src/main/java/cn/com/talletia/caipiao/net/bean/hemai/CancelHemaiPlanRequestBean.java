/*
 * Request body for cancelling a hemai plan, made of a single order id string written under the
 * body element.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 取消合买方案 请求BODY
 */
@XStreamAlias("body")
public class CancelHemaiPlanRequestBean implements Serializable
{
    private static final long serialVersionUID = 1553479995096144678L;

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
