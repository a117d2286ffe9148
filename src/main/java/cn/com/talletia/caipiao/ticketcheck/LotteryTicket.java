/*
 * Holds one ticket's times count, bet type, play code and bet numbers as public fields.
 */
package cn.com.talletia.caipiao.ticketcheck;

public class LotteryTicket {
	public int times;
	public String betType;
	public String playCode;
	public String investCode;
}
