package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Data source held by the app.di5 holders; like ClientBalanceDataSource it has the general
 * request contract (send / request, clear) with raw request and response types.
 */
public interface ClientShortInfoDataSource extends Clearable, RequestSender, Requester {

    /** send under the name AppStartupRepositoryImpl calls. */
    default Object execute(Object request) {
        return send(request);
    }
}
