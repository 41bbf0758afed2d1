package api.bindings;

import api.request.SendEmailConfirmationRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; JsonBodyHandler in app.remote answers it from BankApi.
 */
public interface SendConfirmationDs {
    Single<String> execute(SendEmailConfirmationRequest request);
}
