package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Same supertypes as ClientBalanceDataSource and declares nothing else, so only the interface name
 * tells them apart.
 */
public interface ClientInfoDataSource extends Clearable, RequestSender, Requester {
}
