/*
 * Adds a contractor account: execute sends the contractor id and body to
 * BankApi.createContractorAccount and maps the String reply into a ContractorAccountResponse. The
 * conversion runs in RxJava map, so errors from it arrive on the returned Single.
 */
package app.remote;

import api.bindings.AddContractorAccountDataSource;
import api.request.BankDetailsRequest;
import api.response.ContractorAccountResponse;
import app.auth.BankApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class TextModelRepo implements AddContractorAccountDataSource {
    private final BankApi api;
    public TextModelRepo(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }

    private static final ContractorAccountResponse toTextModel(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The whole reply string is stored as is, with no trimming or quote removal.
        return new ContractorAccountResponse(it);
    }

    private static final ContractorAccountResponse invokeMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Bridges the Kotlin Function1 to RxJava's map and casts its result back to
        // ContractorAccountResponse.
        return (ContractorAccountResponse)function.invoke(p0);
    }

    @Override
    public Single<ContractorAccountResponse> execute(BankDetailsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<String> response = api.createContractorAccount(request.getContractorId(), request.getBody());
        Function1<String, ContractorAccountResponse> mapper = new Function1<String, ContractorAccountResponse>() {
            public ContractorAccountResponse invoke(String it) { return toTextModel(it); }
        };
        Single<ContractorAccountResponse> mapped = response.map(p0 -> invokeMapper(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
