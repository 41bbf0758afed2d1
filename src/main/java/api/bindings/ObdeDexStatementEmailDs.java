package api.bindings;

import api.request.SendObdeDexStatementRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ServiceRequestSourceB in app.remote answers it from BankApi.
 */
public interface ObdeDexStatementEmailDs {
    Completable load(SendObdeDexStatementRequest request);
}
