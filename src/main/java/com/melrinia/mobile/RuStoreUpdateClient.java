package com.melrinia.mobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

/**
 * Asks RuStore's update manager what it knows about an update of this app. The last answer is
 * kept, so screens can tell whether an update has been downloaded (getLastUpdateInfo).
 */
public final class RuStoreUpdateClient {
    private final RuStoreAppUpdateManager manager;
    private volatile AppUpdateInfo lastUpdateInfo;

    public RuStoreUpdateClient(RuStoreAppUpdateManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    public final RuStoreAppUpdateManager getManager() {
        return manager;
    }

    /** The last update info the store gave, or null before the first answer or after a failure. */
    public final AppUpdateInfo getLastUpdateInfo() {
        return lastUpdateInfo;
    }

    /** onSuccess gets the store's update info; onError gets why the store could not answer. */
    public final void requestUpdateInfo(Function1<? super AppUpdateInfo, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        manager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    lastUpdateInfo = info;
                    onSuccess.invoke(info);
                })
                .addOnFailureListener(error -> {
                    lastUpdateInfo = null;
                    onError.invoke(error);
                });
    }
}
