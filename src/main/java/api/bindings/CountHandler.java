/*
 * Binds RequestSender to a CountRequest in and, through RxJava Single, one boxed Integer count
 * out.
 */
package api.bindings;

import request.CountRequest;
import remote.provider.RequestSender;
import io.reactivex.Single;

public interface CountHandler extends RequestSender<CountRequest, Single<Integer>> {
}
