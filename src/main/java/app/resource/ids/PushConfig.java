package app.resource.ids;

/**
 * The push service of this build: Firebase Cloud Messaging (the build's default; the RuStore one
 * would set RUSTORE in both fields). current decides which service's availability screens check,
 * providerType whose token the VSK registration sends.
 */
public final class PushConfig {
    public static PushProvider current = PushProvider.FIREBASE;
    public static PushProviderType providerType = PushProviderType.FIREBASE;

    private PushConfig() {
    }
}
