/*
 * Loads the client's accounts as one list filtered by the given params. Client info is fetched,
 * refreshed when isForce is set, and passed through ClientAccounts.withAccess with WITH_ACCESS,
 * and its groups are flattened into one account list. Three lookups then run in parallel:
 * investment ids and credit ids, fetched only with accountOnly, and the default payer account id.
 * AccountsZipper joins their results with the account list, filters it and, with isSorted, orders
 * it through ClientAccounts.prioritize.
 */
package app.documents3;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import app.usecase.UseCase2;

import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.document.AccessMode;
import app.model4.ClientAccounts;
import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.DefaultAccountId;
import app.model4.Investment;
import app.settings2.AccountStatus;
import app.settings2.AccountType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AccountListUseCase extends UseCase2<List<ClientInfo.ClientAccountGroup.ClientAccount>, AccountListUseCase.AccountListParams> {
    /**
     * Each constant carries the statuses an account must have to pass AccountStatusPredicate. ALL
     * is built from AccountStatus.values(), so a newly added status passes it at once.
     * WITHOUT_CLOSE lists its four statuses by hand, so it leaves out any new status until that
     * status is added here.
     */
    public enum AccountStatusFilter {

        ALL(ArraysKt.toList(AccountStatus.values())),

        ONLY_CLOSE(CollectionsKt.listOf(AccountStatus.CLOSED)),

        WITHOUT_CLOSE(CollectionsKt.listOf(
                AccountStatus.READ_ONLY,
                AccountStatus.ACTIVE,
                AccountStatus.ONLY_CREDIT,
                AccountStatus.ONLY_DEBIT
        ));

        private final List<AccountStatus> statuses;

        AccountStatusFilter(List<AccountStatus> statuses) {
            this.statuses = statuses;
        }

        public final List<AccountStatus> getStatuses() {
            return statuses;
        }

    }

    /**
     * Its execute takes the isForce flag and supplies the groups the accounts come from.
     */
    private final GetClientInfoUseCase clientInfoUseCase;

    /**
     * Asked for the payment / PAYER_ACCOUNT default account id, which the zipper reads only when
     * sorting.
     */
    private final FilteredThesaurusUseCase defaultAccountIdUseCase;
    private final GetClientInvestmentListUseCase clientInvestmentListUseCase;
    private final CreditListUseCase clientCreditListUseCase;

    public AccountListUseCase(
            GetClientInfoUseCase getClientInfoUseCase,
            FilteredThesaurusUseCase getDefaultAccountId,
            GetClientInvestmentListUseCase getClientInvestmentListUseCase,
            CreditListUseCase getClientCreditListUseCase
    ) {
        this.clientInfoUseCase = getClientInfoUseCase;
        this.defaultAccountIdUseCase = getDefaultAccountId;
        this.clientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.clientCreditListUseCase = getClientCreditListUseCase;
    }

    /**
     * Joins the account lists of all groups in group order: groups holding [a, b] and [c] give [a,
     * b, c], and no groups give an empty list. The first pass keeps one list per group, presized
     * to the group count when groups is a collection and to 10 otherwise.
     */
    private static List<ClientInfo.ClientAccountGroup.ClientAccount> extractAccounts(ClientInfo clientInfo) {
        Iterable<ClientInfo.ClientAccountGroup> groups = clientInfo.getGroups();
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (ClientInfo.ClientAccountGroup group : groups) {
            collection.add(group.getAccount());
        }
        return CollectionsKt.flatten(collection);
    }

    @Override
    protected Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> buildSingle(AccountListParams params) {
        // Null params end the call with the missing-params error, and the throw after it makes
        // this branch end in an exception in any case, so params is non-null below.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        return ClientAccounts.withAccess(clientInfoUseCase.execute(params.isForce()), AccessMode.WITH_ACCESS)
                .map(AccountListUseCase::extractAccounts)
                .flatMap(accounts -> {
                    Singles singles = Singles.INSTANCE;

                    // Without accountOnly no investment request is made and this source emits an
                    // empty list at once; the zipper reads these ids only when accountOnly is set.
                    Single<List<String>> s1 = (params.isAccountOnly())
                            ? clientInvestmentListUseCase.execute(new GetClientInvestmentListUseCase.Params(
                                    GetClientInvestmentListUseCase.InvestmentStatusFilter.ALL, null, 2, null))
                            .map(investments -> {
                                List<String> investmentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(investments, 10));
                                for (Investment investment : investments) {
                                    investmentIds.add(investment.getId());
                                }
                                return investmentIds;
                            })
                            : Single.just(CollectionsKt.emptyList());

                    Single<List<String>> s2 =(params.isAccountOnly())
                            ? clientCreditListUseCase.execute(new CreditListUseCase.Param(CreditListUseCase.CreditStatusFilter.ALL))
                            .map(credits -> {
                                List<String> creditIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(credits, 10));
                                for (Pair<?, ?> credit : credits) {
                                    // Each item is a Pair whose first component is cast to Credit.
                                    // Its id is made a string with String.valueOf because the
                                    // exclusion filter compares it with account display names.
                                    creditIds.add(String.valueOf(((Credit) credit.component1()).getId()));
                                }
                                return creditIds;
                            })
                            : Single.just(CollectionsKt.emptyList());

                    // The default account id is requested on every call, so its failure fails the
                    // whole list even when isSorted is off and the id goes unused.
                    Single<DefaultAccountId> s3 = defaultAccountIdUseCase.execute(
                            new FilteredThesaurusUseCase.Params("payment", "PAYER_ACCOUNT", false, 4, null)
                    );

                    // Each source is subscribed on the io scheduler so the three requests can run
                    // at the same time. Zip waits for one value from each and passes them in order
                    // as t1, t2 and t3 to AccountsZipper; an error from any source fails the
                    // result.
                    return Single.zip(
                            s1.subscribeOn(Schedulers.io()),
                            s2.subscribeOn(Schedulers.io()),
                            s3.subscribeOn(Schedulers.io()),
                            new AccountsZipper<>(
                                    params,
                                    accounts
                            )
                    );

                });
    }

    /**
     * Immutable options for one account-list request.
     */
    public static final class AccountListParams {
        private final List<AccountType> accountTypes;
        private final boolean isForce;
        private final boolean allowCurrency;
        private final boolean isSorted;
        private final AccountStatusFilter statusFilter;
        /**
         * When set, the investment and credit lists are fetched. Loan and investment accounts are
         * then added to the allowed types but filtered against those lists.
         */
        private final boolean accountOnly;

        public AccountListParams(List<AccountType> accountTypeList,
                                 boolean isForce,
                                 boolean allowCurrency,
                                 boolean isSorted,
                                 AccountStatusFilter statusFilter,
                                 boolean accountOnly) {
            this.accountTypes = accountTypeList;
            this.isForce = isForce;
            this.allowCurrency = allowCurrency;
            this.isSorted = isSorted;
            this.statusFilter = statusFilter;
            this.accountOnly = accountOnly;
        }

        // Substitutes the default values for the arguments flagged in defaultsMask
        public AccountListParams(List accountTypeList,
                                 boolean isForce,
                                 boolean allowCurrency,
                                 boolean isSorted,
                                 AccountStatusFilter statusFilter,
                                 boolean accountOnly,
                                 int defaultsMask,
                                 DefaultConstructorMarker marker) {
            // Bits 2, 4 and 8 of defaultsMask set isForce, allowCurrency and isSorted to true, and
            // bit 0x10 sets statusFilter to ALL, ignoring the passed values. accountTypeList and
            // accountOnly have no default and go through unchanged. For example, mask 0x14 gives
            // allowCurrency true and statusFilter ALL, with the other flags as passed.
            this(accountTypeList,
                    (defaultsMask & 2) != 0 ? true : isForce,
                    (defaultsMask & 4) != 0 ? true : allowCurrency,
                    (defaultsMask & 8) != 0 ? true : isSorted,
                    (defaultsMask & 0x10) != 0 ? AccountStatusFilter.ALL : statusFilter,
                    accountOnly);
        }

        public final boolean isAccountOnly() { return accountOnly; }

        public final List<AccountType> getAccountTypes() {
            return accountTypes;
        }

        public final boolean isAllowCurrency() {
            return allowCurrency;
        }

        public final AccountStatusFilter getStatusFilter() {
            return statusFilter;
        }

        public final boolean isForce() {
            return isForce;
        }

        @Override
        public boolean equals(Object o) {
            // Fields are compared in declaration order. accountTypes goes through
            // Intrinsics.areEqual, which also handles null, and statusFilter is compared by
            // reference, which is enough for enum constants.
            if (this != o) {
                if (o instanceof AccountListParams) {
                    AccountListParams other = (AccountListParams) o;
                    if (!Intrinsics.areEqual(this.accountTypes, other.accountTypes)) {
                        return false;
                    } else if (this.isForce != other.isForce) {
                        return false;
                    } else if (this.allowCurrency != other.allowCurrency) {
                        return false;
                    } else if (this.isSorted != other.isSorted) {
                        return false;
                    } else if (this.statusFilter != other.statusFilter) {
                        return false;
                    } else {
                        return this.accountOnly == other.accountOnly;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public final boolean isSorted() {
            return isSorted;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination over the same six fields as equals.
            // accountTypes and statusFilter are dereferenced, so both must be non-null here.
            int typesHash = this.accountTypes.hashCode();
            int result = (typesHash * 31 + Boolean.hashCode(this.isForce)) * 31 + Boolean.hashCode(this.allowCurrency);
            result = result * 31 + Boolean.hashCode(this.isSorted);
            result = result * 31 + this.statusFilter.hashCode();
            result = result * 31 + Boolean.hashCode(this.accountOnly);
            return result;
        }

        @Override
        public String toString() {
            List accountTypeList = this.accountTypes;
            boolean isForce = this.isForce;
            boolean allowCurrency = this.allowCurrency;
            boolean isSorted = this.isSorted;
            AccountStatusFilter statusFilter = this.statusFilter;
            boolean accountOnly = this.accountOnly;
            return "Param(accountTypeList=" + accountTypeList + ", isForce=" + isForce + ", allowCurrency=" + allowCurrency + ", isSorted=" + isSorted + ", statusFilter=" + statusFilter + ", accountOnly=" + accountOnly + ")";
        }

    }

}
