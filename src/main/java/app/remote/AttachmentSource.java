package app.remote;

import Xt.q;
import Xt.x_2;
import api.bindings.ExportAccountInfoDataSource;
import api.request.ExportRequisitesRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import ku.p_2;
import okhttp3.ResponseBody;
import st.y_2;

/**
 * Exports account requisites and returns the downloaded content together with its file name.
 */
public final class AttachmentSource
        implements ExportAccountInfoDataSource {

    private final BankApi api;

    public AttachmentSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<q<String, ResponseBody>> execute(
            ExportRequisitesRequest request) {
        p_2.f(request, "request");

        // Export type, locale, print flag and export data are passed to exportAccountInfo in this
        // order.
        return api.exportAccountInfo(
                request.getExportType(),
                request.getLocale(),
                request.isPrint(),
                request.getExportData()
        ).B(response -> {
            p_2.f(response, "it");
            // Pairs the name that ContentDispositionParser reads from the Content-Disposition
            // header with response.body().
            return x_2.a(
                    ContentDispositionParser.INSTANCE.getFileName(
                            response.headers().get("Content-Disposition")
                    ),
                    response.body()
            );
        });
    }
}
