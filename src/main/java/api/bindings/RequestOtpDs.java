package api.bindings;

import api.request.DocTypeRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; SessionStarter in app.remote answers it from BankApi.
 */
public interface RequestOtpDs {
    Single<String> execute(DocTypeRequest docTypeRequest);
}
