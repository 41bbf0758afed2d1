/*
 * Loads the list of not-confirmed cloud keys through the bank API as a Single, implementing the
 * keys data source contract.
 */
package remote.provider;

import api.bindings.NotConfirmedKeysDataSource;
import api.request.CloudKeysRequest;
import api.response.CloudKeyInfo;
import app.auth.BankApi;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ReferenceListSource implements NotConfirmedKeysDataSource {

    private final BankApi api;

    public ReferenceListSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<CloudKeyInfo>> load(final CloudKeysRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A null request fails fast before the API Single is created.
        return api.getNotConfirmedKeys();
    }
}
