package app.settings2;

/**
 * State of a client device bound to the account, as the server names it (DocumentMapper reads it
 * with valueOf, so the server's text must be one of these names).
 */
public enum DeviceStatus {
    ACTIVE,
    BLOCKED
}
