/*
 * Binds RequestSender to EmployeeListRequest in and a Single list out; the wildcard accepts lists
 * of any EmployeeListItem subtype.
 */
package api.bindings;

import api.request.EmployeeListRequest;
import api.response.EmployeeListItem;
import remote.provider.RequestSender;
import io.reactivex.Single;

import java.util.List;

public interface EmployeeListHandler extends RequestSender<EmployeeListRequest, Single<List<? extends EmployeeListItem>>> {
}
