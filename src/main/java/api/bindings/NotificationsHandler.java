package api.bindings;

import request.NotificationsRequest;
import api.response.NotificationsResponse;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Fixes RequestSender to NotificationsRequest in and Single<NotificationsResponse> out.
 */
public interface NotificationsHandler extends RequestSender<NotificationsRequest, Single<NotificationsResponse>> {
}
