/*
 * Part of the stand-in for the lottery operator's server: one user account it holds.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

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
	/** Points. */
	public long score;
	/** Ledger rows, oldest first: operateDesc, money (fen, signed), operateTime. */
	public final List<String[]> ledger = new ArrayList<String[]>();

	/** Moves fen onto (negative: off) the investing balance and leaves a ledger row; false when it is short. */
	public synchronized boolean move(long fen, String desc) {
		if (investBalance + fen < 0) {
			return false;
		}
		investBalance += fen;
		ledger.add(new String[] { desc, String.valueOf(fen), Orders.now() });
		return true;
	}
}
