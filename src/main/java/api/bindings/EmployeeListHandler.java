package api.bindings;

import request.EmployeeListRequest;
import api.response.EmployeeListItem;
import remote.provider.RequestSender;
import st.y_2;

import java.util.List;

/**
 * The result is List<? extends EmployeeListItem>, so items are read-only as far as adding non-null
 * values goes.
 */
public interface EmployeeListHandler extends RequestSender<EmployeeListRequest, y_2<List<? extends EmployeeListItem>>> {
}
