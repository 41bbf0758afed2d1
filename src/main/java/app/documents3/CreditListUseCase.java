/*
 * Loads the user's credits, each paired with its payment list, as one Single list. buildDocument
 * first checks the READ right on the "credit" document type. Without that right it yields an empty
 * list. With the right, loadCredits fetches credits for the statuses of the chosen
 * CreditStatusFilter and maps them to model objects. loadPayments then attaches payments credit by
 * credit. The many static invoke helpers only adapt Function1 values to Rx lambdas, casting
 * results and rejecting null inputs.
 */
package app.documents3;

import api.request.CreditDetailsRequest;
import api.request.CreditListRequest;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.di5.CreditRepository;
import app.mapper4.StatementMapper;
import app.mapper4.TransactionMapper4;
import app.model4.Credit;
import app.model4.CreditPayment;
import app.settings2.AccountStatus2;
import app.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditListUseCase extends UseCase2<List<? extends Pair<? extends Credit, ? extends List<? extends CreditPayment>>>, CreditListUseCase.Param> {
    private final DocumentRightCheckUseCase checkRightUseCase;
    private final CreditRepository creditRepository;

    /**
     * Each filter carries the exact account statuses sent in the credit request; ALL sends every
     * AccountStatus2 value.
     */
    public enum CreditStatusFilter {
        ALL(ArraysKt.toList(AccountStatus2.values())),
        ONLY_CLOSE(CollectionsKt.listOf(AccountStatus2.CLOSED)),
        WITHOUT_CLOSE(CollectionsKt.listOf(new AccountStatus2[]{AccountStatus2.ACTIVE, AccountStatus2.OVERDUE}));

        private static final EnumEntries<CreditStatusFilter> entries = EnumEntriesKt.enumEntries(values());
        private final List<AccountStatus2> statuses;

        CreditStatusFilter(List<? extends AccountStatus2> statuses) {
            this.statuses = (List<AccountStatus2>) statuses;
        }

        public static EnumEntries<CreditStatusFilter> getEntries() {
            return entries;
        }

        public final List<AccountStatus2> getStatuses() {
            return this.statuses;
        }
    }

    /**
     * Left non-final so Params can extend it. Because equals tests instanceof Param, a Param and a
     * Params with the same filter compare equal.
     */
    public static class Param {
        public static final PrivateCtorMarker DEFAULT = new PrivateCtorMarker(null);
        private final CreditStatusFilter statusFilter;

        /**
         * Its only accessible constructor takes a DefaultConstructorMarker and delegates to the
         * private one; DEFAULT is the single instance made here.
         */
        public static final class PrivateCtorMarker {
            public PrivateCtorMarker(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private PrivateCtorMarker() {
            }
        }

        public Param(CreditStatusFilter statusFilter) {
            Intrinsics.checkNotNullParameter(statusFilter, "statusFilter");
            this.statusFilter = statusFilter;
        }

        public final CreditStatusFilter getStatusFilter() {
            return this.statusFilter;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            return this.statusFilter == ((Param) other).statusFilter;
        }

        public int hashCode() {
            return this.statusFilter.hashCode();
        }

        public String toString() {
            return "Param(statusFilter=" + this.statusFilter + ")";
        }
    }

    public CreditListUseCase(DocumentRightCheckUseCase checkDocumentRightUseCase, CreditRepository creditRepository) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.checkRightUseCase = checkDocumentRightUseCase;
        this.creditRepository = creditRepository;
    }

    private static final SingleSource loadCredits(CreditListUseCase creditListUseCase, Param param, Boolean canReadCredits) {
        Intrinsics.checkNotNullParameter(canReadCredits, "canReadCredits");
        if (!canReadCredits.booleanValue()) {
            return Single.just(CollectionsKt.emptyList());
        }
        // The repository result is cast to Single without a check, so getCredits().execute must
        // return a Single.
        Single single = (Single) creditListUseCase.creditRepository.getCredits().execute(new CreditListRequest(param.getStatusFilter().getStatuses()));
        Function1 creditListMapper = new CreditListMapAdapter(StatementMapper.INSTANCE);
        Single mappedCredits = single.map(obj -> invokeCreditListMapper(creditListMapper, obj));
        Function1 toObservable = (Function1<List, ObservableSource>) list -> iterateCredits(list);
        // Flattens the mapped list into one emission per credit so each credit can be enriched
        // separately.
        Observable credits = mappedCredits.flatMapObservable(obj -> invokeObservableMapper(toObservable, obj));
        Function1 withPayments = (Function1<Credit, ObservableSource>) credit -> loadPayments(creditListUseCase, credit);
        // concatMap subscribes to one credit's payment stream at a time and keeps credit order, so
        // payment requests run one after another. For example, credits c1, c2 (no payments) and c3
        // give [(c1, p1), (c2, []), (c3, p3)]. Any failed payment request fails the whole list.
        return credits.concatMap(obj -> invokePaymentsLoader(withPayments, obj)).toList();
    }

    private static final List invokeCreditListMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    private static final ObservableSource iterateCredits(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable((Iterable) it);
    }

    private static final ObservableSource invokeObservableMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) mapper.invoke(p0);
    }

    // Credits with payments get their payment list loaded, others are paired with an empty list
    private static final ObservableSource loadPayments(CreditListUseCase creditListUseCase, Credit credit) {
        Intrinsics.checkNotNullParameter(credit, "credit");
        Observable observable;
        if (credit.hasPayments()) {
            // One repository call per credit that reports payments, keyed by the credit's id.
            Single single = (Single) creditListUseCase.creditRepository.getCreditPayments().execute(new CreditDetailsRequest(credit.getId()));
            Function1 paymentListMapper = new CreditPaymentListMapAdapter(TransactionMapper4.INSTANCE);
            Single payments = single.map(obj -> invokePaymentListMapper(paymentListMapper, obj));
            Function1 toPair = (Function1<List, Pair>) list -> pairWithPayments(credit, list);
            // subscribeOn moves each payment request to the io scheduler; credits without payments
            // skip the request entirely.
            observable = payments.map(obj -> invokePairMapper(toPair, obj)).toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io());
        } else {
            observable = Observable.just(TuplesKt.to(credit, CollectionsKt.emptyList()));
        }
        return observable;
    }

    private static final List invokePaymentListMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    private static final Pair pairWithPayments(Credit credit, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(credit, it);
    }

    private static final Pair invokePairMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) mapper.invoke(p0);
    }

    private static final ObservableSource invokePaymentsLoader(Function1 loader, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) loader.invoke(p0);
    }

    private static final SingleSource invokeCreditsLoader(Function1 loader, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) loader.invoke(p0);
    }

    @Override
    protected Single<List<? extends Pair<? extends Credit, ? extends List<? extends CreditPayment>>>> buildDocument(final Param params) {
        if (params != null) {
            // The trailing 4 and null follow the Kotlin default-argument form, so the callee
            // supplies the omitted third argument.
            Single rightCheck = this.checkRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam("credit", DocumentAction.READ, null, 4, null));
            CreditListUseCase creditListUseCase = this;
            Function1 creditsLoader = (Function1<Boolean, SingleSource>) canRead -> loadCredits(creditListUseCase, params, canRead);
            // The credit request is made only after the right check emits, and only when it emits
            // true.
            Single creditList = rightCheck.flatMap(obj -> invokeCreditsLoader(creditsLoader, obj));
            Intrinsics.checkNotNullExpressionValue(creditList, "flatMap(...)");
            return creditList;
        }
        // Null params yield an empty list rather than an error, unlike the use cases that call
        // failOnNullParams.
        Single emptyList = Single.just(CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(emptyList, "just(...)");
        return emptyList;
    }

    /** Param under the name AccountListUseCase and ClientProfileRepository build it by. */
    public static final class Params extends Param {
        public Params(CreditStatusFilter statusFilter) {
            super(statusFilter);
        }
    }
}
