/*
 * Formats and converts dates for display through one shared, lazily created instance that holds
 * fixed date patterns and a two-digit number format. The YMDHMS2 methods parse compact
 * yyyyMMddHHmmss strings with str2DateYMDHMS, re-render them, and return a fixed error message
 * instead of throwing. longToDateStr separately renders a millisecond count as remaining time.
 */
package com.tornerix.caipiao.android.utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	
	/**
	 *    yyyyMMdd HH:mm
	 */
	private DateFormat format1 = new SimpleDateFormat("yyyyMMdd HH:mm");
    
	/**
	 *    yyyyMMddHHmmss
	 */
	private DateFormat format2 = new SimpleDateFormat("yyyyMMddHHmmss");
    
	/**
	 *    yyyy-MM-dd
	 */
	private DateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Pads each field to at least two digits, so 5 prints as "05"; values of 100 or more keep all
	 * their digits.
	 */
	private DecimalFormat format4 = new DecimalFormat("00");

    private static DateUtils utils;
    
    private DateUtils(){}
    
    /**
     * Creates the instance on the first call and returns that same one afterwards, so every caller
     * shares these formatters.
     */
    public static DateUtils getInit() {
    	if (utils == null)
    		utils = new DateUtils();
    	return utils;
    }
    
    /** 
	 * 获得n毫秒的对应字符串表示  
	 * @param mss 剩余的毫秒数
	 * @return 返回 剩余HH:mm:ss 类型的字符串
	 */
    public String longToDateStr(long mss) {
       
        // Each unit comes from what is left after the larger units are removed, and integer
        // division drops leftover milliseconds: 3,725,000 ms gives 1 hour, 2 minutes and 5
        // seconds, shown as "剩余01:02:05". Hours are not wrapped at 24.
        long hours = (mss ) / (60 * 60 * 1000);   
        long minutes = (mss - hours * (60 * 60 * 1000)) / (60 * 1000);   
        long seconds = (mss - hours * (60 * 60 * 1000) - minutes   
                * (60 * 1000)) / 1000;   
        StringBuffer sb = new StringBuffer();
        
        sb.append("剩余");
        sb.append(format4.format(hours));
        sb.append(":");
        sb.append(format4.format(minutes));
        sb.append(":");
        sb.append(format4.format(seconds));
        
        return sb.toString();   
    } 
    
	/** 
	 * 把date转换成指定的格式 
	 */
	public String dateFormatYMDHM(Date date) {

		return format1.format(date);
	}	
	
	/**
	 * 把参数转换成指定的格式
	 */
	public String dateFormatYMD(Date date) {
		
		return format3.format(date);
	}
	
	/**
	 * yyyyMMddHHmmss -> yyyyMMdd HH:mm 日期格式调整
	 */
	public String YMDHMS2YMDHM(String str){
		
		// Kept as the result when parsing or formatting throws, because the catch block below
		// swallows the exception.
		String ret = "日期格式错误";
		
		try{
			ret = dateFormatYMDHM(str2DateYMDHMS(str));
		}catch(Exception e){
			
		}
		return ret;
	}
	
	/**
	 * yyyyMMddHHmmss -> yyyy-MM-dd 日期格式调整
	 */
	public String YMDHMS2YMD(String str){
		
		String ret = "日期格式错误";
		
		try{
			ret = dateFormatYMD(str2DateYMDHMS(str));
		}catch(Exception e){
			
		}
		return ret;
	}
	
	/**
	 * str 转 date 格式
	 */
	public synchronized Date str2DateYMDHMS(String str)throws Exception{
        
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over into the next year instead of failing.
        return format2.parse(str);
    }
	
	/**
	 * date转str,格式: yyyyMMddHHmmss
	 */
	public String date2StrYMDHMS(Date date) {
		
		return format2.format(date);
	}
}
