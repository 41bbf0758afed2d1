/*
 * Builds and sends account statement export requests along two paths. The print-form path packs
 * account id, dates and format into a Gson JSON string, and its download yields a String paired
 * with the response body. The accounts-export path lists the account directly on the request, and
 * its download yields only the body. Each build method only creates a request. The matching fetch
 * method sends it through the injected export data sources.
 */
package app.export;

import api.request.AccountsExportRequest;
import api.request.ExportPrintFormStatementRequest;

import app.api.PrintFormStatementApi;

import app.di5.ExportDataSources;

import app.model4.ExportDataParams;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public final class ExportDocGateway implements PrintFormStatementApi {
    private final ExportDataSources exportDocRepository;

    public ExportDocGateway(ExportDataSources exportDocRepository) {
        Intrinsics.checkNotNullParameter(exportDocRepository, "exportDocRepository");
        this.exportDocRepository = exportDocRepository;
    }

    /**
     * Returns Single of ResponseBody directly from the accounts export sender, unlike fetchExportFile, which
     * pairs the result with a String.
     */
    public Single<ResponseBody> fetchDocument(AccountsExportRequest requestMachine) {
        Intrinsics.checkNotNullParameter(requestMachine, "requestMachine");
        return this.exportDocRepository.accountsExport().send(requestMachine);
    }

    @Override // app.api.PrintFormStatementApi
    public ExportPrintFormStatementRequest getPrintFormStatementRequest(String accountId, String beginDate, String endDate, String format, String locale, boolean zoomLevel, String exportType) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // Dates and format are passed through as the given strings, without parsing or checks.
        // They go inside the JSON, while export type, locale and the zoom flag sit on the request
        // itself.
        ExportDataParams data = new ExportDataParams(accountId, beginDate, endDate, format);
        Gson gson = new Gson();
        String jsonData = gson.toJson(data);
        Intrinsics.checkNotNullExpressionValue(jsonData, "toJson(...)");
        return new ExportPrintFormStatementRequest(exportType, locale, zoomLevel, jsonData);
    }

    public AccountsExportRequest createDocumentRequest(String accountId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        // The argument order changes here: the dates come first, and the single account id is
        // wrapped in a one-element list.
        return new AccountsExportRequest(beginDate, endDate, exportFormat, CollectionsKt.listOf(accountId));
    }

    public Single<Pair<String, ResponseBody>> fetchExportFile(ExportPrintFormStatementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Goes through the print-form statement sender, not the accounts export sender used by
        // fetchDocument.
        return this.exportDocRepository.printFormStatementExport().send(request);
    }
}
