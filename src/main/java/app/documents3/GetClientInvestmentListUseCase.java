/*
 * Loads the client's investments in two steps: the READ right check on "investment" runs first,
 * and only when it emits true is the investment list data source called with the chosen account
 * statuses joined into one string and the optional date. Each response item becomes an Investment
 * through OperationMapper, in the server's order. Filter, CloseFilter, Mode and the ClosedFilter
 * constants share the three names of InvestmentStatusFilter and reach it through valueOf, so all
 * of them must keep the same constant names. Params and Request carry the filter and date; a null
 * Params means every status and no date.
 */
package app.documents3;

import api.request.AccountStatusesRequest;
import api.response.InvestmentListResponse;
import api.response.InvestmentResponse;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.di5.InvestmentDataSources;
import app.mapper4.OperationMapper;
import app.model4.Investment;
import app.settings2.AccountStatus2;
import app.usecase.UseCase2;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the client's investments whose account status the filter takes (and, if given, as of
 * a date). The list is empty when the READ right on "investment" is denied.
 */
public final class GetClientInvestmentListUseCase extends UseCase2<List<Investment>, GetClientInvestmentListUseCase.Params> {
    private final DocumentRightCheckUseCase checkRightUseCase;
    private final InvestmentDataSources investmentRepository;

    /** Each filter carries the account statuses sent in the request. */
    public enum InvestmentStatusFilter {
        /**
         * ALL lists every AccountStatus2 value in declaration order, so the request names them
         * all.
         */
        ALL(ArraysKt.toList(AccountStatus2.values())),
        ONLY_CLOSE(CollectionsKt.listOf(AccountStatus2.CLOSED)),
        /**
         * Only ACTIVE and OVERDUE; every other AccountStatus2 value, CLOSED among them, is left
         * out of this filter.
         */
        WITHOUT_CLOSE(CollectionsKt.listOf(new AccountStatus2[]{AccountStatus2.ACTIVE, AccountStatus2.OVERDUE}));

        private final List<AccountStatus2> statuses;

        InvestmentStatusFilter(List<AccountStatus2> statuses) {
            this.statuses = statuses;
        }

        public final List<AccountStatus2> getStatuses() {
            return this.statuses;
        }
    }

    /** InvestmentStatusFilter under the name some callers use. */
    public enum Filter {
        ALL, ONLY_CLOSE, WITHOUT_CLOSE;

        public final InvestmentStatusFilter getStatusFilter() {
            // valueOf maps by name, so a constant here with no InvestmentStatusFilter of the same
            // name would throw IllegalArgumentException when this is called.
            return InvestmentStatusFilter.valueOf(name());
        }
    }

    /** InvestmentStatusFilter under the name some callers use. */
    /** The close filters under the name some callers use. */
    public static final class ClosedFilter {
        /**
         * These fields are the CloseFilter constants themselves, so ClosedFilter.ALL is a
         * CloseFilter and resolves the same way.
         */
        public static final CloseFilter ALL = CloseFilter.ALL;
        public static final CloseFilter ONLY_CLOSE = CloseFilter.ONLY_CLOSE;
        public static final CloseFilter WITHOUT_CLOSE = CloseFilter.WITHOUT_CLOSE;

        private ClosedFilter() {
        }
    }

    /**
     * Mirrors InvestmentStatusFilter by name; getStatusFilter finds the counterpart through
     * valueOf.
     */
    public enum CloseFilter {
        ALL, ONLY_CLOSE, WITHOUT_CLOSE;

        public final InvestmentStatusFilter getStatusFilter() {
            return InvestmentStatusFilter.valueOf(name());
        }
    }

    /** InvestmentStatusFilter under the name some callers use. */
    public enum Mode {
        ALL, ONLY_CLOSE, WITHOUT_CLOSE;

        public final InvestmentStatusFilter getStatusFilter() {
            return InvestmentStatusFilter.valueOf(name());
        }
    }

    /** Which investments to load: the status filter (ALL by default) and an optional date. */
    public static class Params {
        private final InvestmentStatusFilter statusFilter;
        private final Date date;

        public Params(InvestmentStatusFilter statusFilter, Date date) {
            Intrinsics.checkNotNullParameter(statusFilter, "statusFilter");
            this.statusFilter = statusFilter;
            this.date = date;
        }

        /** Kotlin default arguments: bit 1 of mask gives ALL, bit 2 no date. */
        public Params(InvestmentStatusFilter statusFilter, Date date, int mask, DefaultConstructorMarker marker) {
            // Mask 3 gives Params(ALL, null) whatever was passed; mask 2 keeps the given filter
            // but drops the date; mask 0 keeps both.
            this((mask & 1) != 0 ? InvestmentStatusFilter.ALL : statusFilter, (mask & 2) != 0 ? null : date);
        }

        public Params(Filter filter, Date date, int mask, DefaultConstructorMarker marker) {
            // The filter is dereferenced only when bit 1 is clear, so a null filter is accepted
            // when bit 1 is set.
            this((mask & 1) != 0 ? InvestmentStatusFilter.ALL : filter.getStatusFilter(), (mask & 2) != 0 ? null : date);
        }

        public Params(CloseFilter filter, Date date, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? InvestmentStatusFilter.ALL : filter.getStatusFilter(), (mask & 2) != 0 ? null : date);
        }

        public Params(Mode mode, Date date, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? InvestmentStatusFilter.ALL : mode.getStatusFilter(), (mask & 2) != 0 ? null : date);
        }

        /**
         * Same result as mask 3: all statuses, no date.
         */
        public Params() {
            this(InvestmentStatusFilter.ALL, null);
        }

        public final InvestmentStatusFilter getStatusFilter() {
            return this.statusFilter;
        }

        public final Date getDate() {
            return this.date;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params that = (Params) other;
            // Filters compare by identity and dates by Date.equals, which compares milliseconds; a
            // null date equals only a null date.
            return this.statusFilter == that.statusFilter && Intrinsics.areEqual(this.date, that.date);
        }

        @Override
        public int hashCode() {
            // statusFilter was checked non-null in the main constructor, which every other
            // constructor reaches, so only the date needs a null guard.
            return (this.statusFilter.hashCode() * 31) + (this.date == null ? 0 : this.date.hashCode());
        }

        @Override
        public String toString() {
            return "Params(statusFilter=" + this.statusFilter + ", date=" + this.date + ")";
        }
    }

    /** Params under the name some callers use. */
    public static final class Request extends Params {
        public Request(Mode mode, Date date, int mask, DefaultConstructorMarker marker) {
            super(mode, date, mask, marker);
        }

        public Request(Mode mode, Date date) {
            // Unlike the mask constructor, this one reads mode unconditionally, so a null mode
            // throws NullPointerException.
            super(mode.getStatusFilter(), date);
        }
    }

    public GetClientInvestmentListUseCase(DocumentRightCheckUseCase checkDocumentRightUseCase, InvestmentDataSources investmentRepository) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        this.checkRightUseCase = checkDocumentRightUseCase;
        this.investmentRepository = investmentRepository;
    }

    /** The statuses as the server's query takes them: names joined by commas. */
    private static String joinStatuses(List<AccountStatus2> statuses) {
        // WITHOUT_CLOSE, for example, gives "ACTIVE,OVERDUE".
        StringBuilder text = new StringBuilder();
        for (AccountStatus2 status : statuses) {
            // The comma goes before every name except the first, so there is no trailing
            // separator.
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(status.name());
        }
        return text.toString();
    }

    private static List<Investment> mapInvestments(InvestmentListResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<InvestmentResponse> items = response.getInvestments();
        // A null investments list maps to an empty list rather than failing; the order follows the
        // response.
        List<Investment> investments = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            for (InvestmentResponse item : items) {
                investments.add(OperationMapper.INSTANCE.map(item));
            }
        }
        return investments;
    }

    private SingleSource<List<Investment>> loadInvestments(Params params, Boolean canRead) {
        Intrinsics.checkNotNullParameter(canRead, "canRead");
        // A denied right returns an empty list without calling the data source, so the result then
        // looks the same as having no investments.
        if (!canRead.booleanValue()) {
            return Single.just(CollectionsKt.<Investment>emptyList());
        }
        // The statuses go as one comma-joined string; the date, possibly null, is passed as given.
        AccountStatusesRequest request = new AccountStatusesRequest(joinStatuses(params.getStatusFilter().getStatuses()), params.getDate());
        return this.investmentRepository.getInvestmentListDataSource().execute(request)
                .map(GetClientInvestmentListUseCase::mapInvestments);
    }

    /** Investments are loaded only after the READ right check on "investment" resolves. */
    @Override
    protected Single<List<Investment>> buildUseCaseSingle(Params params) {
        // A null params falls back to all statuses with no date.
        Params actual = params == null ? new Params() : params;
        // 4 is the Kotlin default-argument mask marking the third argument for its default value.
        Single<Boolean> rightCheck = this.checkRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam("investment", DocumentAction.READ, null, 4, null));
        // flatMap starts the load only after the right check emits; an error from the check ends
        // the chain without any load.
        Single<List<Investment>> investments = rightCheck.flatMap(canRead -> loadInvestments(actual, canRead));
        Intrinsics.checkNotNullExpressionValue(investments, "flatMap(...)");
        return investments;
    }
}
