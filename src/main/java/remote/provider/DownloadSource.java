package remote.provider;

import api.bindings.ExportMachineStatementDataSource;
import api.request.AccountsExportRequest;
import app.auth.BankApi;
import ku.p_2;
import st.y_2;

public final class DownloadSource implements ExportMachineStatementDataSource {
    private final BankApi api;

    public DownloadSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<okhttp3.ResponseBody> download(final AccountsExportRequest request) {
        p_2.f(request, "request");
        return api.exportMachineStatement(request.toExportBody());
    }
}
