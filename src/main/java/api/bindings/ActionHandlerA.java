package api.bindings;

import api.request.DocumentReadState;

/**
 * Data source the app reads through; ActionCompletableSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerA {
    io.reactivex.Completable execute(DocumentReadState request);
}
