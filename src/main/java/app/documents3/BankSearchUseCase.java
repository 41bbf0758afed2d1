/*
 * Looks up banks in the bank reference book by name and turns each matching row into a BankInfo.
 * buildUseCaseSingle fetches up to five rows from the thesaurus data source and pulls the row maps
 * out of the result. It then fans out over the rows. For a charge payment, each row's bik drives a
 * treasury-accounts fetch whose mapped accounts are attached to that bank; otherwise the row is
 * mapped with an empty account list. The per-row results are gathered back into one list, and the
 * whole chain is passed through RxUtils.wrap.
 */
package app.documents3;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.request.TreasuryAccountRequest;

import api.response.RefsFilterResult;

import app.mapper4.AccountMapper3;

import app.model4.TreasuryAccountModel;

import app.settings2.ThesaurusType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.di5.ThesaurusRepository;
import repository.TreasuryAccountsRepository;

import app.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.usecase.UseCase2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.KotlinNothingValueException;

/**
 * Single-result use case over Params; apart from the two repositories it reads from, it keeps no
 * state between runs.
 */
public final class BankSearchUseCase extends UseCase2<List<BankInfo>, BankSearchUseCase.Params> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final ThesaurusRepository thesaurusRepo;
    private final TreasuryAccountsRepository treasuryAccountsRepo;

    /**
     * Immutable search input; equals and hashCode cover both fields, so two Params with the same
     * name and flag are equal.
     */
    public static final class Params {
        private final String bankName;
        private final boolean isChargePayment;

        public Params(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "bankName");
            this.bankName = str;
            this.isChargePayment = z;
        }

        /**
         * Default-argument constructor: bit 2 of the mask marks isChargePayment as omitted, so the
         * passed flag is replaced by false; mask 2 with true still gives false.
         */
        public Params(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? false : z);
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final boolean isChargePayment() {
            return this.isChargePayment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.bankName, params.bankName) && this.isChargePayment == params.isChargePayment;
        }

        @Override
        public int hashCode() {
            // Combines the name hash and the flag hash with the usual multiplier 31, consistent
            // with equals.
            return (this.bankName.hashCode() * 31) + Boolean.hashCode(this.isChargePayment);
        }

        @Override
        public String toString() {
            return "Params(bankName=" + this.bankName + ", isChargePayment=" + this.isChargePayment + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BankSearchUseCase(ThesaurusRepository thesaurusRepository, TreasuryAccountsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(repository, "treasuryAccountsRepo");
        this.thesaurusRepo = thesaurusRepository;
        this.treasuryAccountsRepo = repository;
    }

    /**
     * Asks the RUSSIAN_SWIFT thesaurus for at most 5 rows from offset 0, limited to the four
     * columns mapToAccount reads. Single quotes in the name are doubled so the name stays inside
     * the quoted filter literal; for example A'B becomes [bank_name] hasIgnoreCase 'A''B'.
     */
    private final ThesaurusFilteredRequest buildSearchQuery(String str) {
        return new ThesaurusFilteredRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), new RefsFilterRequest(CollectionsKt.listOf("bik", "bank_name", "bill_corr", "is_federal_treasury"), "[bank_name] hasIgnoreCase '" + str.replace("'", "''") + "'", (Integer) 5, (Integer) 0, (List) null, 16, (DefaultConstructorMarker) null));
    }

    private static final List execute$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * A result with null content is treated as no matches, so the later fan-out sees an empty list
     * and the use case emits an empty list instead of failing.
     */
    private static final List execute$lambda$0$lambda$0(RefsFilterResult refsFilterResult) {
        Intrinsics.checkNotNullParameter(refsFilterResult, "r");
        List<Map<String, String>> content = refsFilterResult.getContent();
        return content == null ? CollectionsKt.emptyList() : content;
    }

    /**
     * Turns each row into an Observable of one BankInfo and collects them with toList; an empty
     * row list gives an empty result list. flatMap merges inner results as they arrive, so when
     * account fetches finish out of turn the banks may not come back in row order.
     */
    private static final SingleSource execute$lambda$1(Params params, BankSearchUseCase bankSearchUseCase, List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Observable fromIterable = Observable.fromIterable((Iterable) list);
        Function1<Map, ObservableSource> toBankInfo = map -> execute$lambda$1$lambda$0$lambda$2(params, bankSearchUseCase, map);
        return fromIterable.flatMap(obj -> execute$lambda$1$lambda$0(toBankInfo, obj)).toList();
    }

    private static final ObservableSource execute$lambda$1$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    private static final ObservableSource execute$lambda$1$lambda$0$lambda$2(Params params, BankSearchUseCase bankSearchUseCase, Map map) {
        Intrinsics.checkNotNullParameter(map, "content");
        Observable observable;
        // For charge payments the bank's treasury accounts are loaded as well
        if (params.isChargePayment()) {
            // MapsKt.getValue throws NoSuchElementException when the row lacks a bik key, which
            // fails the whole search, not just this row.
            Single single = (Single) bankSearchUseCase.treasuryAccountsRepo.getRepository().fetch(new TreasuryAccountRequest((String) MapsKt.getValue(map, "bik")));
            Function1 mapperFunction = new MapperFunction(AccountMapper3.INSTANCE);
            // The raw treasury accounts are converted to models by AccountMapper3 through
            // MapperFunction before being attached to the bank.
            Single map2 = single.map(obj -> execute$lambda$1$lambda$0$lambda$2$lambda$1(mapperFunction, obj));
            Function1<List, BankInfo> toAccount = list -> execute$lambda$1$lambda$0$lambda$2$lambda$2(bankSearchUseCase, map, list);
            observable = map2.map(obj -> execute$lambda$1$lambda$0$lambda$2$lambda$3(toAccount, obj)).toObservable();
        } else {
            // Non-charge searches make no account request; the BankInfo is built at once with an
            // empty account list.
            observable = Observable.just(bankSearchUseCase.mapToAccount(map, CollectionsKt.emptyList()));
        }
        return observable;
    }

    private static final List execute$lambda$1$lambda$0$lambda$2$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final BankInfo execute$lambda$1$lambda$0$lambda$2$lambda$2(BankSearchUseCase bankSearchUseCase, Map map, List eksAccounts) {
        Intrinsics.checkNotNullParameter(eksAccounts, "eksAccounts");
        Intrinsics.checkNotNull(map);
        return bankSearchUseCase.mapToAccount(map, eksAccounts);
    }

    private static final BankInfo execute$lambda$1$lambda$0$lambda$2$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (BankInfo) function1.invoke(obj);
    }

    private static final SingleSource execute$lambda$1$lambda$0$lambda$2$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private final BankInfo mapToAccount(Map<String, String> map, List<TreasuryAccountModel> list) {
        // All four keys must be present in the row, or getValue throws. The federal-treasury flag
        // is true only for the exact string "1"; "0", "true" or any other value gives false.
        return new BankInfo(MapsKt.getValue(map, "bik"), MapsKt.getValue(map, "bank_name"), MapsKt.getValue(map, "bill_corr"), Intrinsics.areEqual(MapsKt.getValue(map, "is_federal_treasury"), "1"), list);
    }

    @Override
    protected Single<List<BankInfo>> buildUseCaseSingle(Params params) {
        // A null params is rejected through throwOnNullParams; the throw after it stops the method
        // from falling through should that call ever return.
        if (params != null) {
            Single single = (Single) this.thesaurusRepo.getDataSource().fetch(buildSearchQuery(params.getBankName()));
            Function1<RefsFilterResult, List> extractContent = refsFilterResult -> execute$lambda$0$lambda$0(refsFilterResult);
            Single single2 = single.map(obj -> execute$lambda$0(extractContent, obj));
            BankSearchUseCase bankSearchUseCase = this;
            Function1<List, SingleSource> toBanks = list -> execute$lambda$1(params, bankSearchUseCase, list);
            // The row list from the first fetch feeds the per-row fan-out, so the account fetches
            // start only after the search result has arrived.
            Single flatMap = single2.flatMap(obj -> execute$lambda$1$lambda$0$lambda$2$lambda$4(toBanks, obj));
            Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
            return RxUtils.wrap(flatMap);
        }
        throwOnNullParams();
        throw new KotlinNothingValueException();
    }
}
