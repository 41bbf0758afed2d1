/*
 * Declares report loading, row listing and creation; the kotlin Result from loadReport lets a
 * failure arrive as a value inside a successful Single.
 */
package app.service;

import java.io.File;
import java.util.List;

import base.BaseService;

import app.model4.ShortClientInfoModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Result;

public interface ReportService extends BaseService {

    Single<Result<File>> loadReport();

    Single<List<ShortClientInfoModel>> listReportRows(String reportId);

    Completable createReport(long sourceId, String sourceType, String reason);
}
