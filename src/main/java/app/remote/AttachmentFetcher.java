package app.remote;

import api.bindings.ExportObdeDexDataSource;
import api.request.ExportObdeDexRequest;
import app.auth.BankApi;
import app.ui.util.ContentDispositionParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.TuplesKt;
import retrofit2.Response;

/**
 * Exports corporate card transactions and pairs the parsed Content-Disposition value with it.body().
 */
public final class AttachmentFetcher implements ExportObdeDexDataSource {
    private final BankApi api;

    public AttachmentFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private static final Pair toFileResult(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The header is looked up by the exact name "Content-Disposition", and its value goes to
        // the parser unchecked.
        String header = it.headers().get("Content-Disposition");
        // The parsed header becomes the pair's first element, and it.body() becomes the second.
        return TuplesKt.to(ContentDispositionParser.INSTANCE.parse(header),it.body());
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(ExportObdeDexRequest exportObdeDexRequest) {
        Intrinsics.checkNotNullParameter(exportObdeDexRequest, "request");
        // The arguments go in the order export type, locale, print flag, export data, as
        // exportObdeDexTransactions expects.
        Single<Response<ResponseBody>> call = api.exportObdeDexTransactions(
                exportObdeDexRequest.getExportType(),
                exportObdeDexRequest.getLocale(),
                exportObdeDexRequest.getPrint(),
                exportObdeDexRequest.getExportData()
        );
        Function1<Response, Pair> mapper = it -> toFileResult(it);
        return call.map(result -> mapper.invoke(result));
    }
}
