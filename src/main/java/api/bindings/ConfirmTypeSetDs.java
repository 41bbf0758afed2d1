package api.bindings;

import api.request.ConfirmTypeSetRequest;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ListSingleUseCase in app.remote answers it from BankApi.
 */
public interface ConfirmTypeSetDs {
    Single<List<Object>> execute(ConfirmTypeSetRequest request);
}
