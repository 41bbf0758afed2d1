/*
 * Static factories, never instantiated, each obtaining its object from graph.single under its own
 * fixed key. The SecurityCheckRepository factory calls the other two factories instead of building
 * a signing key check or credentials migrator itself. As a result, the repository gets whatever
 * those factories' keys yield.
 */
package app.di.impl;

import app.documents3.ClearCacheUseCase;
import app.documents3.InstalledPackagesUseCase;
import app.documents5.SecurityCheckRepository;
import app.legacy.credentials.LegacyCredentialsMigrator;
import app.security.SigningKeyCheck;

/**
 * The start's checks: the environment check (what the server's environment info allows on this
 * device; a refusal ends in NoDeviceLicenseDialog), untrusted apps, and the one-time clearing of
 * older versions' data.
 */
public final class SecurityModule {
    private SecurityModule() {
    }

    public static SigningKeyCheck signingKeyCheck(CoreGraph g) {
        return g.single("signingKeyCheck", () -> new SigningKeyCheck(g.context()));
    }

    public static LegacyCredentialsMigrator legacyCredentialsMigrator(CoreGraph g) {
        return g.single("legacyCredentialsMigrator", () -> new LegacyCredentialsMigrator(
                StorageModule.migratedCredentialsStorage(g), StorageModule.fingerprintIvStorage(g),
                StorageModule.pinStorage(g), g.context(), StorageModule.internalIdStorage(g)));
    }

    public static SecurityCheckRepository exportRepository(CoreGraph g) {
        // The key string is "exportRepository" even though the stored type is
        // SecurityCheckRepository, so any other lookup must use exactly this string. The trusted
        // applications storage is requested twice, once for InstalledPackagesUseCase and once
        // directly.
        return g.single("exportRepository", () -> new SecurityCheckRepository(NetModule.sessionManager(g), g.context(),
                new InstalledPackagesUseCase(StorageModule.trustedApplicationsStorage(g), g.context()),
                EnvModule.clientInfoDeps(g), signingKeyCheck(g), StorageModule.trustedApplicationsStorage(g),
                StorageModule.migratedCredentialsStorage(g), StorageModule.publicStorage(g),
                new ClearCacheUseCase(StorageModule.preferencesProvider(g), g.context(), legacyCredentialsMigrator(g)),
                StorageModule.screenSecurityConfig(g)));
    }
}
