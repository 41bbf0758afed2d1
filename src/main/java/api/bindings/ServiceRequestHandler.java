package api.bindings;

import request.ServiceRequest;
import remote.provider.RequestSender;
import io.reactivex.Completable;

/**
 * Fixes RequestSender to ServiceRequest, from the request package, and Completable out.
 */
public interface ServiceRequestHandler extends RequestSender<ServiceRequest, Completable> {
}
