package api.bindings;

import api.request.CloudKeysRequest;
import api.response.CloudKeyInfo;
import io.reactivex.Single;
import java.util.List;

/**
 * Loads the cloud signing keys that are not confirmed yet.
 */
public interface NotConfirmedKeysDataSource {
    Single<List<CloudKeyInfo>> load(CloudKeysRequest request);

    /** load under the name AppStartupRepositoryImpl calls. */
    default Single<List<CloudKeyInfo>> execute(CloudKeysRequest request) {
        return load(request);
    }
}
