/*
 * Empty response body for creating a hemai plan. It declares no fields, so no body content maps
 * onto it.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 创建合买方案 响应BODY
 */
@XStreamAlias("body")
public class CreateHemaiPlanResponseBean implements Serializable
{
    private static final long serialVersionUID = 7519410804737463369L;
}
