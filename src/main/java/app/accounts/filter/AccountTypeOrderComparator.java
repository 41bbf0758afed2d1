package app.accounts.filter;

import Yt.l_2;

import au.a_2;

import java.util.Comparator;

import app.model4.ClientInfo;

import app.settings2.AccountType;

public final class AccountTypeOrderComparator<T> implements Comparator {
    final AccountType[] order;

    public AccountTypeOrderComparator(AccountType[] accountTypeArr) {
        this.order = accountTypeArr;
    }

    /**
     * Compares only the two account types, each looked up against the same order array. Both
     * arguments must be ClientAccount instances or the cast throws.
     */
    @Override
    public final int compare(Object obj, Object t2) {
        AccountType[] accountTypeArr = this.order;
        ClientInfo.ClientAccountGroup.ClientAccount clientAccount = (ClientInfo.ClientAccountGroup.ClientAccount) obj;
        return a_2.d(l_2.S(accountTypeArr, clientAccount.getType()), l_2.S(this.order, ((ClientInfo.ClientAccountGroup.ClientAccount) t2).getType()));
    }
}
