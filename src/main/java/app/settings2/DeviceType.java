package app.settings2;

/**
 * Kind of a client device bound to the account, as the server names it (DocumentMapper reads it
 * with valueOf, so the server's text must be one of these names).
 */
public enum DeviceType {
    ANDROID,
    IOS
}
