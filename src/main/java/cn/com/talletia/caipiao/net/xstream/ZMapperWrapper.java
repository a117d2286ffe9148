/*
 * Mapper wrapper that lets XStream skip message elements the bean does not declare. A member is
 * accepted only if some class from definedIn up to, but not including, Object declares that field.
 */
package cn.com.talletia.caipiao.net.xstream;

import com.thoughtworks.xstream.mapper.Mapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

/**
 * 映射包装类：报文中Bean未定义的元素直接跳过
 */
public class ZMapperWrapper extends MapperWrapper {

	public ZMapperWrapper(Mapper wrapped) {
		super(wrapped);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.thoughtworks.xstream.mapper.MapperWrapper#shouldSerializeMember(java.lang.Class,
	 * java.lang.String)
	 */
	@Override
	public boolean shouldSerializeMember(Class definedIn, String fieldName) {
		// Object declares no mappable fields, so this case answers false at once.
		if (definedIn == Object.class) {
			return false;
		}
		for (Class<?> type = definedIn; type != null && type != Object.class; type = type.getSuperclass()) {
			try {
				type.getDeclaredField(fieldName);
				// A found field still goes through the wrapped mapper, which may exclude it.
				return super.shouldSerializeMember(definedIn, fieldName);
			} catch (NoSuchFieldException e) {
				// 在父类中继续查找
			}
		}
		return false;
	}
}
