/*
 * Checks the message format end to end through XMLUtil and EncryptUtil. A login bean is written to
 * XML and encoded with a key, both plain and zipped. It is then wrapped in a MessageRequest whose
 * head carries a digest of the encoded body joined to a service address, and read back. The other
 * tests read response XML straight into beans whose lists hold "record" items, and check what
 * unknown or missing elements turn into. Decoding gives the bean back only when it uses the same
 * key and zip flag as encoding.
 */
package cn.com.talletia.caipiao.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import cn.com.talletia.caipiao.net.bean.MessageRequest;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryRecord;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.bean.user.UserLoginRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailIssueRecord;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.util.Command;
import cn.com.talletia.caipiao.net.util.EncryptUtil;
import cn.com.talletia.caipiao.net.util.MD5Util;
import cn.com.talletia.caipiao.net.util.XMLUtil;

import org.junit.Test;

public class ProtocolTest {

	/**
	 * Sixteen characters, passed to every encode and decode call below; the last assertion shows
	 * that another key gives a different encoded body.
	 */
	private static final String KEY = "0123456789ABCDEF";

	/** A request bean goes into the envelope and comes back whole, plain and zipped. */
	@Test
	public void beanRoundTripsThroughTheEnvelope() throws Exception {
		UserLoginRequestBean login = new UserLoginRequestBean();
		login.setLoginId("张三 testuser");
		// The password travels as the hex string MD5EncodeToHex returns; the literal asserted at
		// the end pins that output, letter case included.
		login.setPassword(MD5Util.MD5EncodeToHex("PASSWORD"));
		String xml = XMLUtil.getXML(login, login.getClass());
		// Each pass has to decode with the same zip flag it encoded with; the loop covers both
		// flags on one XML string.
		for (boolean zip : new boolean[] { false, true }) {
			String encoded = EncryptUtil.getEncodeBody(xml, KEY, zip);
			MessageRequest message = new MessageRequest();
			RequestHead head = new RequestHead(Command.CMD_USER_LOGIN);
			// The digest covers the encoded body followed by the address, so it changes with both
			// the key and the zip flag.
			head.setMd(MD5Util.MD5EncodeToHex(encoded + "http://host/AcountService"));
			message.setRequestHead(head);
			message.setRequestBody(encoded);

			MessageRequest read = (MessageRequest) XMLUtil.getObject(
					XMLUtil.getXML(message, MessageRequest.class), MessageRequest.class);
			assertEquals("10007", read.getRequestHead().getCommand());
			// Recomputing the digest from the body that was read back shows the body came through
			// the outer XML unchanged, character for character.
			assertEquals(MD5Util.MD5EncodeToHex(read.getRequestBody() + "http://host/AcountService"),
					read.getRequestHead().getMd());
			UserLoginRequestBean back = (UserLoginRequestBean) XMLUtil.getObject(
					EncryptUtil.getDecodeBody(read.getRequestBody(), KEY, zip), UserLoginRequestBean.class);
			assertEquals("张三 testuser", back.getLoginId());
			assertEquals("31862c9c3fb6740b8e9ae7ef150f061f", back.getPassword());
		}
		assertNotEquals(EncryptUtil.getEncodeBody(xml, KEY, false), EncryptUtil.getEncodeBody(xml, "FEDCBA9876543210", false));
	}

	/** Both lists hold "record" items; each converter reads its own list as its own class, unknown elements aside. */
	@Test
	public void convertersReadInvestCodesAndIssuesSideBySide() {
		// unknownField and the empty extra element are ignored; both lists use "record" items, and
		// each list still becomes its own record class.
		String xml = "<body><lotteryId>102</lotteryId><unknownField>x</unknownField>"
				+ "<investCodes><record><id>1</id><code>01,02,03,04,05,06|07</code><extra/></record></investCodes>"
				+ "<investIssues><record><issue>2026001</issue><money>200</money><winCode>01</winCode></record>"
				+ "<record><issue>2026002</issue><money>400</money></record></investIssues>"
				+ "<totalIssue>2</totalIssue></body>";
		QueryZhuiHaoPlanDetailResponseBean bean = (QueryZhuiHaoPlanDetailResponseBean) XMLUtil.getObject(xml,
				QueryZhuiHaoPlanDetailResponseBean.class);
		assertEquals("102", bean.getLotteryId());
		assertEquals(2, bean.getTotalIssue());
		InvestRecord code = bean.getInvestCodes().get(0);
		assertEquals("01,02,03,04,05,06|07", code.getCode());
		QueryZhuiHaoPlanDetailIssueRecord second = bean.getInvestIssues().get(1);
		assertEquals("2026002", second.getIssue());
		assertEquals(400, second.getMoney());
		assertEquals(2, bean.getInvestIssues().size());

		// Writing the parsed bean out and reading it again checks that winCode and id survive the
		// writer as well as the reader.
		QueryZhuiHaoPlanDetailResponseBean again = (QueryZhuiHaoPlanDetailResponseBean) XMLUtil.getObject(
				XMLUtil.getXML(bean, bean.getClass()), QueryZhuiHaoPlanDetailResponseBean.class);
		assertEquals("01", again.getInvestIssues().get(0).getWinCode());
		assertEquals("1", again.getInvestCodes().get(0).getId());
	}

	/** A created group buy read without its money elements shows them as zero, as the other records do. */
	@Test
	public void createdGroupBuyWithoutAmountReadsZero() {
		// The record has neither amount nor unitPrice elements; the asserts below expect both to
		// read as 0.
		String xml = "<body><records><record><orderId>H1</orderId><status>1</status></record></records>"
				+ "<pageCount>1</pageCount></body>";
		CreateHemaiPlanQueryRecord record = ((CreateHemaiPlanQueryResponseBean) XMLUtil.getObject(xml,
				CreateHemaiPlanQueryResponseBean.class)).getRecords().get(0);
		assertEquals("H1", record.getOrderId());
		assertEquals(0, record.getAmount());
		assertEquals(0, record.getUnitPrice());
	}
}
