/*
 * Dagger factory for ThreeArgCompletableUseCase; create and the constructor both just store the
 * Provider<BankApi>.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreeArgCompletableUseCaseFactory implements Factory<ThreeArgCompletableUseCase> {
    private final Provider<BankApi> provider;
    public ThreeArgCompletableUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static ThreeArgCompletableUseCaseFactory create(Provider<BankApi> provider) {
        return new ThreeArgCompletableUseCaseFactory(provider);
    }
    public static ThreeArgCompletableUseCase newInstance(BankApi api) {
        return new ThreeArgCompletableUseCase(api);
    }
    @Override
    public ThreeArgCompletableUseCase get() {
        // Looks up BankApi on each call and returns a new ThreeArgCompletableUseCase built by
        // newInstance.
        return newInstance(provider.get());
    }
}
