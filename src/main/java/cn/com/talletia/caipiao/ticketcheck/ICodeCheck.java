package cn.com.talletia.caipiao.ticketcheck;

public interface ICodeCheck {
	
	/**
	 * The shown implementations set the error code and bet count on the argument and return that
	 * same object.
	 */
	InvestCode codeCheck(InvestCode obj);
	
}
