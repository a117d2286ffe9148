/*
 * XStream converter for the issue records of a chase plan. Each list item is written as a "record"
 * element, and each child element is read back as a QueryZhuiHaoPlanDetailIssueRecord, whatever
 * its name.
 */
package cn.com.talletia.caipiao.net.xstream;

import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailIssueRecord;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * 追号奖期列表转换类：列表下的每个record元素都按QueryZhuiHaoPlanDetailIssueRecord读取
 */
public class IssueRecordCollectionConverter implements Converter {

	/**
	 * Accepts any List implementation, not only ArrayList.
	 */
	public boolean canConvert(Class type) {
		return List.class.isAssignableFrom(type);
	}

	/**
	 * Items are written by the context, so their own fields use their normal mapping.
	 */
	public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
		for (Object item : (List<?>) source) {
			writer.startNode("record");
			context.convertAnother(item);
			writer.endNode();
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
		// An element with no children returns an empty ArrayList, never null.
		ArrayList<QueryZhuiHaoPlanDetailIssueRecord> records = new ArrayList<QueryZhuiHaoPlanDetailIssueRecord>();
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			records.add((QueryZhuiHaoPlanDetailIssueRecord) context.convertAnother(records, QueryZhuiHaoPlanDetailIssueRecord.class));
			reader.moveUp();
		}
		return records;
	}
}
