/*
 * Dagger factory for PrimaryRepo: create stores a Provider<BankApi>, and newInstance passes a
 * BankApi to the PrimaryRepo constructor.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrimaryRepoFactory implements Factory<PrimaryRepo> {
    private final Provider<BankApi> provider;
    public PrimaryRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static PrimaryRepoFactory create(Provider<BankApi> provider) {
        return new PrimaryRepoFactory(provider);
    }
    public static PrimaryRepo newInstance(BankApi api) {
        return new PrimaryRepo(api);
    }
    @Override
    public PrimaryRepo get() {
        // Returns a new PrimaryRepo per get, built from a freshly resolved BankApi.
        return newInstance(provider.get());
    }
}
