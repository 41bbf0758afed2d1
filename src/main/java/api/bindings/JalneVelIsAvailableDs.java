package api.bindings;

import api.request.JalneVelAvailabilityRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; BooleanSingleUseCase in app.remote answers it from BankApi.
 */
public interface JalneVelIsAvailableDs {
    Single<Boolean> execute(JalneVelAvailabilityRequest request);
}
