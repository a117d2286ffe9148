/*
 * Turns numbers and numeric strings into display text: amounts in cents become yuan strings with
 * two decimals, optionally with the yuan sign, and the string parsers return 0 instead of
 * throwing. One lazily created instance shares its two DecimalFormat objects across calls.
 */
package com.tornerix.caipiao.android.utils;

import java.text.DecimalFormat;

public class NumberUtils {

	private static NumberUtils utils;

	private NumberUtils() {

	}

	public static NumberUtils getInit() {
		if (utils == null) {
			utils = new NumberUtils();
		}
		return utils;
	}

	private DecimalFormat format1 = new DecimalFormat("00");

	private DecimalFormat format2 = new DecimalFormat("0.00");

	/**
	 * The sign is written separately because l / 100 drops it for amounts under one yuan. For
	 * example, -1234 gives "-12.34", -5 gives "-0.05" and 7 gives "0.07".
	 */
	public String formatMoney(long l) {
		//针对于分作为单位的
		return (l < 0 ? "-" : "") + Math.abs(l / 100) + "." + format1.format(Math.abs(l % 100));
	}

	public String formatRMBMoney(long l) {
		return "￥" + formatMoney(l);
	}

	public String formatMoney(String l) {
		//针对于分作为单位的
		String str = "";

		try {
			str = formatMoney(Long.valueOf(l));
		} catch (Exception e) {
			// Unparsable input such as "abc" becomes "err:abc" instead of an exception.
			str = "err:" + l;
		}
		
		return str;
	}

	public String formatRMBMoney(String l) {
		String str = "";

		try {
			str = formatRMBMoney(Long.valueOf(l));
		} catch (Exception e) {
			str = "err:" + l;
		}

		return str;
	}
	
	public long strToLong(String l) {
		long ret = 0l;
		try {
			ret = Long.valueOf(l);
		} catch (Exception e) {
		}
		
		return ret;
	}
	
	public int strToInt(String l) {
		int ret = 0;
		try {
			ret = Integer.valueOf(l);
		} catch (Exception e) {
		}
		
		return ret;
	}
	
	/**
	 * Rounds after scaling, so "1.5" gives 150. Unparsable input gives 0.
	 */
	public int strToIntX100(String l) {
		int ret = 0;
		try {
			ret = Math.round(Float.valueOf(l)*100.0f);
		} catch (Exception e) {
		}
		return ret;
	}
	
	public String strToIntH1000(String l) {
		String ret = "0";
		try {
			// For example, "2500" gives "2.50". On a parse failure the result stays "0", with no
			// decimals.
			ret = format2.format(Float.valueOf(l) / 1000.0f);
		} catch (Exception e) {
		}
		
		return ret;
	}
	
	public String formatRate(int l) {
		return l + "%";
	}
	
	public String formatRate(String l) {
		return l + "%";
	}

	/**
	 * 参数number 不能超过2位数，且只能为整型，否者结果 不可预测
	 * @param number 要格式化的数字
	 * @param level 位数，为2时不足两位前面补0
	 * @return 格式化后的字符串
	 */
	public String format00(int number, int level){
		String ret = "";
	
		switch (level) {
		case 1:
			ret = "" + number;
			break;
		case 2:
			ret = number > 9 ? "" + number : "0" + number;
			break;
		default:
			ret = "" + number;
			break;
		}
		return ret;
	}
}
