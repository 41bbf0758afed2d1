/*
 * Loads the investment list for the given account statuses and optional date by calling
 * BankApi.getInvestments with the statuses and a date string.
 */
package app.remote;

import api.bindings.InvestmentListDataSource;
import api.request.AccountStatusesRequest;
import api.response.InvestmentListResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import app.util.DateUtils;

public final class DateSource
        implements InvestmentListDataSource {

    private final BankApi api;

    public DateSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<InvestmentListResponse> execute(
            AccountStatusesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // A null date is passed on as null, so no date string is sent. Otherwise
        // DateUtils.formatDate turns it into text, with its remaining arguments left at their
        // defaults.
        return api.getInvestments(
                request.getAccountStatuses(),
                request.getDate() == null ? null :
                        DateUtils.formatDate$default(
                                request.getDate(),
                                null,
                                1,
                                null
                        )
        );
    }
}
