package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Data source held by the app.di5 holders; like ClientBalanceDataSource it has the general
 * request contract (send / request, clear) with raw request and response types.
 */
public interface ListActionHandlerM extends Clearable, RequestSender, Requester {
    /** The same as request. */
    default Object load(Object request) {
        return request(request);
    }
}
