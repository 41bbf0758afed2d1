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
}
