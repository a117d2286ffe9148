package cn.com.talletia.caipiao.ticketcheck;

public interface ICodeCheck {
	
	/**
	 * Implementations set the error code and bet count on the argument and return that
	 * same object.
	 */
	InvestCode codeCheck(InvestCode obj);
	
}
