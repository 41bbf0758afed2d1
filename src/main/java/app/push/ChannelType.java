package app.push;

/**
 * The notification channels a push can come from: the bank's main notifications and the chat.
 * A notification's open intent carries the channel's name (toString) as EXTRA_KEY_CHANNEL_TYPE.
 */
public enum ChannelType {
    MAIN,
    CHAT
}
