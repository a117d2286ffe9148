/*
 * Turns payment response codes into Chinese user-facing messages through one lazily created shared
 * instance. getInit builds that instance on its first call. The constructor fills the outer map
 * with a single inner table stored under DIC_TYPE_REQS_CODE. Callers then pass that type constant
 * and a code string to getValue, which reads the inner table and substitutes a default message for
 * codes the table lacks. The tables are filled once, at construction, and no method here changes
 * them afterwards.
 */
package com.tornerix.caipiao.android.utils;

import java.util.HashMap;
import java.util.Map;

public class AllinPayTelpayUtils {
    /**
     * Shared instance, null until getInit first runs; nothing in this class resets it, so every
     * later caller gets the same object and the same tables.
     */
    private static AllinPayTelpayUtils utils;

    /**
     * The outer key picks a dictionary type and the inner map goes from response code string to
     * message. The constructor is the only writer, and it stores only the DIC_TYPE_REQS_CODE
     * entry.
     */
    private Map<Integer, Map<String, String>> dic = new HashMap<Integer, Map<String, String>>();
    /**
     * Callers pass this constant as the dicType argument of getValue; it is the only key the outer
     * map ever holds.
     */
    public static final int DIC_TYPE_REQS_CODE = 1;
    /**
     * Private, so getInit is the only way to obtain an instance; the code table is built eagerly
     * here, once per instance.
     */
    private AllinPayTelpayUtils(){
        dic.put(DIC_TYPE_REQS_CODE, initDic_reqsCode());
    }

    public static AllinPayTelpayUtils getInit(){
        // The first call takes this branch and builds every table; later calls skip it and return
        // the cached object.
        if (utils==null){
            utils = new AllinPayTelpayUtils();
        }
        return utils;
    }

    // Unknown codes fall back to the generic "payment failed" message.
    public String getValue(int dicType, String key){
        // For any dicType other than DIC_TYPE_REQS_CODE the outer lookup yields null, and calling
        // get on it throws NullPointerException, so the default below covers unknown codes but not
        // unknown types. The code lookup is an exact, case-sensitive string match: "n199" or "
        // 1053" finds nothing.
        String s = dic.get(dicType).get(key);
        // Example: getValue(DIC_TYPE_REQS_CODE, "N199") finds its entry and returns that text
        // unchanged, while getValue(DIC_TYPE_REQS_CODE, "9999") finds nothing and gets the
        // default. A null code also ends up here, because HashMap returns null for a null key it
        // does not contain.
        if (s == null){
            s = "支付失败";
        }
        return s;
    }

    // Maps payment response codes to user-facing messages.
    private Map<String, String> initDic_reqsCode(){
        // Keys come in two shapes: four-digit strings such as "1053", and "N" followed by three
        // digits such as "N001". Since this is a HashMap, the order of the puts only matters where
        // a key repeats.
        Map<String, String> d = new HashMap<String, String>();
        // The "0000" key is put again further down with the same text. HashMap.put replaces the
        // earlier value, so the later call decides what is stored.
        d.put("0000", "成功"            );
        // This message is identical to the default in getValue, so a caller that reads only the
        // returned string cannot tell "1053" from an unknown code. Compare the raw code when that
        // difference matters.
        d.put("1053", "支付失败"          );
        d.put("1054", "商户不支持该渠道"      );
        d.put("1055", "交易金额无效"         );
        d.put("1056", "商户无此交易的查询权限"    );
        d.put("9960", "通联取消同步"         );
        d.put("9989", "商户营业执照号码已经存在，不能新增");
        d.put("9988", "商户营业执照号码不存在或已注销" );
        d.put("9987", "商户信息复核中不能同步"    );
        d.put("9986", "数据异常不能同步"       );
        d.put("9991", "文件记录数不匹配"       );
        d.put("9992", "文件头有误"          );
        d.put("9950", "附件不符合要求"        );
        d.put("9985", "商户不能同步"         );
        d.put("1043", "发卡机构代码为空"       );
        d.put("0673", "数据库错误"          );
        d.put("1044", "发卡机构代码与卡 BIN信息不符" );
        d.put("1001", "商户信息未配置"        );
        d.put("1002", "受理方信息未配置"       );
        d.put("1003", "商户无此交易权限"       );
        d.put("1004", "交易已成功,不可重复"     );
        d.put("1005", "只能撤销当日支付成功的交易" );
        d.put("1006", "原交易为失败交易，无需撤销"  );
        d.put("1007", "交易正在处理，不能撤销"    );
        d.put("1008", "订单号不存在，不能退货"    );
        d.put("1009", "当天订单不能退货"       );
        d.put("1010", "订单未支付成功，不能退货"   );
        d.put("1011", "订单号不存在"         );
        d.put("1012", "交易金额大于最大交易限额"   );
        d.put("1013", "交易金额小于最小交易限额"   );
        d.put("1014", "无效的交易流水号"       );
        d.put("1015", "商户代码为空"         );
        d.put("1016", "受理方代码为空"        );
        d.put("1017", "交易代码为空"         );
        d.put("1018", "交易金额为空"         );
        d.put("1019", "订单号为空"          );
        d.put("1020", "交易类型为空"        );
        d.put("1021", "支付通道处理结果为空"    );
        d.put("1022", "订单号重复"          );
        d.put("1023", "交易失败"           );
        d.put("1024", "交易超时，请查询交易状态"  );
        d.put("1025", "发送支付渠道失败"       );
        d.put("1026", "接受支付渠道返回失败"    );
        d.put("1027", "请设置系统工作日"       );
        d.put("1028", "参数设置错误:WORKDAY"  );
        d.put("1029", "附加信息为空"        );
        d.put("1030", "查询凭证为空"         );
        d.put("1031", "交易时间为空"        );
        d.put("1032", "交易已处理完成"       );
        d.put("1033", "工作日日期错误"       );
        d.put("1034", "系统参数错误:NEXTWORKDAY");
        d.put("1035", "该步已经完成，不可重复"   );
        // This is a separate key from "1018" but carries the same text. The mapping is
        // many-to-one, so a message cannot be turned back into a single code.
        d.put("1045", "交易金额为空"         );
        d.put("1036", "清算步骤有误，请检查清算步骤" );
        d.put("1037", "系统运行参数设置错误：STATTYPE");
        d.put("1038", "上一步骤未完成"        );
        d.put("1039", "系统运行参数设置错误:MERCHANTID");
        d.put("1040", "商户唯一标识号不匹配"      );
        // Second put of "0000". Because both puts write the same text, deleting either line leaves
        // lookups unchanged. If only one of them is edited, this later one wins.
        d.put("0000", "成功"             );
        d.put("1041", "系统运行参数配置有误:LIQUDATE");
        d.put("1046", "交易金额数目错误"       );
        d.put("1042", "您使用的银行卡未被支持，请使用其他银行再次尝试(BIN)");
        d.put("1047", "附加信息错误"         );
        d.put("1048", "无效的来源渠道"        );
        d.put("1049", "交易日期为空"         );
        d.put("1050", "交易时间为空"         );
        d.put("1051", "卡号或账号为空"        );
        d.put("9090", "流程数据字典 TASK_ID为空"  );
        d.put("9091", "清算步骤为配置"        );
        d.put("1052", "签名信息不符"         );
        d.put("1057", "签到失败"           );
        d.put("1058", "签到渠道为空"         );
        d.put("1059", "渠道商户未配置"        );
        // "1060" and "1064" share this text. "1061" to "1063" have no entries, so they get the
        // getValue default instead.
        d.put("1060", "您使用的银行卡未被支持，请使用其他银行再次尝试"     );
        d.put("1064", "您使用的银行卡未被支持，请使用其他银行再次尝试"     );
        // The N-prefixed codes start here and live in the same inner map as the numeric ones, so
        // callers must pass the full string, letter included.
        d.put("N001", "查发卡方"            );
        d.put("N002", "查发卡方的特殊条件"     );
        d.put("N003", "无效商户"            );
        d.put("N004", "没收卡"             );
        d.put("N005", "不予承兑"            );
        d.put("N006", "出错"             );
        d.put("N007", "特殊条件下没收卡"       );
        d.put("N008", "请求正在处理中"        );
        d.put("N009", "无效交易"            );
        d.put("N010", "无效金额"            );
        d.put("N011", "无效卡号"            );
        d.put("N012", "无此发卡方"           );
        d.put("N013", "重新送入交易"         );
        d.put("N014", "无效应答"            );
        d.put("N015", "不作任何处理"         );
        d.put("N016", "操作有误"            );
        d.put("N017", "不可接受的交易费"       );
        d.put("N018", "格式错误"            );
        d.put("N019", "交换中心不支持的银行"     );
        d.put("N020", "过期的卡（没收卡）"      );
        d.put("N021", "有作弊嫌疑（没收卡）"     );
        d.put("N022", "受卡方与安全保密部门联系（没收卡）");
        d.put("N023", "受限制的卡（没收卡）"     );
        d.put("N024", "受卡方呼受理方安全保密部门（没收卡）");
        d.put("N025", "超过允许的密码输入次数（没收卡）");
        d.put("N026", "无此信用卡账户"        );
        d.put("N027", "请求的功能尚不支持"      );
        d.put("N028", "挂失卡（没收卡）"      );
        d.put("N029", "无此账户"            );
        d.put("N030", "被窃卡（没收卡）"      );
        d.put("N031", "无此投资账户"         );
        d.put("N032", "无足够的存款"         );
        d.put("N033", "无此支票账户"         );
        d.put("N034", "无此储蓄卡账户"        );
        d.put("N035", "过期的卡"            );
        d.put("N036", "不正确的密码"         );
        d.put("N037", "无此卡记录"          );
        d.put("N038", "不允许持卡人进行的交易"   );
        d.put("N039", "不允许终端进行的交易"    );
        d.put("N040", "有作弊嫌疑"          );
        d.put("N041", "受卡方与安全保密部门联系"  );
        d.put("N042", "超出取款金额限制"       );
        d.put("N043", "受限制的卡"          );
        d.put("N044", "违反安全保密规定"       );
        d.put("N045", "原始金额不正确"        );
        d.put("N046", "超出取款次数限制"       );
        d.put("N047", "受卡方呼受理方安全保密部门"  );
        d.put("N048", "捕捉（没收卡）"       );
        d.put("N049", "收到的回答太迟"        );
        d.put("N050", "允许的输入密码次数超限"   );
        d.put("N051", "日期切换正在处理"       );
        d.put("N052", "发卡方或交换中心不能操作"   );
        d.put("N053", "金融机构或中间网络设施找不到或无法达到");
        d.put("N054", "交易违法、不能完成"      );
        d.put("N055", "重复交易"            );
        d.put("N056", "调节控制错"          );
        d.put("N057", "系统异常、失效"        );
        d.put("N058", "终端号找不到"         );
        d.put("N059", "交换中心收不到发卡方应答"  );
        d.put("N060", "密码格式错"          );
        // Numbering jumps from N060 to N174 here. N061 through N173 are added further down, so the
        // position of a put says nothing about the numeric order of its code.
        d.put("N174", "MAC 鉴别失败"        );
        d.put("N175", "未知交易"            );
        d.put("N176", "运营商系统忙"         );
        d.put("N177", "异地用户资料"         );
        d.put("N178", "非法用户资料"         );
        d.put("N179", "非法电话号码"         );
        d.put("N180", "用户输入归属地州错"      );
        d.put("N181", "该号码已欠费停机"       );
        d.put("N182", "本地州尚未开通该业务"     );
        d.put("N183", "用户不存在或已销号"      );
        d.put("N184", "非正常号码"          );
        d.put("N185", "代收费不允许少缴费"      );
        d.put("N186", "无此定制帐号类型"       );
        d.put("N187", "该定制帐号尚未开通服务功能"  );
        d.put("N188", "该帐号无定制对应关系"     );
        d.put("N189", "定制已取消"          );
        d.put("N190", "无效运营商"          );
        d.put("N191", "该运营商尚未开通"       );
        d.put("N192", "交易成功，需打印单据，提示第二天补帐"  );
        d.put("N193", "该帐号已经绑定"        );
        d.put("N194", "定制已超过有效期"      );
        d.put("N195", "密码错误"           );
        // N196 to N198 are added later, after N199 to N203 and N242. A search for a code should
        // scan the whole method rather than assume it sits next to its numeric neighbours.
        d.put("N199", "余额不足"           );
        d.put("N200", "原交易已过期"         );
        d.put("N201", "交易信息不存在"        );
        d.put("N242", "银行卡号错误"         );
        d.put("N202", "该功能暂未开通"        );
        d.put("N203", "系统不支持该功能"       );
        d.put("N061", "签到失败，非法来源"      );
        d.put("N062", "签到失败"           );
        d.put("N063", "订单信息不存在"        );
        d.put("N064", "获取结果超时，请查询交易结果");
        d.put("N065", "系统维护中，请稍后再试"   );
        d.put("N122", "支付成功，绑定失败"      );
        d.put("N123", "手机号被列入黑名单"      );
        d.put("N124", "银行卡号被列入黑名单"     );
        d.put("N196", "密码错误1次"         );
        d.put("N197", "密码错误2次"         );
        d.put("N198", "密码错误3次"         );
        d.put("N207", "系统升级中，请稍后重试"   );
        d.put("N066", "当天流水号重复"        );
        d.put("N067", "超出单笔金额上限"       );
        d.put("N068", "系统风控参数载入错误"     );
        d.put("N069", "商户风控参数载入错误"     );
        d.put("N070", "超出系统当日金额限制"     );
        d.put("N071", "超出系统当日该银行卡成功交易次数限制");
        d.put("N072", "超出商户当日金额限制"     );
        d.put("N073", "超出商户当日该银行卡成功交易次数限制");
        d.put("N074", "超出系统当月金额限制"     );
        d.put("N075", "超出系统当月该银行卡成功交易次数限制");
        d.put("N076", "超出系统当月该银行卡密码错误次数限制");
        d.put("N077", "超出商户当月金额限制"     );
        d.put("N078", "超出商户当月该银行卡成功交易次数限制");
        d.put("N079", "超出系统当日该身份证成功交易次数限制");
        d.put("N080", "超出商户当日该身份证成功交易次数限制");
        d.put("N081", "超出系统当月该身份证成功交易次数限制");
        d.put("N082", "超出商户当月该身份证成功交易次数限制");
        d.put("N083", "超出系统当月该身份证密码错误次数限制");
        d.put("N084", "超出系统当日该手机号成功交易次数限制");
        d.put("N085", "超出商户当日该手机号成功交易次数限制");
        d.put("N086", "超出系统当月该手机号成功交易次数限制");
        d.put("N087", "超出商户当月该手机号成功交易次数限制");
        d.put("N088", "超出系统当月该手机号密码错误次数限制");
        d.put("N089", "超出系统当月该银行卡与身份证支付次数限制");
        d.put("N090", "超出系统当月该银行卡与手机号支付次数限制");
        d.put("N091", "超出商户当月该银行卡与身份证支付次数限制");
        d.put("N092", "超出商户当月该银行卡与手机号支付次数限制");
        d.put("N093", "超出系统当月该身份证与银行卡支付次数限制");
        d.put("N094", "超出系统当月该身份证与手机号支付次数限制");
        d.put("N095", "超出商户当月该身份证与银行卡支付次数限制");
        d.put("N096", "超出商户当月该身份证与手机号支付次数限制");
        d.put("N097", "超出系统当月该手机号与银行卡支付次数限制");
        d.put("N098", "超出系统当月该手机号与身份证支付次数限制");
        d.put("N099", "超出商户当月该手机号与银行卡支付次数限制");
        d.put("N100", "超出商户当月该手机号与身份证支付次数限制");
        d.put("N101", "风控校验异常"         );
        d.put("N102", "持卡人身份不合法"       );
        d.put("N103", "无效订单"            );
        d.put("N104", "只能对非即时订单进行支付"   );
        d.put("N105", "订单已支付"          );
        d.put("N106", "订单支付中"          );
        d.put("N107", "订单已过期"          );
        d.put("N108", "订单已作废"          );
        d.put("N109", "支付失败，持卡人未接听或拒绝支付");
        d.put("N110", "语音网关请求失败"       );
        d.put("N111", "无效的付款帐户"        );
        d.put("N112", "交易服务器处理错误"      );
        d.put("N113", "获取持卡人帐户信息失败"    );
        d.put("N114", "持卡人绑定错误"        );
        d.put("N115", "持卡人撤销绑定错误"      );
        d.put("N116", "绑定失败，持卡人未应答或拒绝绑定"    );
        d.put("N117", "付款失败，持卡人未接听或拒绝支付"   );
        d.put("N118", "撤销失败，持卡人未应答或拒绝撤销"   );
        d.put("N119", "持卡人未接听或拒绝修改绑定信息"    );
        d.put("N120", "持卡人修改绑定信息错误"     );
        d.put("N121", "持卡人新增绑定手机号错误"    );
        d.put("N125", "未于服务器建立连接或与服务器的连接已断开");
        d.put("N126", "银联商户类型错误"       );
        d.put("N127", "原交易日期错误"        );
        d.put("N128", "原交易时间错误"        );
        d.put("N129", "原交易流水号错误"       );
        d.put("N130", "绑定上限金额错误"       );
        d.put("N131", "银行卡密码为空或不足6位"   );
        d.put("N132", "金额格式错误"         );
        d.put("N133", "流水号错误"          );
        d.put("N134", "手机号后六位错误"       );
        d.put("N135", "原手机号的绑定关系不存在"   );
        d.put("N136", "订单号不合法"         );
        d.put("N137", "银行卡号不合法"        );
        d.put("N138", "交易金额不合法"        );
        d.put("N139", "交易时间不合法"        );
        d.put("N140", "币种不合法"          );
        d.put("N141", "商品描述长度不符"       );
        d.put("N142", "商户 ID 有误"       );
        d.put("N143", "手机号不合法"         );
        d.put("N144", "支付号不合法"         );
        d.put("N145", "会话已过期,请重新签到"    );
        d.put("N146", "网络错误，请重试"       );
        d.put("N147", "商户信息不存在或未开通"    );
        d.put("N148", "商户密钥信息不存在"      );
        d.put("N149", "交易流水号不合法"       );
        d.put("N150", "交易金额不在上下限之间"    );
        d.put("N151", "业务类型有误"         );
        d.put("N152", "交易流水号不能为空"      );
        d.put("N153", "交易结果信息不存在"      );
        d.put("N154", "数据未加密"          );
        d.put("N155", "身份证号不合法"        );
        d.put("N156", "截止时间不能早于开始时间"   );
        d.put("N157", "当前页不能小于1"       );
        d.put("N158", "记录数不合法"         );
        d.put("N159", "银行卡号解密错误"       );
        d.put("N160", "无密钥序号或加密卡号"     );
        d.put("N161", "解析卡号异常"         );
        d.put("N162", "姓名长度有误"         );
        d.put("N163", "证件地址长度有误"       );
        d.put("N164", "订单失效有误"         );
        d.put("N165", "订单有效期有误"        );
        d.put("N166", "机构编号有误"         );
        d.put("N167", "机构商户对用关系不存在"   );
        d.put("N168", "运营商余额信息不存在"    );
        d.put("N169", "运营商类型有误"        );
        d.put("N170", "运营商帐号有误"        );
        d.put("N171", "电力客户ID 号有误"     );
        d.put("N172", "商户类型有误"         );
        d.put("N173", "电力欠费信息不存在"     );
        d.put("N204", "新卡密码错误 1次"      );
        d.put("N205", "新卡密码错误 2次"      );
        d.put("N206", "新卡密码错误 3次"      );
        d.put("N208", "银行系统内部错误"       );
        d.put("N209", "交易商户号不合法或无该商户对应关系");
        d.put("N210", "无商户对应信息或该接口方式未激活");
        d.put("N211", "商户信息有误"         );
        d.put("N212", "绑定风控校验异常"       );
        d.put("N213", "您的卡号存在异常"       );
        d.put("N214", "您的手机号存在异常"      );
        d.put("N215", "您的身份证号存在异常"     );
        d.put("N216", "超出系统身份证当日金额限制" );
        d.put("N217", "超出商户身份证当日金额限制" );
        d.put("N218", "超出系统身份证当月金额限制" );
        d.put("N219", "超出商户身份证当月金额限制" );
        d.put("N220", "超出系统手机号当日金额限制" );
        d.put("N221", "超出商户手机号当日金额限制" );
        d.put("N222", "超出系统手机号当月金额限制" );
        d.put("N223", "超出商户手机号当月金额限制" );
        d.put("N224", "系统绑定风控参数载入错误"  );
        d.put("N225", "商户绑定风控参数载入错误"  );
        d.put("N226", "超出系统该卡绑定身份证数的限制");
        d.put("N227", "超出系统该卡绑定手机号数的限制");
        d.put("N228", "超出商户该卡绑定身份证数的限制");
        d.put("N229", "超出商户该卡绑定手机号数的限制");
        d.put("N230", "超出系统该身份证绑定银行卡数的限制");
        d.put("N231", "超出系统该身份证绑定手机号数的限制");
        d.put("N232", "超出商户该身份证绑定银行卡数的限制");
        d.put("N233", "超出商户该身份证绑定手机号数的限制");
        d.put("N234", "超出系统该手机号绑定银行卡数的限制");
        d.put("N235", "超出系统该手机号绑定身份证数的限制");
        d.put("N236", "超出商户该手机号绑定银行卡数的限制");
        d.put("N237", "超出商户该手机号绑定身份证数的限制");
        d.put("N238", "超出当月手机号更改绑定关系次数限制");
        d.put("N239", "超出当月银行卡号更改绑定关系次数限制");
        d.put("N240", "身份证号被列入黑名单"     );
        d.put("N241", "冲正说明性文字长度不符"    );
        // Only the constructor receives this map and stores it in dic. getValue reads from it but
        // never adds or removes entries, so the contents stay as built here.
        return d;
    }
}
