package api.bindings;

import api.request.VersionCountRequest;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Fixes RequestSender to VersionCountRequest in and Single<Integer> out, so the count arrives boxed.
 */
public interface VersionCountHandler extends RequestSender<VersionCountRequest, Single<Integer>> {
}
