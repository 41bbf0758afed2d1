package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Same supertypes as ClientBalanceDataSource and declares nothing else, so only the interface name
 * tells them apart.
 */
public interface ClientInfoDataSource extends Clearable, RequestSender, Requester {
    /** The client info from the cache when there is one, else from the server. */
    Object execute(Object request);

    /** The client info from the server, always. */
    Object refresh(Object request);

    @Override
    default Object send(Object request) {
        return execute(request);
    }

    @Override
    default Object request(Object request) {
        return refresh(request);
    }

    default Object fetchCached(Object request) {
        return execute(request);
    }

    default Object fetchAll(Object request) {
        return refresh(request);
    }
}
