package app.resource.ids;

/** The push service whose token the VSK registration sends (see PushConfig). */
public enum PushProviderType {
    FIREBASE,
    RUSTORE
}
