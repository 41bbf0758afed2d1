// Stands in for RuStoreAppUpdateManager of RuStore's SDK (ru.rustore.sdk:appupdate), which no registry here serves.
package ru.rustore.sdk.appupdate.manager;

import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.core.tasks.Task;

/** The store's in-app update service. */
public interface RuStoreAppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    /** Starts the update; the task's result is the activity result code (-1 = accepted). */
    Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, AppUpdateOptions appUpdateOptions);

    Task<kotlin.Unit> completeUpdate(AppUpdateOptions appUpdateOptions);

    void registerListener(InstallStateUpdateListener listener);

    void unregisterListener(InstallStateUpdateListener listener);
}
