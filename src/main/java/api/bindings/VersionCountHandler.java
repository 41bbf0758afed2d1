package api.bindings;

import api.request.VersionCountRequest;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Fixes RequestSender to VersionCountRequest in and y_2<Integer> out, so the count arrives boxed.
 */
public interface VersionCountHandler extends RequestSender<VersionCountRequest, y_2<Integer>> {
}
