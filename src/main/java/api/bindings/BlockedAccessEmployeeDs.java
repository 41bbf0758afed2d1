package api.bindings;

import api.request.BlockedAccessEmployeeRequest;

/**
 * Data source the app reads through; RemoteAddSource in app.remote answers it from BankApi.
 */
public interface BlockedAccessEmployeeDs {
    io.reactivex.Completable execute(BlockedAccessEmployeeRequest request);
}
