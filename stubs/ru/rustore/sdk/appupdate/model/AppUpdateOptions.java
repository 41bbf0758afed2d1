// Stands in for AppUpdateOptions of RuStore's SDK (ru.rustore.sdk:appupdate), which no registry here serves.
package ru.rustore.sdk.appupdate.model;

/** Options of an update flow: its type (0 delayed, 1 silent, 2 immediate). */
public final class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public int getAppUpdateType() {
        return appUpdateType;
    }

    public static final class Builder {
        private int appUpdateType;

        public Builder appUpdateType(int type) {
            this.appUpdateType = type;
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(appUpdateType);
        }
    }
}
