package api.vsk;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Data source held by the app.di5 holders; like api.bindings.ClientBalanceDataSource it has the
 * general request contract (send / request, clear) with raw request and response types.
 */
public interface RequestVskPushDs extends Clearable, RequestSender, Requester {
    /** send under the name the confirmation service calls. */
    default Object execute(Object request) {
        return send(request);
    }
}
