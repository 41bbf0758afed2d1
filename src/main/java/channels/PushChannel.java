package channels;

import app.notification.channel.NotificationChannelBuilder;

import com.melrinia.mobile.R;

/**
 * The notification channels the user can switch on the settings screen: MAIN carries the bank's
 * (VSK) push notifications, on the channel that NotificationChannelBuilder creates; CHAT carries the
 * chat's messages. nameResId is the channel's name as the settings screen shows it; id is the
 * channel id the system knows it by (its settings page is opened by it).
 */
public enum PushChannel {
    MAIN(NotificationChannelBuilder.CHANNEL_ID, R.string.settings_title_main_push),
    CHAT("chat_notifications", R.string.settings_title_chat_push);

    private final String id;
    private final int nameResId;

    PushChannel(String id, int nameResId) {
        this.id = id;
        this.nameResId = nameResId;
    }

    public final String getId() {
        return this.id;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
