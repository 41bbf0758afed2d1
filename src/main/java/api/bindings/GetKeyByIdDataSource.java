package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Data source held by the app.di5 holders; like ClientBalanceDataSource it has the general
 * request contract (send / request, clear) with raw request and response types.
 */
public interface GetKeyByIdDataSource extends Clearable, RequestSender, Requester {

    /** send under the name SignKeyCertificateRepository calls it by; the answer is a Single. */
    default io.reactivex.Single execute(Object request) {
        return (io.reactivex.Single) send(request);
    }
}
