package app.di.impl;

import api.bindings.EnvironmentInfoDs;
import api.bindings.ShortClientInfoDs;
import api.request.ReportRowsRequest;

import app.auth.ClientsService;

/**
 * The binding of ShortClientInfoDs (UnauthLiteRepository's short client info source). For an
 * api.request.ReportRowsRequest it answers the short client info: the clients the login may work
 * for (GET mobile/clients with the request's account token), as the client selection reads them.
 * EnvironmentInfoRepository reads the environment info through it (request(EnvironmentInfoRequest)
 * answers the environment info response), so any other request goes to the environment info
 * source (ApiModule's SessionCache).
 */
public final class EnvironmentInfoShortDs implements ShortClientInfoDs {
    private final EnvironmentInfoDs environmentInfoDs;
    private final ClientsService clientsService;

    public EnvironmentInfoShortDs(EnvironmentInfoDs environmentInfoDs, ClientsService clientsService) {
        this.environmentInfoDs = environmentInfoDs;
        this.clientsService = clientsService;
    }

    @Override
    public Object execute(Object request) {
        if (request instanceof ReportRowsRequest) {
            return clientsService.getClients("Bearer " + ((ReportRowsRequest) request).getAccountAccessToken());
        }
        return environmentInfoDs.execute(request);
    }

    @Override
    public void clear() {
        environmentInfoDs.clear();
    }
}
