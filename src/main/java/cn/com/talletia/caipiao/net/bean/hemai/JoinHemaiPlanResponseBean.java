/*
 * Empty response body for joining a hemai plan. It declares no fields, so only the head carries an
 * outcome.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 参与合买方案 响应BODY
 */
@XStreamAlias("body")
public class JoinHemaiPlanResponseBean implements Serializable
{
    private static final long serialVersionUID = -4336547331122172450L;
}
