/*
 * Dagger factory that assembles AccountCheckUseCase from three injected providers. Each get()
 * draws one value from every provider and passes them to newInstance, so every call yields a new
 * use case. The use case never receives the ClientInfoLoader directly.
 */
package app.documents3;

import app.profile.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountCheckUseCaseFactory implements Factory<AccountCheckUseCase> {
    private final Provider<ClientInfoLoader> firstProvider;
    private final Provider<PaymentRightsUseCase> secondProvider;
    private final Provider<SystemProperties> thirdProvider;

    public AccountCheckUseCaseFactory(Provider<ClientInfoLoader> firstProvider, Provider<PaymentRightsUseCase> secondProvider, Provider<SystemProperties> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static AccountCheckUseCaseFactory create(Provider<ClientInfoLoader> first, Provider<PaymentRightsUseCase> second, Provider<SystemProperties> third) {
        return new AccountCheckUseCaseFactory(first, second, third);
    }

    public static AccountCheckUseCase newInstance(ClientInfoLoader first, PaymentRightsUseCase second, SystemProperties third) {
        // The loader is first wrapped in a new GetClientInfoUseCase, which is what
        // AccountCheckUseCase actually takes as its first argument.
        return new AccountCheckUseCase(new GetClientInfoUseCase(first), second, third);
    }

    @Override
    public AccountCheckUseCase get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
