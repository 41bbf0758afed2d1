/*
 * Runs a contractor search through BankApi.searchContractors with the request's query and page. It
 * returns the ContractorIndicator Single the API gives back, with no mapping.
 */
package app.remote;

import api.bindings.IndicatorContractorsDataSource;
import api.request.IndicatorContractorsRequest;
import api.response.ContractorIndicator;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class EventFetcher implements IndicatorContractorsDataSource {
    private final BankApi api;

    public EventFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<ContractorIndicator> execute(IndicatorContractorsRequest indicatorContractorsRequest) {
        Intrinsics.checkNotNullParameter(indicatorContractorsRequest, "request");
        // The query goes first and the page second, matching the searchContractors parameter
        // order.
        return api.searchContractors(indicatorContractorsRequest.getQuery(), indicatorContractorsRequest.getPage());
    }
}
