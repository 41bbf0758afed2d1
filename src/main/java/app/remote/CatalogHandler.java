/*
 * Requests an SBP merchant statement, passing merchant ids, start date and operation uid unchanged
 * and the end date through ConstantsLookup.toCode alongside the current date from
 * DateUtils.format.
 */
package app.remote;

import api.bindings.SbpOperationDataSource;
import api.request.MerchantReportRequest;
import api.response.OperationsResponse;
import app.auth.BankApi;
import format.DateFormatter;
import app.util.ConstantsLookup;
import app.util.DateUtils;
import io.reactivex.Single;

public final class CatalogHandler implements SbpOperationDataSource {
    private final BankApi api;

    public CatalogHandler(BankApi api) { this.api = api; }

    /**
     * The current date is read when execute runs, not when the returned Single is later
     * subscribed.
     */
    @Override
    public Single<OperationsResponse> execute(MerchantReportRequest request) {
        // The end date falls back to the formatted current date.
        return api.getSbpMerchantStatement(request.getMerchantIds(), request.getBdate(), ConstantsLookup.toCode(request.getEdate(), DateUtils.format(DateFormatter.INSTANCE.now(), null, 1, null)), request.getOperationUid());
    }
}
