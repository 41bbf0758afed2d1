/*
 * Requests a new document template from BankApi. execute passes type, bic and account to
 * getNewDoc, which yields a raw String-to-Object map, and toTemplate wraps that map in a
 * NewDocTemplate.
 */
package app.remote;

import api.bindings.DocNewDs;
import api.request.DocNewRequest;
import api.response.NewDocTemplate;
import app.auth.BankApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import java.util.Map;

public final class FilterFetcher implements DocNewDs {
    private final BankApi api;

    public FilterFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Passes the whole map into the NewDocTemplate constructor; no key is read or checked here.
     */
    private static final NewDocTemplate toTemplate(Map it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new NewDocTemplate(it);
    }

    @Override
    public Single<NewDocTemplate> execute(DocNewRequest docNewRequest) {
        Intrinsics.checkNotNullParameter(docNewRequest, "request");
        // The arguments go in the order doc type, bic, account.
        Single<Map<String, Object>> call = api.getNewDoc(docNewRequest.getType(), docNewRequest.getBic(), docNewRequest.getAccount());
        Function1<Map<String, Object>, NewDocTemplate> mapper = map -> toTemplate(map);
        // If toTemplate throws, the returned Single fails rather than emitting.
        return call.map(map -> mapper.invoke(map));
    }
}
