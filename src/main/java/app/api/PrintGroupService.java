package app.api;

import api.bindings.ExportDocDataSource;
import api.bindings.ExportOperationDataSource;
import api.request.ExportDataRequest;
import api.request.ExportDocRequest;

import app.document.DocModel;
import app.model4.ExportDataModel;
import app.model4.ExportDataOperationModel;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * The print forms of documents and statement operations (PrintGroupApi): builds the export
 * requests (the export type is the file format, the export data a JSON of what to print:
 * ExportDataModel per document, ExportDataOperationModel for operations) and downloads the files
 * through the export sources (POST export/document and export/operationDocument), each as
 * (file name from Content-Disposition, body).
 */
public final class PrintGroupService implements PrintGroupApi {
    private final ExportDocDataSource exportDocDataSource;
    private final ExportOperationDataSource exportOperationDataSource;
    private final Gson gson = new Gson();

    public PrintGroupService(ExportDocDataSource exportDocDataSource, ExportOperationDataSource exportOperationDataSource) {
        Intrinsics.checkNotNullParameter(exportDocDataSource, "exportDocDataSource");
        Intrinsics.checkNotNullParameter(exportOperationDataSource, "exportOperationDataSource");
        this.exportDocDataSource = exportDocDataSource;
        this.exportOperationDataSource = exportOperationDataSource;
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintGroupOperations(ExportDataRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.exportOperationDataSource.download(request);
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintDoc(ExportDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.exportDocDataSource.execute(request);
    }

    /**
     * One statement operation: its hash and code, the account, the operation date, the document
     * number and date, in the locale; print asks for the print version; format is the file format.
     */
    @Override
    public ExportDataRequest getRequestForPrintOperation(String operationHash, String operationCode, String accountId, String operDate,
            String docNumber, String docDate, String locale, boolean print, String format) {
        Intrinsics.checkNotNullParameter(operationHash, "operationHash");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(format, "format");
        ExportDataOperationModel data = new ExportDataOperationModel(
                Collections.singletonList(new ExportDataOperationModel.Operation(orEmpty(operationCode), operationHash)),
                orEmpty(accountId), false, orEmpty(operDate), orEmpty(docNumber), orEmpty(docDate));
        return new ExportDataRequest(format, locale, print, this.gson.toJson(data));
    }

    /** One document's print form (its id and document type). */
    @Override
    public ExportDocRequest getPrintDocRequest(String docId, String docType, String locale, boolean print, String format) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        ExportDataModel data = new ExportDataModel(docId, docType, "");
        return new ExportDocRequest("", orEmpty(format), locale, print, this.gson.toJson(Collections.singletonList(data)));
    }

    /**
     * Several statement operations of one account in one file: each document's id is the
     * operation's hash and its document type the operation's code; the group's date, title and
     * subtitle go into the operation date, document number and document date fields.
     */
    @Override
    public ExportDataRequest getPrintGroupOperationsRequest(List<DocModel> docs, String accountId, String date, String title, String subtitle,
            String locale, boolean print, String format) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(format, "format");
        List<ExportDataOperationModel.Operation> operations = new ArrayList<>(docs.size());
        for (DocModel doc : docs) {
            operations.add(new ExportDataOperationModel.Operation(orEmpty(doc.getDocType()), orEmpty(doc.getId())));
        }
        ExportDataOperationModel data = new ExportDataOperationModel(operations, orEmpty(accountId), false, orEmpty(date), orEmpty(title), orEmpty(subtitle));
        return new ExportDataRequest(format, locale, print, this.gson.toJson(data));
    }

    /** Several documents' print forms in one file. */
    @Override
    public ExportDocRequest getPrintGroupDocsRequest(List<DocModel> docs, String locale, boolean print, String format) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        Intrinsics.checkNotNullParameter(locale, "locale");
        List<ExportDataModel> data = new ArrayList<>(docs.size());
        for (DocModel doc : docs) {
            data.add(new ExportDataModel(orEmpty(doc.getId()), orEmpty(doc.getDocType()), ""));
        }
        return new ExportDocRequest("", orEmpty(format), locale, print, this.gson.toJson(data));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
