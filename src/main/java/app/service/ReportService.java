package app.service;

import java.io.File;
import java.util.List;

import base.BaseService;

import report.ReportRow;

import st.b_2;
import st.y_2;

import kotlin.Result;

public interface ReportService extends BaseService {

    /**
     * The File is wrapped in a kotlin Result, so a failure arrives as a value.
     */
    y_2<Result<File>> loadReport();

    y_2<List<ReportRow>> listReportRows(String reportId);

    b_2 createReport(long sourceId, String sourceType, String reason);
}
