package api.bindings;

import api.request.DocSaveRequest;
import api.response.DocSaveResponse;
import io.reactivex.Single;
import remote.provider.RequestSender;

/**
 * Saves (creates or updates) a document (StringToTextSource answers ActionHandlerK from
 * BankApi.createDoc).
 */
public interface DocSaveDs extends ActionHandlerK, RequestSender<DocSaveRequest, Single<DocSaveResponse>> {
    @Override
    default Single<DocSaveResponse> send(DocSaveRequest request) {
        return execute(request);
    }
}
