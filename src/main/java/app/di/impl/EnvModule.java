/*
 * Static accessors for the environment and client info layer, each registering its object through
 * g.single under a fixed string key. The accessors call one another. clientInfoDeps pulls in
 * environmentInfoDs, and environmentInfoRepository pulls in clientRepository and clientInfoDeps.
 */
package app.di.impl;

import api.bindings.ClientInfoDataSource;
import api.bindings.EnvironmentInfoDs;

import app.dataprovider.ClientDataSources;
import app.dataprovider.ClientInfoDeps;
import app.dataprovider.ClientInfoDepsFactory;
import app.documents5.EnvironmentInfoRepository;

/**
 * The environment info (what the server allows, its addresses, the update settings) and the
 * client info sources, one of each per application.
 */
public final class EnvModule {
    /**
     * Private so that the class is used only through its static methods.
     */
    private EnvModule() {
    }

    public static EnvironmentInfoDs environmentInfoDs(CoreGraph g) {
        return g.single("environmentInfoDs", () -> NetModule.apiModule(g).createWalletApi(NetModule.environmentService(g)));
    }

    public static ClientInfoDeps clientInfoDeps(CoreGraph g) {
        // environmentInfoDs is used twice, both times through the same key. Once it is wrapped in
        // EnvironmentInfoShortDs with the clients service, and once it is passed on its own.
        return g.single("clientInfoDeps", () -> ClientInfoDepsFactory.newInstance(
                new EnvironmentInfoShortDs(environmentInfoDs(g), NetModule.clientsService(g)), environmentInfoDs(g),
                NetModule.apiModule(g).createFeedApi(NetModule.environmentService(g))));
    }

    public static ClientInfoDataSource clientInfoDataSource(CoreGraph g) {
        return g.single("clientInfoDataSource", () -> NetModule.apiModule(g).createHelpApi(NetModule.bankApi(g)));
    }

    public static ClientDataSources clientRepository(CoreGraph g) {
        // clientInfoDataSource comes from its own accessor. The tag, settings and mobile clients
        // sources are made inside this supplier.
        return g.single("clientRepository", () -> new ClientDataSources(clientInfoDataSource(g),
                NetModule.apiModule(g).createTagApi(NetModule.bankApi(g)),
                NetModule.apiModule(g).createSettingsApi(NetModule.bankApi(g)),
                new app.remote.clients.RemoteMobileClientsSource(NetModule.bankApi(g))));
    }

    public static EnvironmentInfoRepository environmentInfoRepository(CoreGraph g) {
        // Also takes the URL storage straight from the graph.
        return g.single("environmentInfoRepository", () -> new EnvironmentInfoRepository(clientRepository(g),
                clientInfoDeps(g), g.urlStorage()));
    }
}
