/*
 * XStream converter for lists of InvestRecord. marshal writes each item as a "record" element, and
 * unmarshal reads every child element back as an InvestRecord, so the element names inside the
 * list are never checked.
 */
package cn.com.talletia.caipiao.net.xstream;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注号码列表转换类：列表下的每个record元素都按InvestRecord读取
 */
public class InvestRecordCollectionConverter implements Converter {

	/**
	 * Accepts any List implementation, not only ArrayList.
	 */
	public boolean canConvert(Class type) {
		return List.class.isAssignableFrom(type);
	}

	public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
		for (Object item : (List<?>) source) {
			writer.startNode("record");
			context.convertAnother(item);
			writer.endNode();
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
		ArrayList<InvestRecord> records = new ArrayList<InvestRecord>();
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			// The list is passed as the parent object; an element with no children yields an empty
			// list, not null.
			records.add((InvestRecord) context.convertAnother(records, InvestRecord.class));
			reader.moveUp();
		}
		return records;
	}
}
