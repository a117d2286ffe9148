/*
 * Part of the stand-in for the lottery operator's server: one user account it holds.
 */
package standin;

public class Account {
	public String userId;
	public String username;
	/** MD5 hex of the password, as the client sends it. */
	public String password;
	public String phone;
	/** "1" when the phone is verified. */
	public String phoneState;
	public String email;
	public String realName;
	public String cardId;
	/** Balances in fen. */
	public long investBalance;
	public long bonusBalance;
}
