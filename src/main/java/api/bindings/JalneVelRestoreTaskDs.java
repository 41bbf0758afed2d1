package api.bindings;

import api.request.DeleteChargeCommand;
import io.reactivex.Completable;

/**
 * Data source the app reads through; PaymentSource in app.remote answers it from BankApi.
 */
public interface JalneVelRestoreTaskDs {
    Completable execute(DeleteChargeCommand request);
}
