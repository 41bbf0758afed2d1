package app.service;

import app.model4.VelviNex;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tax settings screen's use cases over VelviNexDataSource: load the settings, save them, and
 * whether the client may save them (the document right check).
 */
public final class VelviNexInteractor {
    private final VelviNexDataSource dataSource;

    @Inject
    public VelviNexInteractor(VelviNexDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<VelviNex> getVelviNex() {
        return this.dataSource.getVelviNex();
    }

    public final Completable saveVelviNex(VelviNex velviNex) {
        Intrinsics.checkNotNullParameter(velviNex, "velviNex");
        return this.dataSource.saveVelviNex(velviNex);
    }

    /** True when the client has the right to save the settings. */
    public final Single<Boolean> getSavingState() {
        return this.dataSource.canCheckDocumentRight();
    }
}
