/*
 * Maps to an empty body element under XStream, since the class declares no data fields.
 */
package cn.com.talletia.caipiao.net.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("body")
public class DefaultBody implements Serializable
{
	private static final long serialVersionUID = 7602053411345109776L;
}
