/*
 * Supplies ClientInfoDeps to the injector: create captures three providers, and each get call
 * resolves all three and constructs a new ClientInfoDeps from them. newInstance is the shared
 * construction path and can also be called with already-built sources.
 */
package app.dataprovider;

import api.bindings.ShortClientInfoDs;
import api.bindings.EnvironmentInfoDs;
import api.bindings.LoadFileForAppUpdateDs;

public final class ClientInfoDepsFactory implements dagger.internal.Factory<ClientInfoDeps> {
    /**
     * The three providers are stored once and never replaced; which instance each returns is
     * decided by the provider, not here.
     */
    private final javax.inject.Provider<ShortClientInfoDs> shortClientInfoDsProvider;
    private final javax.inject.Provider<EnvironmentInfoDs> environmentInfoDsProvider;
    private final javax.inject.Provider<LoadFileForAppUpdateDs> loadFileForAppUpdateDsProvider;

    public ClientInfoDepsFactory(javax.inject.Provider<ShortClientInfoDs> shortClientInfoDsProvider, javax.inject.Provider<EnvironmentInfoDs> environmentInfoDsProvider, javax.inject.Provider<LoadFileForAppUpdateDs> loadFileForAppUpdateDsProvider) {
        this.shortClientInfoDsProvider = shortClientInfoDsProvider;
        this.environmentInfoDsProvider = environmentInfoDsProvider;
        this.loadFileForAppUpdateDsProvider = loadFileForAppUpdateDsProvider;
    }

    public static ClientInfoDepsFactory create(javax.inject.Provider<ShortClientInfoDs> shortClientInfoDsProvider, javax.inject.Provider<EnvironmentInfoDs> environmentInfoDsProvider, javax.inject.Provider<LoadFileForAppUpdateDs> loadFileForAppUpdateDsProvider) {
        return new ClientInfoDepsFactory(shortClientInfoDsProvider, environmentInfoDsProvider, loadFileForAppUpdateDsProvider);
    }

    public static ClientInfoDeps newInstance(ShortClientInfoDs shortClientInfoDs, EnvironmentInfoDs environmentInfoDs, LoadFileForAppUpdateDs loadFileForAppUpdateDs) {
        return new ClientInfoDeps(shortClientInfoDs, environmentInfoDs, loadFileForAppUpdateDs);
    }

    @Override
    public ClientInfoDeps get() {
        // Providers are called left to right in constructor order; an exception from any one stops
        // the call before ClientInfoDeps is built.
        return newInstance(shortClientInfoDsProvider.get(), environmentInfoDsProvider.get(), loadFileForAppUpdateDsProvider.get());
    }
}
