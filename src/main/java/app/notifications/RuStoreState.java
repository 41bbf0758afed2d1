package app.notifications;

/**
 * Whether RuStore's push service can be used on this device: READY once the store has answered
 * that it is, NOT_READY otherwise (no store, not signed in, or no answer yet).
 */
public enum RuStoreState {
    READY,
    NOT_READY
}
