/*
 * Supplies ClientInfoMapper instances from two providers. get resolves GetClientInfoUseCase and
 * SystemProperties from their providers on every call and passes them to newInstance, so each call
 * yields a new mapper. create and newInstance are static entry points for building the factory or
 * a mapper directly.
 */
package app.payment.clientinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.profile.SystemProperties;

import app.documents3.GetClientInfoUseCase;

public final class ClientInfoMapperFactory implements Factory<ClientInfoMapper> {
    private final Provider<GetClientInfoUseCase> clientInfoUseCaseProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ClientInfoMapperFactory(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    public static ClientInfoMapperFactory create(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<SystemProperties> systemPropertiesProvider) {
        return new ClientInfoMapperFactory(clientInfoUseCaseProvider, systemPropertiesProvider);
    }

    public static ClientInfoMapper newInstance(GetClientInfoUseCase clientInfoUseCase, SystemProperties systemProperties) {
        return new ClientInfoMapper(clientInfoUseCase, systemProperties);
    }

    @Override
    public ClientInfoMapper get() {
        // The providers are read at call time, not when the factory is constructed.
        return newInstance(this.clientInfoUseCaseProvider.get(), this.systemPropertiesProvider.get());
    }
}
