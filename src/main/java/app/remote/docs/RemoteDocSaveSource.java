package app.remote.docs;

import api.bindings.DocSaveDs;
import api.request.DocSaveRequest;
import api.response.DocSaveResponse;
import io.reactivex.Single;
import java.util.Map;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Saves a document (POST docs/{type}); the answer names the saved document's id. */
public final class RemoteDocSaveSource implements DocSaveDs {
    private final BankApi api;

    public RemoteDocSaveSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocSaveResponse> execute(DocSaveRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.createDoc(request.getType(), request.toDocumentRequest()).map(RemoteDocSaveSource::toResponse);
    }

    /** The id as the server gives it: the bare id, or an object holding it as "docId" or "id". */
    private static DocSaveResponse toResponse(Object answer) {
        Object id = answer;
        if (answer instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) answer;
            id = map.containsKey("docId") ? map.get("docId") : map.get("id");
        }
        if (id instanceof Double && ((Double) id) == Math.rint((Double) id)) {
            id = ((Double) id).longValue();
        }
        return new DocSaveResponse(id == null ? null : String.valueOf(id));
    }
}
