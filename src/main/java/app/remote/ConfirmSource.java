package app.remote;

import api.bindings.OperationEmailDataSource;
import api.request.OperEmailRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import st.b_2;

public final class ConfirmSource implements OperationEmailDataSource {
    private final BankApi api;

    public ConfirmSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(OperEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body reaches emailOperationDocument. The returned b_2 is handed back unchanged.
        return api.emailOperationDocument(request.getBody());
    }
}
