/*
 * Decides whether currency conversion is offered, exposes conversion settings read from
 * SystemProperties and requests online conversion rates. checkConversionAvailability loads the
 * client's accounts through ClientAccountsUseCase, and buildConversionStatus reduces them to a
 * Pair of an allowed flag and a message fetched from ResourceStrings. convertCurrency sends all
 * its arguments in one GetCurrencyRateOnlineRequest and maps the response through MemberMapper
 * into a CurrencyRateOnlineModel. The property readers keep no state; each call reads the current
 * property value.
 */
package app.documents5;

import api.request.GetCurrencyRateOnlineRequest;

import api.response.CurrencyRate;

import app.di5.CurrencyConversionRepository;

import app.documents3.ClientAccountsUseCase;

import kotlin.Pair;

import app.profile.SystemProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.internal.Intrinsics;

import app.service.CurrencyConversionService;

import app.mapper4.MemberMapper;

import app.platform.ResourceStrings;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

import app.model4.CurrencyRateOnlineModel;
import app.model4.ClientInfo;

import app.settings2.AccountStatus;
import app.settings2.AccountType;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class CurrencyConversionInteractor implements CurrencyConversionService {

    private final ClientAccountsUseCase getParticularBankAccountsUseCase;
    private final CurrencyConversionRepository currencyConversionRepository;
    private final SystemProperties clientProperties;
    /**
     * Holds the ResourceStrings given as rm; it is used only for the messages built in
     * buildConversionStatus.
     */
    private final ResourceStrings rateManager;

    public CurrencyConversionInteractor(
            ClientAccountsUseCase getParticularBankAccountsUseCase,
            CurrencyConversionRepository currencyConversionRepository,
            SystemProperties clientProperties,
            ResourceStrings rm
    ) {
        Intrinsics.checkNotNullParameter(getParticularBankAccountsUseCase, "getParticularBankAccountsUseCase");
        Intrinsics.checkNotNullParameter(currencyConversionRepository, "currencyConversionRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.getParticularBankAccountsUseCase = getParticularBankAccountsUseCase;
        this.currencyConversionRepository = currencyConversionRepository;
        this.clientProperties = clientProperties;
        this.rateManager = rm;
    }

    /**
     * Groups the accounts by bank id in a LinkedHashMap, so groups keep the order in which each
     * bank id first appears, and builds one status per group. The currency set is taken over all
     * accounts, not per group. An empty set gives conversion_no_accounts and a single currency
     * gives conversion_single_currency formatted with that code. Otherwise each group needs an
     * active non-RUB account, plus an active RUB account when the set is exactly RUB and one other
     * currency.
     */
    private static final Pair buildConversionStatus(CurrencyConversionInteractor interactor, List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Iterable accountItems = (Iterable) accounts;
        Map groups = new LinkedHashMap();
        for (Object element : accountItems) {
            ClientInfo.ClientAccountGroup.ClientAccount account = (ClientInfo.ClientAccountGroup.ClientAccount) element;
            String key = account.getBankId();
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
            }
            ((List) group).add(element);
        }
        // collectionSizeOrDefault presizes the list to the account count and falls back to 10 only
        // for an Iterable that is not a Collection.
        Collection currencies = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountItems, 10));
        for (ClientInfo.ClientAccountGroup.ClientAccount account : (Iterable<ClientInfo.ClientAccountGroup.ClientAccount>) accountItems) {
            currencies.add(account.getCurrencyCode());
        }
        // Duplicate codes collapse here, so two accounts in one currency plus one RUB account give
        // a set of size 2.
        Set currencyList = CollectionsKt.toSet(currencies);
        ArrayList statuses = new ArrayList(groups.size());
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            List group = (List) entry.getValue();
            Pair status;
            // These two branches depend only on the set shared by all groups, so in them every
            // group gets the same status and message.
            if (currencyList.isEmpty()) {
                status = TuplesKt.to(Boolean.FALSE, interactor.rateManager.getString(ResourceIds2.conversion_no_accounts));
            } else if (currencyList.size() == 1) {
                status = TuplesKt.to(Boolean.FALSE, interactor.rateManager.getFormattedString(ResourceIds2.conversion_single_currency, CollectionsKt.first((Iterable) currencyList)));
            } else {
                boolean hasActiveCurrencyAccount = false;
                for (Object item : group) {
                    ClientInfo.ClientAccountGroup.ClientAccount account = (ClientInfo.ClientAccountGroup.ClientAccount) item;
                    // A group qualifies at its first account whose code is not "RUB" and whose
                    // status is ACTIVE; the scan stops there.
                    if (!Intrinsics.areEqual(account.getCurrencyCode(), "RUB") && currencyList.contains(account.getCurrencyCode()) && account.getStatus() == AccountStatus.ACTIVE) {
                        hasActiveCurrencyAccount = true;
                        break;
                    }
                }
                if (!hasActiveCurrencyAccount) {
                    status = TuplesKt.to(Boolean.FALSE, interactor.rateManager.getString(ResourceIds2.conversion_no_active_currency_account));
                } else {
                    boolean missingRubAccount = false;
                    // The RUB check runs only for exactly two currencies with RUB among them; with
                    // three or more currencies, a group passes on an active non-RUB account alone.
                    // Example: bank A holds only a USD account and bank B only a RUB one. The set
                    // is {USD, RUB}. A has no active RUB account and gets
                    // conversion_no_active_rub_account. B has no non-RUB account and gets
                    // conversion_no_active_currency_account.
                    if (currencyList.size() == 2 && currencyList.contains("RUB")) {
                        missingRubAccount = true;
                        for (Object item : group) {
                            ClientInfo.ClientAccountGroup.ClientAccount account = (ClientInfo.ClientAccountGroup.ClientAccount) item;
                            if (Intrinsics.areEqual(account.getCurrencyCode(), "RUB") && account.getStatus() == AccountStatus.ACTIVE) {
                                missingRubAccount = false;
                                break;
                            }
                        }
                    }
                    status = missingRubAccount
                            ? TuplesKt.to(Boolean.FALSE, interactor.rateManager.getString(ResourceIds2.conversion_no_active_rub_account))
                            : TuplesKt.to(Boolean.TRUE, ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                }
            }
            statuses.add(status);
        }
        // Reached only when there are no accounts at all, since any account creates a group; it
        // keeps first(statuses) below from failing on an empty list.
        if (statuses.isEmpty()) {
            statuses.add(TuplesKt.to(Boolean.FALSE, interactor.rateManager.getString(ResourceIds2.conversion_no_accounts)));
        }
        // The first group that allows conversion wins; otherwise the first group's reason is returned.
        Pair found = null;
        for (Object item : statuses) {
            if ((Boolean) ((Pair) item).component1()) {
                found = (Pair) item;
                break;
            }
        }
        // With bank A holding only USD and bank B only RUB, neither group is allowed. A's
        // conversion_no_active_rub_account is returned because A's group was inserted first.
        return found == null ? (Pair) CollectionsKt.first(statuses) : found;
    }

    private static final Pair applyStatusMapping(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) mapper.invoke(p0);
    }

    private static final CurrencyRateOnlineModel applyConversionMapping(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CurrencyRateOnlineModel) mapper.invoke(p0);
    }

    @Override
    public boolean isAutomaticRequestEnabled() {
        // parseBoolean yields true only for "true" in any letter case, so a null or any other
        // value leaves automatic requests disabled.
        return Boolean.parseBoolean(this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.AUTOMATIC_REQUEST_FOR_RATE"));
    }

    @Override
    public boolean showRateDeadline() {
        // Same parsing rule: only a case-insensitive "true" turns on the rate deadline.
        return Boolean.parseBoolean(this.clientProperties.getProperty("CURRENCY_RATES_ONLINE.SHOW_RATE_DEADLINE"));
    }

    @Override
    public io.reactivex.Single<Pair<String, String>> getConversionPeriod() {
        // Both properties are read when this method is called, not when the Single is subscribed,
        // and are paired as begin time first, end time second.
        io.reactivex.Single single = io.reactivex.Single.just(TuplesKt.to(clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME"), clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME")));
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    @Override
    public io.reactivex.Single<Pair<Boolean, String>> checkConversionAvailability() {
        // Builds params with the default account types and a status list holding only
        // AccountStatus.ACTIVE; the returned list feeds buildConversionStatus.
        io.reactivex.Single single = this.getParticularBankAccountsUseCase.execute(new ClientAccountsUseCase.Params(null, AccountType.Companion.getDefaultTypes(), CollectionsKt.listOf(AccountStatus.ACTIVE), CollectionsKt.emptyList(), CollectionsKt.emptyList(), 1, null));
        CurrencyConversionInteractor interactor = this;
        // The lambda captures this instance so the static helper can reach rateManager.
        Function1<List, Pair> f1 = list -> buildConversionStatus(interactor, list);
        io.reactivex.Single m5 = single.map(o -> applyStatusMapping(f1, o));
        Intrinsics.checkNotNullExpressionValue(m5, "map(...)");
        return m5;
    }

    @Override
    public io.reactivex.Single<CurrencyRateOnlineModel> convertCurrency(
            String amount,
            boolean convertByPurchaseAmount,
            String docDate,
            String bic,
            String saleCurrency,
            String saleAccount,
            String purchaseCurrency,
            String purchaseAccount,
            String commissionAccount,
            String executeDate
    ) {
        // Every String argument is rejected at once if null; convertByPurchaseAmount is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        // The arguments go unchanged, in the same order, into one GetCurrencyRateOnlineRequest.
        io.reactivex.Single single = (io.reactivex.Single) this.currencyConversionRepository.getRateOnlineDs().execute(new GetCurrencyRateOnlineRequest(amount, convertByPurchaseAmount, docDate, bic, saleCurrency, saleAccount, purchaseCurrency, purchaseAccount, commissionAccount, executeDate));
        // The reference binds MemberMapper.INSTANCE, so each emitted CurrencyRate is mapped by
        // that one shared instance.
        Function1<CurrencyRate, CurrencyRateOnlineModel> it = new ConversionMapperReference(MemberMapper.INSTANCE);

        io.reactivex.Single map = single.map(o -> applyConversionMapping(it, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
