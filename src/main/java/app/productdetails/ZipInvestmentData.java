/*
 * Combiner for Single.zip in ProductDetailsPresenter.loadInvestmentOperations. From the client
 * accounts, the investments and a string-to-string map, it returns a Triple of the investment's
 * account number, a settlement payment account number and the unchanged investments list. A
 * missing account comes back as an empty string, which the presenter treats as a failed lookup.
 */
package app.productdetails;

import product.account.InvestmentFeedItem;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.model4.ClientInfo;

import app.settings2.AccountType;

import io.reactivex.functions.Function3;

/**
 * Finds the account of the given investment and the payment account mapped to the same value.
 */
public final class ZipInvestmentData<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    /**
     * Its account id selects the investment account in apply.
     */
    final InvestmentFeedItem investment;

    public ZipInvestmentData(InvestmentFeedItem investmentFeedItem) {
        super();
        this.investment = investmentFeedItem;
    }

    @Override
    public final R apply(T1 accountsData, T2 investmentsData, T3 clientId) {
        Intrinsics.checkParameterIsNotNull(accountsData, "t1");
        Intrinsics.checkParameterIsNotNull(investmentsData, "t2");
        Intrinsics.checkParameterIsNotNull(clientId, "t3");
        // Maps account numbers to values. The value found for the investment account's number must
        // appear again on the chosen payment account.
        Map clientIdMap = (Map) clientId;
        List investments = (List) investmentsData;
        Iterable accounts = (Iterable) (List) accountsData;
        ClientInfo.ClientAccountGroup.ClientAccount investmentAccount = null;
        Iterator iterator = accounts.iterator();
        while (iterator.hasNext()) {
            ClientInfo.ClientAccountGroup.ClientAccount it = (ClientInfo.ClientAccountGroup.ClientAccount) iterator.next();
            // Takes the first account that has the investment's account id and an INVESTMENT or
            // INVESTMENT_DU type. A payment account with the same id is not taken.
            if (Intrinsics.areEqual(it.getAccountId(), this.investment.getAccountId()) && CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}).contains(it.getAccountType())) {
                investmentAccount = it;
                break;
            }
        }
        String investmentId = investmentAccount != null ? investmentAccount.getAccountNumber() : null;
        if (investmentId == null) {
            investmentId = "";
        }
        // With no investment account the lookup key is "", and a missing map value also becomes
        // "".
        String investorName = (String) clientIdMap.get(investmentId);
        if (investorName == null) {
            investorName = "";
        }
        ClientInfo.ClientAccountGroup.ClientAccount settlementAccount = null;
        Iterator iterator2 = accounts.iterator();
        while (iterator2.hasNext()) {
            ClientInfo.ClientAccountGroup.ClientAccount it2 = (ClientInfo.ClientAccountGroup.ClientAccount) iterator2.next();
            // Takes the first payment-type account whose mapped value equals investorName.
            // Example: with map {A1→X, P7→X} and investment account A1, the value is X, so payment
            // account P7 is chosen.
            if (AccountType.Companion.getPaymentTypes().contains(it2.getAccountType()) && Intrinsics.areEqual(clientIdMap.get(it2.getAccountNumber()), investorName)) {
                settlementAccount = it2;
                break;
            }
        }
        String investmentId3 = settlementAccount != null ? settlementAccount.getAccountNumber() : null;
        String investmentOfficialName = investmentId3 != null ? investmentId3 : "";
        // The cast to R is unchecked; the presenter's zip declares R as Triple<String, String,
        // List<Investment>>.
        return (R) new Triple<>(investmentId, investmentOfficialName, investments);
    }
}
