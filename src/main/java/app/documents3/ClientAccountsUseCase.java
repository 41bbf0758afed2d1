/*
 * Produces the client's accounts narrowed by a Params filter. buildFlow loads the client info
 * through the injected loader, applies the WITH_ACCESS access mode, and then runs three map steps
 * in a fixed order. filterBanks keeps the banks matching the requested BIC, collectAccounts joins
 * their account lists, and filterAccounts keeps only the accounts that pass the status, type,
 * currency and excluded-currency checks. The lambdas capture Params, so every emission is filtered
 * with the criteria given when buildFlow ran.
 */
package app.documents3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;

import app.model4.AccessUtils;
import app.model4.ClientInfo;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.document.AccessMode;

public final class ClientAccountsUseCase extends app.usecase.UseCase2<List<? extends ClientInfo.ClientAccountGroup.ClientAccount>, ClientAccountsUseCase.Params> {
    /**
     * Source of ClientInfo; buildFlow calls it once per built flow with its parameter left at the
     * default.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public ClientAccountsUseCase(ClientInfoLoader getClientInfoUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Filter criteria for one request. The status and type lists are allow-lists that must contain
     * a value for an account to pass, so an empty one drops every account. The two currency lists
     * are ignored when empty.
     */
    public static final class Params {
        private final String bankBic;
        private final List<AccountType> accountTypes;
        private final List<AccountStatus> accountStatuses;
        private final List<String> currencies;
        private final List<String> exceptCurrencies;

        public Params(String bankBic, List<? extends AccountType> accountTypes, List<? extends AccountStatus> accountStatuses,
                List<String> currencies, List<String> exceptCurrencies) {
            Intrinsics.checkNotNullParameter(bankBic, "bankBic");
            Intrinsics.checkNotNullParameter(accountTypes, "accountTypes");
            Intrinsics.checkNotNullParameter(accountStatuses, "accountStatuses");
            Intrinsics.checkNotNullParameter(currencies, "currencies");
            Intrinsics.checkNotNullParameter(exceptCurrencies, "exceptCurrencies");
            this.bankBic = bankBic;
            // The casts only widen the wildcard types and the lists are kept by reference, so
            // later changes made by the caller show up in filtering.
            this.accountTypes = (List<AccountType>) accountTypes;
            this.accountStatuses = (List<AccountStatus>) accountStatuses;
            this.currencies = currencies;
            this.exceptCurrencies = exceptCurrencies;
        }

        // Default-arguments constructor: bit 0 of the mask selects the default bank BIC
        public Params(String bankBic, List accountTypes, List accountStatuses, List currencies, List exceptCurrencies, int mask, DefaultConstructorMarker dc) {
            // The other four arguments pass through unchanged, so a null list still fails the
            // checks in the main constructor.
            this((mask & 1) != 0 ? app.util.ConstantsLookup.empty(StringCompanionObject.INSTANCE) : bankBic, accountTypes, accountStatuses, currencies, exceptCurrencies);
        }

        public final List<AccountStatus> getAccountStatuses() {
            return accountStatuses;
        }

        public final List<AccountType> getAccountTypes() {
            return accountTypes;
        }

        public final String getBankBic() {
            return bankBic;
        }

        public final List<String> getCurrencies() {
            return currencies;
        }

        public final List<String> getExceptCurrencies() {
            return exceptCurrencies;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params param = (Params) other;
            if (!Intrinsics.areEqual(bankBic, param.bankBic)) return false;
            if (!Intrinsics.areEqual(accountTypes, param.accountTypes)) return false;
            if (!Intrinsics.areEqual(accountStatuses, param.accountStatuses)) return false;
            if (!Intrinsics.areEqual(currencies, param.currencies)) return false;
            return Intrinsics.areEqual(exceptCurrencies, param.exceptCurrencies);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields in the same order that equals compares them, so equal
            // Params give equal hashes.
            return (((((bankBic.hashCode() * 31 + accountTypes.hashCode()) * 31 + accountStatuses.hashCode()) * 31
                    + currencies.hashCode()) * 31) + exceptCurrencies.hashCode());
        }

        @Override
        public String toString() {
            String bankBicVal = bankBic;
            List<AccountType> accountTypesVal = accountTypes;
            List<AccountStatus> accountStatusesVal = accountStatuses;
            List<String> currenciesVal = currencies;
            List<String> exceptVal = exceptCurrencies;
            return "Param(bankBic=" + bankBicVal + ", accountTypes=" + accountTypesVal + ", accountStatuses=" + accountStatusesVal
                    + ", currencies=" + currenciesVal + ", exceptCurrencies=" + exceptVal + ")";
        }
    }

    // An empty BIC keeps every bank; otherwise only banks with that BIC remain
    private static final List filterBanks(Params params, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        List banks;
        // The original list from clientInfo is returned here, not a copy.
        if (params.getBankBic().length() == 0) {
            banks = clientInfo.getBanks();
        } else {
            // Banks keep their original order; when no bank matches, the list stays empty and the
            // final result is empty too.
            ArrayList filtered = new ArrayList<>();
            for (ClientInfo.ClientAccountGroup bank : (Iterable<ClientInfo.ClientAccountGroup>) clientInfo.getBanks()) {
                if (Intrinsics.areEqual(bank.getBic(), params.getBankBic())) {
                    filtered.add(bank);
                }
            }
            banks = filtered;
        }
        return banks;
    }

    private static final List filterAccounts(Params params, List accounts) {
        // The four filters run lazily per account in this order, and an account leaves at the
        // first check it fails; toList then builds the result. Example: an account whose status
        // and type are listed passes the first two checks, passes the third when currencies is
        // empty, and is then dropped if its currency is USD and exceptCurrencies is ["USD"].
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(
                CollectionsKt.asSequence((Iterable<ClientInfo.ClientAccountGroup.ClientAccount>) accounts),
                account -> filterAccounts$hasAllowedStatus(params, account)),
                account -> filterAccounts$hasAllowedType(params, account)),
                account -> filterAccounts$hasAllowedCurrency(params, account)),
                account -> filterAccounts$isNotExcludedCurrency(params, account)));
    }

    private static final boolean filterAccounts$hasAllowedStatus(Params params, ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Plain membership test: an account whose status is not listed is dropped, and so is every
        // account when the list is empty.
        return params.getAccountStatuses().contains(account.getStatus());
    }

    private static final boolean filterAccounts$hasAllowedType(Params params, ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return params.getAccountTypes().contains(account.getType());
    }

    private static final boolean filterAccounts$hasAllowedCurrency(Params params, ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // An empty allow-list puts no limit on currency; otherwise the account's currency must be
        // listed.
        if (params.getCurrencies().isEmpty()) return true;
        return params.getCurrencies().contains(account.getCurrency());
    }

    private static final boolean filterAccounts$isNotExcludedCurrency(Params params, ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Works the opposite way to hasAllowedCurrency: a listed currency excludes the account,
        // and an empty list excludes nothing. A currency present in both lists is therefore
        // dropped.
        if (!params.getExceptCurrencies().isEmpty()) return !params.getExceptCurrencies().contains(account.getCurrency());
        return true;
    }

    /**
     * Each of these helpers adapts a Kotlin Function1 to the RxJava mapper. It rejects a null item
     * before invoking the function and casts the result to List.
     */
    private static final List buildFlow$lambda$2$lambda$0(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (List) p0.invoke(p1);
    }

    private static final List buildFlow$lambda$2$lambda$1(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (List) p0.invoke(p1);
    }

    // Joins the account lists of all banks into one list
    private static final List collectAccounts(List banks) {
        Intrinsics.checkNotNullParameter(banks, "banks");
        Iterable<ClientInfo.ClientAccountGroup> bankList = (Iterable<ClientInfo.ClientAccountGroup>) banks;
        // The capacity hint is the bank count; the default of 10 applies only to an Iterable
        // without a size.
        Collection accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bankList, 10));
        for (ClientInfo.ClientAccountGroup bank : bankList) {
            accountLists.add(bank.getAccounts());
        }
        // flatten keeps the bank order and then the account order within each bank: banks A with
        // [a1, a2] and B with [b1] give [a1, a2, b1]. An empty bank list yields an empty list.
        return CollectionsKt.flatten(accountLists);
    }

    private static final List buildFlow$lambda$2$lambda$6(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (List) p0.invoke(p1);
    }

    @Override
    protected Single<List<? extends ClientInfo.ClientAccountGroup.ClientAccount>> buildFlow(Params param) {
        // Missing params are rejected before anything is loaded. The explicit throw ends this
        // branch even if throwNoParams returned, so param is non-null below.
        if (param == null) {
            throwNoParams();
            throw new KotlinNothingValueException();
        }
        // execute$default with mask 1 leaves the loader's single parameter at its default. The
        // access mode is applied to that Single before any filtering step.
        Single flow = AccessUtils.applyAccessMode(app.usecase.UseCase2.execute$default(clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
        // The map steps must keep this order: filterBanks takes ClientInfo, collectAccounts takes
        // the bank list, and filterAccounts takes the flat account list.
        Function1 bankFilter = (Function1<ClientInfo, List>) clientInfo -> filterBanks(param, clientInfo);
        flow = flow.map(o -> buildFlow$lambda$2$lambda$1(bankFilter, o));
        Function1 accountCollector = (Function1<List, List>) banks -> collectAccounts(banks);
        flow = flow.map(o -> buildFlow$lambda$2$lambda$6(accountCollector, o));
        Function1 accountFilter = (Function1<List, List>) accounts -> filterAccounts(param, accounts);
        Single mapped = flow.map(o -> buildFlow$lambda$2$lambda$0(accountFilter, o));
        // An error from the loader, or an exception thrown inside any map step, reaches the
        // subscriber as the error of this Single.
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
