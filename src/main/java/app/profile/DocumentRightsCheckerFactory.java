/*
 * Dagger factory that builds a DocumentRightsChecker from a provided SystemProperties,
 * constructing a new checker on every get.
 */
package app.profile;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentRightsCheckerFactory implements Factory<DocumentRightsChecker> {
    private final Provider<SystemProperties> systemPropertiesProvider;

    public DocumentRightsCheckerFactory(Provider<SystemProperties> provider) {
        this.systemPropertiesProvider = provider;
    }

    public static DocumentRightsCheckerFactory create(Provider<SystemProperties> provider) {
        return new DocumentRightsCheckerFactory(provider);
    }

    public static DocumentRightsChecker createInstance(SystemProperties systemProperties) {
        return new DocumentRightsChecker(systemProperties);
    }

    @Override
    public DocumentRightsChecker get() {
        // The SystemProperties is fetched from the provider at each get, not when the factory is
        // created.
        return createInstance(this.systemPropertiesProvider.get());
    }
}
