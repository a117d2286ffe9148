/*
 * Part of the stand-in for the lottery operator's server: the accounts it holds, seeded from accounts.txt.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

public class Accounts {
	private final List<Account> accounts = new ArrayList<Account>();
	private long nextId = 1;

	Accounts(List<String[]> rows) {
		for (String[] row : rows) {
			Account account = new Account();
			account.userId = row[0];
			account.username = row[1];
			account.password = row[2];
			account.phone = row[3];
			account.phoneState = row[4];
			account.email = row[5];
			account.realName = row[6];
			account.cardId = row[7];
			account.investBalance = Long.parseLong(row[8]);
			account.bonusBalance = Long.parseLong(row[9]);
			add(account);
		}
	}

	/** The account whose user name, phone or email is loginId, or null. */
	public synchronized Account find(String loginId) {
		for (Account account : accounts) {
			if (loginId != null && (loginId.equals(account.username) || loginId.equals(account.phone)
					|| loginId.equals(account.email))) {
				return account;
			}
		}
		return null;
	}

	/** Adds the account, giving it the next user id when it has none. */
	public synchronized Account add(Account account) {
		if (account.userId == null) {
			account.userId = String.valueOf(nextId);
		}
		nextId = Math.max(nextId, Long.parseLong(account.userId) + 1);
		accounts.add(account);
		return account;
	}

	/** The first account the test holds for, or null. */
	public synchronized Account first(java.util.function.Predicate<Account> test) {
		for (Account account : accounts) {
			if (test.test(account)) {
				return account;
			}
		}
		return null;
	}
}
