package api.bindings;

import api.request.SaveVelviNexRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; CartRemoveHandler in app.remote answers it from BankApi.
 */
public interface VelviNexSaveDs {
    Completable execute(SaveVelviNexRequest request);
}
