/*
 * Fetches the sign prerequisites for a document type through BankApi.getDocSignPrerequisites and
 * returns its Single unchanged, with no caching.
 */
package app.remote.docs;

import api.bindings.DocumentPrerequisitesDs;
import api.request.ListRequestD;
import api.response.DocSignPrerequisites;
import io.reactivex.Single;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** What signing documents needs (POST docs/{type}/signPrerequisites); the request's first field is the type. */
public final class RemoteSignPrerequisitesSource implements DocumentPrerequisitesDs {
    private final BankApi api;

    public RemoteSignPrerequisitesSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocSignPrerequisites> load(ListRequestD request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // getDocId supplies the type for the path and getOptions supplies what is posted. Nothing
        // else is read from the request.
        return this.api.getDocSignPrerequisites(request.getDocId(), request.getOptions());
    }
}
