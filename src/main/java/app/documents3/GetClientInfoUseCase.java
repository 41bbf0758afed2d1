package app.documents3;

import app.model4.ClientInfo;
import app.usecase.UseCase2;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The client-info use case under the name some screens and services give it: it runs
 * ClientInfoLoader with the same input (TRUE fetches anew, otherwise the cached info is used).
 */
public final class GetClientInfoUseCase extends UseCase2<ClientInfo, Boolean> {

    private final ClientInfoLoader clientInfoLoader;

    public GetClientInfoUseCase(ClientInfoLoader clientInfoLoader) {
        Intrinsics.checkNotNullParameter(clientInfoLoader, "clientInfoLoader");
        this.clientInfoLoader = clientInfoLoader;
    }

    @Override
    protected Single<ClientInfo> buildUseCase(Boolean refresh) {
        return this.clientInfoLoader.execute(refresh);
    }

    /** The loader this use case runs. */
    public final ClientInfoLoader getClientInfoLoader() {
        return this.clientInfoLoader;
    }
}
