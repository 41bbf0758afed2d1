package api.bindings;

import api.request.DocSaveAttachRequest;

/**
 * Data source the app reads through; RemoteDeleteSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerH {
    io.reactivex.Completable execute(DocSaveAttachRequest request);
}
