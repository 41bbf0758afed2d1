/*
 * Creates a contractor on the server. execute sends request.getBody() to BankApi.createContractor
 * and returns the Single of String that call yields, without parsing or storing it.
 */
package app.remote;

import api.bindings.AddContractorDataSource;
import api.request.AddContractorRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class RemoteStringSource implements AddContractorDataSource {

    private final BankApi api;

    public RemoteStringSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<String> execute(AddContractorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.createContractor(request.getBody());
    }
}
