/*
 * Zip function that takes investment ids, credit ids and the default account id as t1, t2 and t3,
 * and filters the captured account list by the params. The filters chain lazily: status, then
 * type, then currency or allowance, with the investment and credit exclusion added for
 * accountOnly. The sequence is evaluated once, when it is turned into a list.
 */
package app.documents3;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import io.reactivex.functions.Function3;

import kotlin.collections.CollectionsKt;

import app.model4.ClientAccounts;
import app.model4.DefaultAccountId;
import app.settings2.AccountType;

public final class AccountsZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R>{
    final AccountListUseCase.AccountListParams params;
    final List accounts;

    public AccountsZipper(AccountListUseCase.AccountListParams params, List accounts) {
        this.params = params;
        this.accounts = accounts;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        DefaultAccountId defaultAccountId = (DefaultAccountId) t3;
        List creditIds = (List) t2;
        List investmentIds = (List) t1;
        // Copying the params' type list keeps addAll from changing the list that the params hold.
        List accountTypes = CollectionsKt.toMutableList(this.params.getAccountTypes());
        if (this.params.isAccountOnly()) {
            accountTypes.addAll(CollectionsKt.listOf(
                    AccountType.LOAN,
                    AccountType.INVESTMENT,
                    AccountType.INVESTMENT_DU
            ));
        }
        Sequence filtered = SequencesKt.filter(SequencesKt.filter(
                SequencesKt.filter(
                        CollectionsKt.asSequence(this.accounts),
                        new AccountStatusPredicate(this.params)),
                new AccountTypePredicate(accountTypes)
        ), new AccountFilterPredicate(this.params));

        Sequence result = (this.params.isAccountOnly())
                ? SequencesKt.filter(filtered, new AccountTypeExclusionPredicate(investmentIds, creditIds))
                : filtered;

        // With isSorted, the filtered sequence is ordered by ClientAccounts.prioritize using the
        // default account id. Otherwise the filter order, which is the group order, is kept.
        return (R)((this.params.isSorted())
                ? CollectionsKt.toList(ClientAccounts.prioritize(result, defaultAccountId.getAccountId()))
                : SequencesKt.toList(result));

    }
}
