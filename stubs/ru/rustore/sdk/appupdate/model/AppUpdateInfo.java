// Stands in for AppUpdateInfo of RuStore's SDK (ru.rustore.sdk:appupdate), which no registry here serves.
package ru.rustore.sdk.appupdate.model;

/**
 * What the store knows about an update of this app. updateAvailability: 0 unknown, 1 not
 * available, 2 available, 3 in progress; installStatus: 0 unknown, 1 downloaded, 2 downloading,
 * 3 failed, 4 pending.
 */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final int availableVersionCode;

    public AppUpdateInfo(int updateAvailability, int installStatus, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.availableVersionCode = availableVersionCode;
    }

    public int getUpdateAvailability() {
        return updateAvailability;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public int getAvailableVersionCode() {
        return availableVersionCode;
    }
}
