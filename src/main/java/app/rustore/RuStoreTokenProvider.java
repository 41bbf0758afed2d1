package app.rustore;

import io.reactivex.Single;

/**
 * This device's RuStore push token. The RuStore push SDK is not part of this build (no registry
 * serves it), so there is no token: the Single fails with "not available".
 */
public final class RuStoreTokenProvider {

    public final Single<String> requestToken() {
        return Single.error(new IllegalStateException("RuStore push is not available"));
    }
}
