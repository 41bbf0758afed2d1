/*
 * Singleton Mapper that turns a StdNotificationsMapperParams into a StdNotificationItemModel,
 * copying the message id, title and text plus the client and employee names.
 */
package app.notifications;

import mapper.Mapper;

import app.notification.StdNotificationItemModel;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsMapper implements Mapper<StdNotificationsMapperParams, StdNotificationItemModel> {
    public static final NotificationsMapper instance = new NotificationsMapper();

    private NotificationsMapper() {
    }

    @Override
    public StdNotificationItemModel map(StdNotificationsMapperParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The message time goes through new Date(long), so it is read as milliseconds since the
        // epoch; a time of 0 gives the epoch itself.
        return new StdNotificationItemModel(from.getMessage().getId(), from.getMessage().getTitle(),
                from.getMessage().getText(), new Date(from.getMessage().getTime()),
                from.getClientName(), from.getEmployeeName());
    }
}
