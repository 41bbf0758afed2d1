// Stands in for RuStoreAppUpdateManagerFactory of RuStore's SDK, which no registry here serves.
package ru.rustore.sdk.appupdate.manager.factory;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import ru.rustore.sdk.appupdate.errors.RuStoreNotInstalledException;
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener;
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.core.tasks.Task;

/**
 * Creates the update manager. The store app can't be had here, so the manager answers every
 * request with RuStoreNotInstalledException ("not available") and never reports a download.
 */
public final class RuStoreAppUpdateManagerFactory {
    public static final RuStoreAppUpdateManagerFactory INSTANCE = new RuStoreAppUpdateManagerFactory();

    private RuStoreAppUpdateManagerFactory() {
    }

    public static RuStoreAppUpdateManager create(Context context) {
        // The context is ignored and no check for the store app is made, unlike the library, whose
        // manager works through an installed RuStore; every task here has already failed.
        return new UnavailableManager();
    }

    private static final class UnavailableManager implements RuStoreAppUpdateManager {
        private final CopyOnWriteArrayList<InstallStateUpdateListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Task.forError(new RuStoreNotInstalledException());
        }

        @Override
        public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, AppUpdateOptions appUpdateOptions) {
            return Task.forError(new RuStoreNotInstalledException());
        }

        @Override
        public Task<kotlin.Unit> completeUpdate(AppUpdateOptions appUpdateOptions) {
            return Task.forError(new RuStoreNotInstalledException());
        }

        @Override
        public void registerListener(InstallStateUpdateListener listener) {
            // Listeners are only kept here; no InstallState is ever sent to them.
            listeners.addIfAbsent(listener);
        }

        @Override
        public void unregisterListener(InstallStateUpdateListener listener) {
            listeners.remove(listener);
        }
    }
}
