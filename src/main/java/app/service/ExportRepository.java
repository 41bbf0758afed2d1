package app.service;

import base.Repository;
import kotlin.Triple;
import app.model4.EnvironmentInfoModel;
import st.b_2;
import st.y_2;
import java.io.File;

public interface ExportRepository extends Repository {
    y_2<File> loadExport(String tin);
    b_2 clearExports();
    boolean isExporting();
    /**
     * The result holds three values in Triple: EnvironmentInfoModel, String and Boolean.
     */
    y_2<Triple<EnvironmentInfoModel, String, Boolean>> getExportResult();
    b_2 cancelExport();
}
