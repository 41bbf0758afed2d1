package api.bindings;

import api.request.TreasuryAccountRequest;
import api.response.TreasuryAccount;
import io.reactivex.Single;
import java.util.List;
import remote.provider.Clearable;

/**
 * Data source the app reads through; ListRepositoryB in app.remote answers it from BankApi.
 */
public interface ListSourceB extends Clearable {
    Single<List<TreasuryAccount>> loadList(TreasuryAccountRequest request);
    void clear();

    /** loadList under the name other callers use. */
    default Single<List<TreasuryAccount>> fetch(TreasuryAccountRequest request) {
        return loadList(request);
    }

    default Single<List<TreasuryAccount>> getAccounts(TreasuryAccountRequest request) {
        return loadList(request);
    }

    default Single<List<TreasuryAccount>> call(TreasuryAccountRequest request) {
        return loadList(request);
    }
}
