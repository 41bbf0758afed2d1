package api.bindings;

import request.ServiceRequest;
import remote.provider.RequestSender;
import st.b_2;

/**
 * Fixes RequestSender to ServiceRequest, from the request package, and b_2 out.
 */
public interface ServiceRequestHandler extends RequestSender<ServiceRequest, b_2> {
}
