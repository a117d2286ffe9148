/*
 * Manual entry points that build or inspect bet strings and print the results to standard output.
 */
package cn.com.talletia.caipiao.ticketcheck;

public class Test {
	public static void main(String args[]){
		InvestCode code = new InvestCode();
		code.setPlayCode("104");
		code.setBetType("02");
		code.setBetCode("01,02,03,05*01,02|02,*");
		CodeCheckDLT ql = new CodeCheckDLT();
		code = ql.codeCheck(code);
		System.out.println(code);
	}
	
	public static void maind(String args[]){
		String x = "01,02*03";
		// Prints 5, since "01,02" is five characters long before the "*".
		System.out.println(x.indexOf("*"));
	}
}
