package app.service;

import base.Repository;
import kotlin.Triple;
import app.model4.EnvironmentInfoModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;

public interface ExportRepository extends Repository {
    Single<File> loadExport(String tin);
    Completable clearExports();
    boolean isExporting();
    /**
     * The result holds three values in Triple: EnvironmentInfoModel, String and Boolean.
     */
    Single<Triple<EnvironmentInfoModel, String, Boolean>> getExportResult();
    Completable cancelExport();

    // The names the update check (UpdatePresenter) calls these by.
    default Single<File> downloadFile(String url) {
        return loadExport(url);
    }

    default Completable loadSettings() {
        return clearExports();
    }

    default boolean isAuthorized() {
        return isExporting();
    }

    default Single<Triple<EnvironmentInfoModel, String, Boolean>> getEnvironmentInfo() {
        return getExportResult();
    }

    default Completable refreshEnvironment() {
        return cancelExport();
    }
}
