/*
 * Dagger factory for SingleArgCompletableUseCase, keeping the Provider<BankApi> handed to create.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleArgCompletableUseCaseFactory implements Factory<SingleArgCompletableUseCase> {
    private final Provider<BankApi> provider;
    public SingleArgCompletableUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static SingleArgCompletableUseCaseFactory create(Provider<BankApi> provider) {
        return new SingleArgCompletableUseCaseFactory(provider);
    }
    public static SingleArgCompletableUseCase newInstance(BankApi api) {
        return new SingleArgCompletableUseCase(api);
    }
    @Override
    public SingleArgCompletableUseCase get() {
        // Asks the provider for BankApi on each get and builds a new SingleArgCompletableUseCase,
        // so separate calls never return the same instance.
        return newInstance(provider.get());
    }
}
