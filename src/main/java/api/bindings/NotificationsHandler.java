package api.bindings;

import request.NotificationsRequest;
import api.response.NotificationsResponse;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Fixes RequestSender to NotificationsRequest in and y_2<NotificationsResponse> out.
 */
public interface NotificationsHandler extends RequestSender<NotificationsRequest, y_2<NotificationsResponse>> {
}
