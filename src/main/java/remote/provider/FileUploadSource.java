package remote.provider;

import api.bindings.ExportPrintStatementDataSource;
import api.request.ExportPrintFormStatementRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import ju.l_2;
import ku.p_2;
import st.y_2;
import retrofit2.Response;

public final class FileUploadSource implements ExportPrintStatementDataSource {
    private final BankApi api;

    public FileUploadSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    // Pairs the file name from the Content-Disposition header with the response body
    private static final Xt.q toFileResult(Response it) {
        p_2.f(it, "it");

        ContentDispositionParser.Companion parser = ContentDispositionParser.Companion;
        String header = it.headers().get("Content-Disposition");
        return Xt.x_2.a(parser.parse(header), it.body());
    }

    /**
     * Calls the statement export with type, locale, print flag and data, then pairs the
     * Content-Disposition file name with the body.
     */
    @Override
    public y_2<Xt.q<String, okhttp3.ResponseBody>> upload(final ExportPrintFormStatementRequest request) {
        p_2.f(request, "request");

        y_2 result = api.exportStatement(request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
        l_2 mapper = (l_2<Response, Xt.q>) FileUploadSource::toFileResult;

        result = result.B(value -> invokeMapper(mapper, value));

        return result;
    }

    /**
     * Adapts the typed mapper to a lambda over Object; the cast relies on toFileResult returning a
     * pair.
     */
    private static final Xt.q invokeMapper(l_2 mapper, Object value) {
        p_2.f(value, "p0");
        return (Xt.q) mapper.invoke(value);
    }

}
