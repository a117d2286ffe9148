package cn.com.talletia.caipiao.net.util;

import cn.com.talletia.caipiao.net.xstream.ZXStream;

import com.thoughtworks.xstream.io.xml.DomDriver;

public class XMLUtil {

	/**
	 * 将对象转化成XML字符串
	 * 
	 * @param object
	 *            对象
	 * @param itemType
	 *            对象类型
	 * @return XML字符串
	 */
	public static String getXML(Object object, Class<?> itemType) {
		ZXStream xstream = new ZXStream(new DomDriver());  
		xstream.processAnnotations(itemType);  
		return xstream.toXML(object);  
	}

	/**
	 * 将XML字符串转化成对象
	 * 
	 * @param xmlStr
	 *            XML字符串
	 * @param itemType
	 *            对象类型
	 * @return Object对象
	 */
	public static Object getObject(String xmlStr, Class<?> itemType) {
		ZXStream xstream = new ZXStream(new DomDriver());  
		xstream.processAnnotations(itemType);  
		return xstream.fromXML(xmlStr);  
	}
}
