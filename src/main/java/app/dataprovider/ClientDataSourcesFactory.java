/*
 * Builds ClientDataSources for dependency injection from four javax.inject Providers. On each get
 * call it asks every provider for an instance and passes the results to newInstance. The static
 * create method wraps the constructor, and newInstance builds the holder from ready instances
 * without any provider. Each get returns a new holder; whether its sources are shared with other
 * holders depends on what each Provider returns.
 */
package app.dataprovider;

import api.bindings.ClientBalanceDataSource;
import api.bindings.ClientInfoDataSource;
import api.bindings.ClientShortInfoDataSource;
import api.bindings.RestrictionsDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Data Sources for Client
 **/
public final class ClientDataSourcesFactory implements Factory<ClientDataSources> {

    /**
     * Providers are stored here and not called, so no data source is created until get runs.
     */
    private final Provider<ClientInfoDataSource> clientInfoDsProvider;
    private final Provider<RestrictionsDataSource> restrictionsDsProvider;
    private final Provider<ClientBalanceDataSource> clientBalanceDsProvider;
    private final Provider<ClientShortInfoDataSource> clientShortInfoDsProvider;

    public ClientDataSourcesFactory(
            Provider<ClientInfoDataSource> clientInfoDsProvider,
            Provider<RestrictionsDataSource> restrictionsDsProvider,
            Provider<ClientBalanceDataSource> clientBalanceDsProvider,
            Provider<ClientShortInfoDataSource> clientShortInfoDsProvider
    ) {
        this.clientInfoDsProvider = clientInfoDsProvider;
        this.restrictionsDsProvider = restrictionsDsProvider;
        this.clientBalanceDsProvider = clientBalanceDsProvider;
        this.clientShortInfoDsProvider = clientShortInfoDsProvider;
    }

    @Override
    public ClientDataSources get() {
        // Providers are asked in constructor-parameter order. If one throws, the later ones are
        // not called and no holder is built.
        ClientInfoDataSource clientInfoDs = this.clientInfoDsProvider.get();
        RestrictionsDataSource restrictionsDs = this.restrictionsDsProvider.get();
        ClientBalanceDataSource clientBalanceDs = this.clientBalanceDsProvider.get();
        ClientShortInfoDataSource clientShortInfoDs = this.clientShortInfoDsProvider.get();
        // Delegating to newInstance keeps a single construction path for both provider-driven and
        // direct creation.
        return newInstance(clientInfoDs, restrictionsDs, clientBalanceDs, clientShortInfoDs);
    }

    public static ClientDataSourcesFactory create(
            Provider<ClientInfoDataSource> clientInfoDsProvider,
            Provider<RestrictionsDataSource> restrictionsDsProvider,
            Provider<ClientBalanceDataSource> clientBalanceDsProvider,
            Provider<ClientShortInfoDataSource> clientShortInfoDsProvider
    ) {
        return new ClientDataSourcesFactory(clientInfoDsProvider, restrictionsDsProvider, clientBalanceDsProvider, clientShortInfoDsProvider);
    }

    public static ClientDataSources newInstance(
            ClientInfoDataSource clientInfoDs,
            RestrictionsDataSource restrictionsDs,
            ClientBalanceDataSource clientBalanceDs,
            ClientShortInfoDataSource clientShortInfoDs
    ) {
        return new ClientDataSources(clientInfoDs, restrictionsDs, clientBalanceDs, clientShortInfoDs);
    }

}
