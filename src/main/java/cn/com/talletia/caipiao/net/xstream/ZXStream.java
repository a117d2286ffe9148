/*
 * An XStream on the caller's stream driver that allows deserializing types under the application's
 * package tree and wraps the mapper chain in ZMapperWrapper.
 */
package cn.com.talletia.caipiao.net.xstream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.HierarchicalStreamDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

/**
 * Xstream主类
 */
public class ZXStream extends XStream {

	/**
	 * 构造函数
	 * 
	 * @param hierarchicalStreamDriver
	 */
	public ZXStream(HierarchicalStreamDriver hierarchicalStreamDriver) {
		super(hierarchicalStreamDriver);
		allowTypesByWildcard(new String[] { "cn.com.talletia.caipiao.**" });
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.thoughtworks.xstream.XStream#wrapMapper(com.thoughtworks.xstream
	 * .mapper.MapperWrapper)
	 */
	@Override
	protected MapperWrapper wrapMapper(MapperWrapper next) {
		// XStream calls this while it builds its mapper chain; next is the inner mapper that the
		// wrapper delegates to.
		return new ZMapperWrapper(next);
	}

}
