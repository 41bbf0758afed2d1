/*
 * Lets Dagger build ResourceSaver objects. The factory keeps a BankApi provider, and each get call
 * takes a BankApi from it and builds a new ResourceSaver through newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceSaverFactory implements Factory<ResourceSaver> {
    private final Provider<BankApi> apiProvider;

    public ResourceSaverFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static ResourceSaverFactory create(Provider<BankApi> presenter) {
        return new ResourceSaverFactory(presenter);
    }

    public static ResourceSaver newInstance(BankApi bankApi) {
        return new ResourceSaver(bankApi);
    }

    @Override
    public ResourceSaver get() {
        // No instance is shared between calls.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
