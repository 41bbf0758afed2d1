/*
 * Declares no members of its own, so an implementer owes only what Clearable requires.
 */
package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

public interface ClientBalanceDataSource extends Clearable {
}
