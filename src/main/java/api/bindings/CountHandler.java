package api.bindings;

import request.CountRequest;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Same result type as VersionCountHandler; only the request type tells the two apart.
 */
public interface CountHandler extends RequestSender<CountRequest, y_2<Integer>> {
}
