/*
 * Dagger factory for SubjectRegistry. get takes a BankApi from the provider and calls newInstance,
 * so each call builds a new registry with its own empty maps of subjects and loads.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubjectRegistryFactory implements Factory<SubjectRegistry> {

    private final Provider<BankApi> provider;

    public SubjectRegistryFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SubjectRegistryFactory create(Provider<BankApi> provider) {
        return new SubjectRegistryFactory(provider);
    }

    public static SubjectRegistry newInstance(BankApi api) {
        return new SubjectRegistry(api);
    }

    @Override
    public SubjectRegistry get() {
        return newInstance(provider.get());
    }
}
