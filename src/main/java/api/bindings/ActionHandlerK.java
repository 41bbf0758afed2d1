package api.bindings;

import api.request.DocSaveRequest;
import api.response.DocSaveResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; StringToTextSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerK {
    Single<DocSaveResponse> execute(DocSaveRequest request);
}
