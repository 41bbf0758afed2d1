package api.bindings;

import api.request.OperationDocContentRequest;
import api.response.CategoryResult;
import io.reactivex.Single;

/**
 * Data source the app reads through; CategoryResultSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerO {
    Single<CategoryResult> execute(OperationDocContentRequest docContentRequest);
}
