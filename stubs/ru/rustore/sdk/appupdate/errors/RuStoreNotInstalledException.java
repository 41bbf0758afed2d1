// Stands in for RuStoreNotInstalledException of RuStore's SDK, which no registry here serves.
package ru.rustore.sdk.appupdate.errors;

/** The RuStore app is not on the device, so its update service is not available. */
public class RuStoreNotInstalledException extends RuntimeException {
    public RuStoreNotInstalledException() {
        super("RuStore is not installed: the update service is not available");
    }
}
