/*
 * Defines string error codes grouped by game prefix, and a map from each code to its Chinese user
 * message. The static fields are declared above the static block, so they are assigned before the
 * block fills the map. getErrorDesc then reads the map by code value.
 */
package cn.com.talletia.caipiao.ticketcheck;

import java.util.HashMap;
import java.util.Map;

public class ErrorCode {
	
	/**
	 * The checkers set this code on success; every failure code here is a six-digit string
	 * starting with 800.
	 */
	public static String Gobal_Sucess = "0";
	public static String Gobal_Play_Not_Exist = "800001";
	public static String Gobal_Bet_Type_Not_Exist = "800002";
	public static String Gobal_Bet_Code_Is_Null = "800003";
	public static String Gobal_Error_Code_Choice = "800004";
	public static String Gobal_Bet_Count_Lot = "800005";
	/**
	 * Each game's codes share a block: 8001xx QLC, 8002xx SSQ, 8003xx F3D and 8005xx DLT.
	 */
	public static String QLC_Bet_Code_Little="800101";
	public static String QLC_Mutil_Code_More="800102";
	public static String QLC_Dan_Code_Little="800103";
	public static String QLC_Dan_Code_More="800104";
	public static String QLC_Tuo_Code_Little="800105";
	public static String QLC_Tuo_Code_More="800106";
	public static String QLC_Dan_Tuo_Error="800107";
	public static String QLC_Dan_Tuo_Zero="800108";
	
	public static String SSQ_Balls_Error="800201";
	public static String SSQ_Red_Balls_Little="800202";
	public static String SSQ_Red_Balls_More="800203";
	public static String SSQ_Blue_Balls_Little="800204";
	public static String SSQ_Blue_Balls_More="800205";
	public static String SSQ_Red_Dan_Balls_Little="800206";
	public static String SSQ_Red_Dan_Balls_More="800207";
	public static String SSQ_Red_Tuo_Balls_Little="800208";
	public static String SSQ_Red_Tuo_Balls_More="800209";
	public static String SSQ_Dan_Tuo_Error="800210";
	
	public static String F3D_G3_Sim_Balls_Little="800301";
	public static String F3D_G3_Sim_Balls_More="800302";
	public static String F3D_G6_Sim_Balls_Little="800303";
	public static String F3D_G6_Sim_Balls_More="800304";
	
	public static String DLT_Balls_Error="800501";
	public static String DLT_Red_Balls_Little="800502";
	public static String DLT_Red_Balls_More="800503";
	public static String DLT_Blue_Balls_Little="800504";
	public static String DLT_Blue_Balls_More="800505";
	public static String DLT_Red_Dan_Balls_Little="800506";
	public static String DLT_Red_Dan_Balls_More="800507";
	public static String DLT_Red_Tuo_Balls_Little="800508";
	public static String DLT_Red_Tuo_Balls_More="800509";
	public static String DLT_Red_Dan_Tuo_Error="800510";
	public static String DLT_Blue_Dan_Only_One="800511";
	public static String DLT_Blue_Tuo_Balls_Little="800512";
	public static String DLT_Blue_Tuo_Balls_More="800513";
	public static String DLT_Sxl_Balls_Little="800514";
	public static String DLT_Sxl_Balls_More="800515";
	
	/**
	 * Keys are the code values at class initialization; the fields are not final, so reassigning
	 * one later leaves the map keyed by the old value.
	 */
	public static final Map<String,String> Error_Desc = new HashMap<String,String>();
	
	static {
		
		// Each code value must stay unique, because a put with a repeated value replaces the
		// earlier message.
		Error_Desc.put(Gobal_Sucess,"校验成功");
		Error_Desc.put(Gobal_Play_Not_Exist,"彩票玩法不存在");
		// Set when a bet type fails the digit format or names no branch a checker handles.
		Error_Desc.put(Gobal_Bet_Type_Not_Exist,"投注方式不存在");
		// Set when the bet code is null; the QYH and SYY checkers also set it when the code is
		// empty.
		Error_Desc.put(Gobal_Bet_Code_Is_Null,"投注号码为空，请选择投注号码");
		// Also the default the checkers set before validating, so it is the result of any path
		// that sets nothing more specific.
		Error_Desc.put(Gobal_Error_Code_Choice,"注码选择错误，请重新选号");
		// The 10000 in this text matches Play.BET_MAX_COUNT, the limit each codeCheck applies;
		// change both together.
		Error_Desc.put(Gobal_Bet_Count_Lot,"单笔注码不能超过10000注");
		
		Error_Desc.put(QLC_Bet_Code_Little,"至少选择7个基本号码 ");
		Error_Desc.put(QLC_Mutil_Code_More,"复式投注最多选择15个号码");
		Error_Desc.put(QLC_Dan_Code_Little,"胆码至少选择1个");
		Error_Desc.put(QLC_Dan_Code_More,"胆码最多选择6个 ");
		Error_Desc.put(QLC_Tuo_Code_Little,"拖码至少选择2个");
		Error_Desc.put(QLC_Tuo_Code_More,"拖码最多选择15个 ");
		Error_Desc.put(QLC_Dan_Tuo_Error,"胆码加拖码至少选择8个   ");
		
		Error_Desc.put(SSQ_Balls_Error,"双色球红球篮球不全 ");
		Error_Desc.put(SSQ_Red_Balls_Little,"红球最少选择6个");
		Error_Desc.put(SSQ_Red_Balls_More,"红球最多选择15个");
		Error_Desc.put(SSQ_Blue_Balls_Little,"蓝球最少选择1个");
		Error_Desc.put(SSQ_Blue_Balls_More,"蓝球最多选择16个");
		Error_Desc.put(SSQ_Red_Dan_Balls_Little,"红球胆码最少选择1个");
		Error_Desc.put(SSQ_Red_Dan_Balls_More,"红球胆码最多选择5个");
		Error_Desc.put(SSQ_Red_Tuo_Balls_Little,"红球拖码最少选择2个");
		Error_Desc.put(SSQ_Red_Tuo_Balls_More,"红球拖码最多选择15个");
		Error_Desc.put(SSQ_Dan_Tuo_Error,"红球胆码加拖码最少选择7个");
		
		Error_Desc.put(F3D_G3_Sim_Balls_Little,"组三投注至少选择2个号码");
		Error_Desc.put(F3D_G3_Sim_Balls_More,"组三投注最多选择9个号码");
		Error_Desc.put(F3D_G6_Sim_Balls_Little,"组六投注至少选择3个号码");
		Error_Desc.put(F3D_G6_Sim_Balls_More,"组六投注最多选择9个号码");
		
		
		Error_Desc.put(DLT_Balls_Error,"大乐透红球篮球不全 ");
		Error_Desc.put(DLT_Red_Balls_Little,"红球最少选择5个");
		Error_Desc.put(DLT_Red_Balls_More,"红球最多选择16个");
		Error_Desc.put(DLT_Blue_Balls_Little,"蓝球最少选择2个");
		Error_Desc.put(DLT_Blue_Balls_More,"蓝球最多选择12个");
		Error_Desc.put(DLT_Red_Dan_Balls_Little,"红球胆码最少选择1个");
		Error_Desc.put(DLT_Red_Dan_Balls_More,"红球胆码最多选择4个");
		Error_Desc.put(DLT_Red_Tuo_Balls_Little,"红球拖码最少选择2个");
		Error_Desc.put(DLT_Red_Tuo_Balls_More,"红球拖码最多选择16个");
		Error_Desc.put(DLT_Red_Dan_Tuo_Error,"红球胆码加拖码最少选择6个");
		Error_Desc.put(DLT_Blue_Dan_Only_One,"篮球胆码只能选择1个 ");
		Error_Desc.put(DLT_Blue_Tuo_Balls_Little,"篮球拖码最少选择2个 ");
		Error_Desc.put(DLT_Blue_Tuo_Balls_More,"篮球拖码最多选择12个 ");
		Error_Desc.put(DLT_Sxl_Balls_Little,"生肖乐最少选择2个号码 ");
		Error_Desc.put(DLT_Sxl_Balls_More,"生肖乐最多选择12个号码 ");
	}
	
	/**
	 * Returns null for a code with no map entry, as HashMap.get does for a missing key.
	 */
	public static String getErrorDesc(String errorCode){
		return Error_Desc.get(errorCode);
	}
}
