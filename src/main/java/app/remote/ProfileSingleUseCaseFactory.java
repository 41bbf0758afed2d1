/*
 * Dagger factory for ProfileSingleUseCase backed by a Provider<BankApi>.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileSingleUseCaseFactory implements Factory<ProfileSingleUseCase> {
    private final Provider<BankApi> provider;
    public ProfileSingleUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static ProfileSingleUseCaseFactory create(Provider<BankApi> provider) {
        return new ProfileSingleUseCaseFactory(provider);
    }
    public static ProfileSingleUseCase newInstance(BankApi api) {
        return new ProfileSingleUseCase(api);
    }
    @Override
    public ProfileSingleUseCase get() {
        // Resolves BankApi through the provider on every call and returns a new
        // ProfileSingleUseCase, so nothing is shared between calls here.
        return newInstance(provider.get());
    }
}
