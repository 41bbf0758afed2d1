package app.remote;

import api.bindings.StatementDs;
import api.request.AccountsExportRequest;
import app.auth.BankApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * Exports account statements in a machine-readable format: the request becomes the export body
 * and the file comes back as it is. Nothing is cached.
 */
public final class StatementHandler implements StatementDs {
    private final BankApi api;

    public StatementHandler(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<ResponseBody> execute(AccountsExportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.machineExportStatement(request.toExportBody());
    }
}
