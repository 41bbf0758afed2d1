package api.bindings;

import api.request.SettingsQuery;
import api.response.VelviNex;
import io.reactivex.Single;

/**
 * Data source the app reads through; ProfileHandler in app.remote answers it from BankApi.
 */
public interface VelviNexDs {
    Single<VelviNex> execute(SettingsQuery request);
}
