/*
 * Fetches the request's URL through EnvironmentService rather than BankApi and hands back the raw
 * ResponseBody, which the receiver must close after reading.
 */
package app.remote;

import api.bindings.LoadFileForAppUpdateDs;
import api.request.FetchUrlRequest;
import app.auth.EnvironmentService;
import io.reactivex.Single;
import okhttp3.ResponseBody;

public final class MessageHandler implements LoadFileForAppUpdateDs {
    private final EnvironmentService api;

    public MessageHandler(EnvironmentService api) { this.api = api; }

    @Override
    public Single<ResponseBody> execute(FetchUrlRequest request) {
        return api.fetchUrl(request.getUrl());
    }
}
