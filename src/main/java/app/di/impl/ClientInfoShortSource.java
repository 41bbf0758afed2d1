package app.di.impl;

import api.bindings.ClientInfoDataSource;
import api.bindings.ClientShortInfoDataSource;

/**
 * The binding of ClientShortInfoDataSource (ClientDataSources holds it; nothing reads it yet): the
 * client info source (client/info) under that name; send answers from its cache, request asks the
 * server.
 */
public final class ClientInfoShortSource implements ClientShortInfoDataSource {
    private final ClientInfoDataSource clientInfoDataSource;

    public ClientInfoShortSource(ClientInfoDataSource clientInfoDataSource) {
        this.clientInfoDataSource = clientInfoDataSource;
    }

    @Override
    public Object send(Object request) {
        return clientInfoDataSource.send(request);
    }

    @Override
    public Object request(Object request) {
        return clientInfoDataSource.request(request);
    }

    @Override
    public void clear() {
        clientInfoDataSource.clear();
    }
}
