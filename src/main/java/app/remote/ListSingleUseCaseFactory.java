/*
 * Dagger factory for ListSingleUseCase backed by a Provider<BankApi>.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListSingleUseCaseFactory implements Factory<ListSingleUseCase> {
    private final Provider<BankApi> provider;
    public ListSingleUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static ListSingleUseCaseFactory create(Provider<BankApi> provider) {
        return new ListSingleUseCaseFactory(provider);
    }
    public static ListSingleUseCase newInstance(BankApi api) {
        return new ListSingleUseCase(api);
    }
    @Override
    public ListSingleUseCase get() {
        // Calls the provider once per get and wraps the result in a new ListSingleUseCase, so
        // repeated calls give distinct objects.
        return newInstance(provider.get());
    }
}
