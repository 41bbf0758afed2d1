/*
 * Dagger factory for GetSignModesUseCase: get() pulls the current SystemProperties from its
 * provider and builds a new use case on every call. create and newInstance build the factory and
 * the use case directly.
 */
package app.documents4;

import app.profile.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetSignModesUseCaseFactory implements Factory<GetSignModesUseCase> {
    private final Provider<SystemProperties> provider;

    public GetSignModesUseCaseFactory(Provider<SystemProperties> provider) {
        this.provider = provider;
    }

    @Override
    public GetSignModesUseCase get() {
        return newInstance(this.provider.get());
    }

    public static GetSignModesUseCaseFactory create(Provider<SystemProperties> provider) {
        return new GetSignModesUseCaseFactory(provider);
    }

    public static GetSignModesUseCase newInstance(SystemProperties systemProperties) {
        return new GetSignModesUseCase(systemProperties);
    }
}
