package app.resource.ids;

/** The push service a build of the app receives its notifications through. */
public enum PushProvider {
    FIREBASE,
    RUSTORE
}
