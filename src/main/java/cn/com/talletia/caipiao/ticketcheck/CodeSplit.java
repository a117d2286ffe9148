/*
 * Separators for String.split; | and * are escaped because split takes a regular expression.
 */
package cn.com.talletia.caipiao.ticketcheck;

public final class CodeSplit {
	//单个号码之间的号码的分割符
	public static String SINGLE_BALL = ",";
	//不同区号码之间的分割符
	public static String PART_BALL = "\\|";
	//胆码与拖码之间的分割符
	public static String DAN_TUO = "\\*";
	//票与期之间的分割符
	public static String FIELD = "_";

}
