// Stands in for InstallState of RuStore's SDK (ru.rustore.sdk:appupdate), which no registry here serves.
package ru.rustore.sdk.appupdate.model;

/** Progress of an update download; installStatus as in AppUpdateInfo (1 = downloaded). */
public final class InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    public long getTotalBytesToDownload() {
        return totalBytesToDownload;
    }
}
