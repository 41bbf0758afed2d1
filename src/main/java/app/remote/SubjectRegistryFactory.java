package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for SubjectRegistry. Every get() creates a new registry, so per-type streams are not
 * shared between registries.
 */
public final class SubjectRegistryFactory implements d_2<SubjectRegistry> {

    private final a_2<BankApi> provider;

    public SubjectRegistryFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static SubjectRegistryFactory create(a_2<BankApi> provider) {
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
