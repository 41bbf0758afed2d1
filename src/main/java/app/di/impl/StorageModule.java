/*
 * Hands out the app's storage and preference objects from the shared CoreGraph. Each of the eight
 * accessors calls the graph's single with its own key string and a supplier that builds the object
 * from the graph's context, so callers reach these objects only through the static methods.
 */
package app.di.impl;

import app.config.ScreenSecurityConfig;
import app.prefs.PreferencesProvider;
import app.storage.FingerprintIvStorage;
import app.storage.InternalIdStorage;
import app.storage.MigratedCredentialsStorage;
import app.storage.PinStorage;
import app.storage.PublicStorage;
import app.storage.TrustedApplicationsStorage;

/** The app's stored settings and credentials (each over its own preferences), one of each. */
public final class StorageModule {
    /**
     * Private constructor: the class only groups static accessors and is never instantiated.
     */
    private StorageModule() {
    }

    public static PreferencesProvider preferencesProvider(CoreGraph g) {
        // Unlike the storages below, the provider comes from its Kotlin companion's getInstance
        // rather than a constructor, and is still wrapped in single under its own key.
        return g.single("preferencesProvider", () -> PreferencesProvider.Companion.getInstance(g.context()));
    }

    public static PublicStorage publicStorage(CoreGraph g) {
        return g.single("publicStorage", () -> new PublicStorage(g.context()));
    }

    public static TrustedApplicationsStorage trustedApplicationsStorage(CoreGraph g) {
        return g.single("trustedApplicationsStorage", () -> new TrustedApplicationsStorage(g.context()));
    }

    public static ScreenSecurityConfig screenSecurityConfig(CoreGraph g) {
        return g.single("screenSecurityConfig", () -> new ScreenSecurityConfig(g.context()));
    }

    public static MigratedCredentialsStorage migratedCredentialsStorage(CoreGraph g) {
        return g.single("migratedCredentialsStorage", () -> new MigratedCredentialsStorage(g.context()));
    }

    public static FingerprintIvStorage fingerprintIvStorage(CoreGraph g) {
        return g.single("fingerprintIvStorage", () -> new FingerprintIvStorage(g.context()));
    }

    public static PinStorage pinStorage(CoreGraph g) {
        return g.single("pinStorage", () -> new PinStorage(g.context()));
    }

    public static InternalIdStorage internalIdStorage(CoreGraph g) {
        return g.single("internalIdStorage", () -> new InternalIdStorage(g.context()));
    }
}
