/*
 * Orders client accounts by where their type sits in the given type array, so a sorted list
 * follows that array's sequence. A type missing from the array gets index -1 from indexOf and so
 * sorts ahead of every listed type.
 */
package app.accounts.filter;

import kotlin.collections.ArraysKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.model4.ClientInfo;

import app.settings2.AccountType;

public final class AccountTypeOrderComparator<T> implements Comparator {
    final AccountType[] order;

    public AccountTypeOrderComparator(AccountType[] accountTypeArr) {
        this.order = accountTypeArr;
    }

    @Override
    public final int compare(Object obj, Object t2) {
        AccountType[] accountTypeArr = this.order;
        ClientInfo.ClientAccountGroup.ClientAccount clientAccount = (ClientInfo.ClientAccountGroup.ClientAccount) obj;
        // Compares the two indexes as integers; accounts of the same type compare equal, so a
        // stable sort keeps their earlier relative order.
        return ComparisonsKt.compareValues(ArraysKt.indexOf(accountTypeArr, clientAccount.getType()), ArraysKt.indexOf(this.order, ((ClientInfo.ClientAccountGroup.ClientAccount) t2).getType()));
    }
}
