/*
 * Translates business codes into Chinese display labels using sixteen lookup tables, held in a map
 * keyed by the DIC_TYPE_* constants. The private constructor builds every table eagerly, and
 * getInit creates that single instance on first use, so later calls only read the maps. getValue
 * picks the table for the given type, then looks up the code and falls back to the code itself
 * when there is no entry. The same code can mean different things in different tables, so the type
 * must always be passed.
 */
package com.tornerix.caipiao.android.utils;

import java.util.HashMap;
import java.util.Map;

/** 
 * @ClassName: DicUtils 
 * @Description: 业务代码转换为中文的字典工具类
 * 
 */ 
public class DicUtils {
	
    /**
     * Outer key is a DIC_TYPE_* constant; the inner map goes from a code string such as "41" to
     * its label. It is filled only in the constructor.
     */
    private Map<Integer, Map<String, String>> dic = new HashMap<Integer, Map<String, String>>();
    
    /**
     * 交易流水状态字典
     */
    public static final int DIC_TYPE_TRANS_STATE      = 1;
    
    /**
     * 彩种字典
     */
    public static final int DIC_TYPE_LOTTERY    	  = 2;
    
    /**
     * 投注订单状态码
     */
    public static final int DIC_TYPE_INVEST_ORDER_STATE    	  = 3;
    
    /**
     * 投注开奖状态
     */
    public static final int DIC_TYPE_WIN_STATE    	  = 4;
    
    /**
     * 合买订单状态码
     */
    public static final int DIC_TYPE_TUAN_ORDER_STATE    	  = 5;
    
    /**
     * 合买参与状态
     */
    public static final int DIC_TYPE_TUAN_JOIN_STATUS    	  = 6;
    
    /**
     * 合买是否可以撤销
     */
    public static final int DIC_TYPE_TUAN_CAN_CANCEL    	  = 7;
    
    /**
     * 合买是否公开
     */
    public static final int DIC_TYPE_TUAN_PUBLIC    	  = 8;
    
    /**
     * 订单类型
     */
    public static final int DIC_TYPE_ORDER_TYPE    		  = 9;
    
    /**
     * 多期订单状态
     */
    public static final int DIC_TYPE_DUOQI_ORDER_STATE    = 10;
    
    /**
     * 投注类型
     */
    public static final int DIC_TYPE_INVEST_TYPE    	  = 11;
    
    /**
     * 中奖是否终止
     */
    public static final int DIC_TYPE_IS_WIN_STOP    	  = 12;
    
    /**
     * 	多期中奖状态
     */
    public static final int DIC_TYPE_DUOQI_WIN_STATE      = 13;
    
    /**
     * 	多期详单开奖状态
     */
    public static final int DIC_TYPE_DUOQI_DETAIL_WIN_STATE      = 14;
    
    /**
     * 	多期详单投注状态
     */
    public static final int DIC_TYPE_DUOQI_DETAIL_INVEST_STATE      = 15;
    
    /**
     * 	提现类型
     */
    public static final int DIC_TYPE_DRAW_CASH      = 16;
    
    private static DicUtils utils;
    
    /**
     * Registers one table per constant, sixteen in all; a type left out here has no table for
     * getValue to find.
     */
    private DicUtils(){
    	
    	dic.put(DIC_TYPE_TRANS_STATE, initDic_TransState());
    	dic.put(DIC_TYPE_LOTTERY, initDic_Lottery());
    	dic.put(DIC_TYPE_INVEST_ORDER_STATE, initDic_InvestOrderState());
    	dic.put(DIC_TYPE_WIN_STATE, initDic_WinState());
    	dic.put(DIC_TYPE_TUAN_ORDER_STATE, initDic_TuanState());
    	dic.put(DIC_TYPE_TUAN_JOIN_STATUS, initDic_JoinStatus());
    	dic.put(DIC_TYPE_TUAN_CAN_CANCEL, initDic_TuanCanCancel());
    	dic.put(DIC_TYPE_TUAN_PUBLIC, initDic_TuanPublic());
    	dic.put(DIC_TYPE_ORDER_TYPE, initDic_OrderType());
    	dic.put(DIC_TYPE_DUOQI_ORDER_STATE, initDic_DuoqiOrderStatus());
    	dic.put(DIC_TYPE_INVEST_TYPE, initDic_InvestType());
    	dic.put(DIC_TYPE_IS_WIN_STOP, initDic_IsWinStop());
    	dic.put(DIC_TYPE_DUOQI_WIN_STATE, initDic_Duoqi_WinState());
    	dic.put(DIC_TYPE_DUOQI_DETAIL_WIN_STATE, initDic_Duoqi_DetailWinState());
    	dic.put(DIC_TYPE_DUOQI_DETAIL_INVEST_STATE, initDic_Duoqi_DetailInvestState());
    	dic.put(DIC_TYPE_DRAW_CASH, initDic_DrawCashType());
    }
    
    /**
     * On later calls this returns the instance whose tables were already built, so no table is
     * rebuilt.
     */
    public static DicUtils getInit() {
    	
    	if (utils == null)
    		utils = new DicUtils();
    	return utils;
    }
    
    /**
     * 从字典中翻译，找不到时返回key本身
     * @param dicType : 指定翻译字典的类型（DIC_TYPE_*）
     * @param key 要翻译的业务代码
     */
    public String getValue(int dicType, String key) {
        
        // dicType must be one of the constants registered in the constructor, because the table
        // fetched here is used without a null check.
        Map<String, String> translation = dic.get(dicType);
        
        // Keys are strings and must match exactly: "41" finds "投注成功" in the order-state table,
        // while "041" or " 41" does not.
        String retValue = translation.get(key);
        if (retValue != null)
        	return retValue;
        
        // Unknown codes pass through unchanged, e.g. getValue(DIC_TYPE_LOTTERY, "999") returns
        // "999". A null key likewise returns null.
        return key;
    }
    
    /**
     * Each init method builds its own fresh HashMap. The local name dic shadows the field, so the
     * puts here never touch the outer map.
     */
    private Map<String, String> initDic_TransState(){
    	
		 Map<String, String> dic = new HashMap<String, String>();
		 
		 dic.put("0"  , "待确认");
		 dic.put("1"  , "已确认待汇款");
		 dic.put("2"  , "确认汇款");
		 dic.put("9"  , "已撤销");
		 
		 return dic;
    }
	
	/**
	 * Lottery codes are three digits, in the 101–104 and 201–205 ranges;
	 * getValue(DIC_TYPE_LOTTERY, "102") returns "双色球".
	 */
	private Map<String, String> initDic_Lottery(){
	    
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("101" , "七乐彩");
	    dic.put("102" , "双色球");
	    dic.put("103" , "福彩3D");
	    dic.put("104" , "山东群英会");
	    dic.put("201" , "大乐透");
	    dic.put("202" , "排列三");
	    dic.put("203" , "排列五");
	    dic.put("204" , "七星彩");
	    dic.put("205" , "山东十一运夺金");
	    
	    return dic;
	}
	
	/**
	 * Order-state codes run from "40" to "43"; a code such as "0" has no label here and is
	 * returned as is.
	 */
	private Map<String, String> initDic_InvestOrderState(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("40"  , "待出票");
	    dic.put("41"  , "投注成功");
	    dic.put("42"  , "投注失败");
	    dic.put("43"  , "出票部分成功");
	    
	    return dic;
    }
	
	/**
	 * Holds the same four codes and labels as the multi-period detail draw table. The two are
	 * separate maps, so either can change without affecting the other.
	 */
	private Map<String, String> initDic_WinState(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "待开奖");
	    dic.put("1"  , "未中奖");
	    dic.put("2"  , "中奖未派奖");
	    dic.put("3"  , "中奖已派奖");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_TuanState(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("60"  , "未满员");
	    dic.put("61"  , "满员待出票");
	    dic.put("62"  , "满员出票成功");
	    dic.put("63"  , "未满员撤单");
	    dic.put("64"  , "发起人撤单");
	    dic.put("65"  , "满员出票失败");
	    dic.put("66"  , "出票部分成功");
	    
	    return dic;
    }
	
	/**
	 * Here "0" maps to "已撤销", whereas in the draw-state table "0" maps to "待开奖"; the dicType
	 * argument decides which reading applies.
	 */
	private Map<String, String> initDic_JoinStatus(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "已撤销");
	    dic.put("1"  , "未撤销");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_TuanCanCancel(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "无法取消");
	    dic.put("1"  , "可以取消");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_TuanPublic(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "公开");
	    dic.put("1"  , "只对参与人公开");
	    dic.put("2"  , "开奖后公开");
	    
	    return dic;
    }
	
	/**
	 * Order-type codes step by ten, from "10" to "40".
	 */
	private Map<String, String> initDic_OrderType(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("10"  , "直投");
	    dic.put("20"  , "追号");
	    dic.put("30"  , "合买发起");
	    dic.put("40"  , "合买认购");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_DuoqiOrderStatus(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("50"  , "追号中");
	    dic.put("51"  , "追号终止");
	    dic.put("52"  , "追号完成");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_InvestType(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "普通投注 ");
	    dic.put("1"  , "追加投注");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_IsWinStop(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "中奖不终止");
	    dic.put("1"  , "中奖终止");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_Duoqi_WinState(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "未中奖");
	    dic.put("1"  , "中奖");
	    
	    return dic;
    }
	
	/**
	 * Codes "0" to "3" here carry the same outcomes that the order-state table codes as "40" to
	 * "43", so the two code sets are not interchangeable.
	 */
	private Map<String, String> initDic_Duoqi_DetailInvestState(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "待出票");
	    dic.put("1"  , "投注成功");
	    dic.put("2"  , "投注失败");
	    dic.put("3"  , "投注部分成功");
	    
	    return dic;
    }
	
	private Map<String, String> initDic_Duoqi_DetailWinState(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("0"  , "待开奖");
	    dic.put("1"  , "未中奖");
	    dic.put("2"  , "中奖未派奖");
	    dic.put("3"  , "中奖已派奖");
	    
	    return dic;
    }
	
	/**
	 * Withdrawal types use codes "601" and "602"; any other code is returned unchanged by
	 * getValue.
	 */
	private Map<String, String> initDic_DrawCashType(){
		
	    Map<String, String> dic = new HashMap<String, String>();

	    dic.put("601"  , "银行卡");
	    dic.put("602"  , "支付宝");
	    
	    return dic;
    }
}
