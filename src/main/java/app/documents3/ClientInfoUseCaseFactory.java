/*
 * Dagger Factory that creates a new PaymentRightsUseCase on each get(), using one instance from
 * each of three providers: client info, document right check and system properties. create wraps
 * the providers in a factory, and newInstance builds the use case directly from instances.
 */
package app.documents3;

import app.action.DocumentRightCheckUseCase;
import app.profile.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoUseCaseFactory implements Factory<PaymentRightsUseCase> {

    /**
     * Providers are stored instead of values, so every get() asks each provider again and no use
     * case is cached.
     */
    private final Provider<GetClientInfoUseCase> clientInfoUseCase;
    private final Provider<DocumentRightCheckUseCase> documentRightCheckUseCase;
    private final Provider<SystemProperties> systemProperties;

    public ClientInfoUseCaseFactory(
            Provider<GetClientInfoUseCase> clientInfoUseCase,
            Provider<DocumentRightCheckUseCase> documentRightCheckUseCase,
            Provider<SystemProperties> systemProperties
    ) {
        this.clientInfoUseCase = clientInfoUseCase;
        this.documentRightCheckUseCase = documentRightCheckUseCase;
        this.systemProperties = systemProperties;
    }

    @Override
    public PaymentRightsUseCase get() {
        return newInstance(
                clientInfoUseCase.get(),
                documentRightCheckUseCase.get(),
                systemProperties.get()
        );
    }

    public static ClientInfoUseCaseFactory create(
            Provider<GetClientInfoUseCase> clientInfoUseCase,
            Provider<DocumentRightCheckUseCase> documentRightCheckUseCase,
            Provider<SystemProperties> systemProperties
    ) {
        return new ClientInfoUseCaseFactory(
                clientInfoUseCase,
                documentRightCheckUseCase,
                systemProperties
        );
    }

    /**
     * Shared by get() and any direct caller, so both build the use case with the same argument
     * order.
     */
    public static PaymentRightsUseCase newInstance(
            GetClientInfoUseCase clientInfoUseCase,
            DocumentRightCheckUseCase documentRightCheckUseCase,
            SystemProperties systemProperties
    ) {
        return new PaymentRightsUseCase(
                clientInfoUseCase,
                documentRightCheckUseCase,
                systemProperties
        );
    }
}
