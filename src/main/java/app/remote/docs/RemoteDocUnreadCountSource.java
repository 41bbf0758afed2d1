package app.remote.docs;

import api.bindings.DocUnreadCountDs;
import api.request.DocIdRequest;
import app.auth.BankApi;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A doc type's count of unprocessed documents (GET docs/{type}/unprocessedCount). The last count
 * of each type is kept: a request shows it first, then the server's new count; clear drops it.
 */
public final class RemoteDocUnreadCountSource implements DocUnreadCountDs {
    private final BankApi api;
    private final Map<String, Long> counts = new ConcurrentHashMap<>();

    public RemoteDocUnreadCountSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Observable<Long> send(DocIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String type = request.getDocType();
        Observable<Long> fresh = this.api.getUnprocessedDocsCount(type).doOnSuccess(count -> this.counts.put(type, count)).toObservable();
        Long kept = this.counts.get(type);
        return kept != null ? fresh.startWith(kept) : fresh;
    }

    @Override
    public void clear(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.counts.remove(docType);
    }
}
