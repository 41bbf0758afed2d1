/*
 * Builds and sends requisites export requests. The build step turns the branch id and account
 * number into a JSON string with Gson and places it on a request together with the export type,
 * locale and zoom flag. The download step hands a finished request to the requisites export sender
 * from the injected data sources.
 */
package app.export;

import api.request.ExportRequisitesRequest;

import app.api.PrintRequisitesApi;

import app.di5.ExportDataSources;

import app.model4.ExportDataRequisitesModel;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public final class ExpoRequisitesRemote implements PrintRequisitesApi {
    private final ExportDataSources expoRequisites;

    public ExpoRequisitesRemote(ExportDataSources expoRequisitesDs) {
        Intrinsics.checkNotNullParameter(expoRequisitesDs, "expoRequisitesDs");
        this.expoRequisites = expoRequisitesDs;
    }

    @Override // app.api.PrintRequisitesApi
    public ExportRequisitesRequest getPrintRequisitesRequest(String branchId, String accountNumber, String locale, boolean zoomLevel, String exportType) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // Only the two identifiers go into the JSON payload. Export type, locale and the zoom flag
        // travel beside it as separate fields of the request.
        ExportDataRequisitesModel data = new ExportDataRequisitesModel(branchId, accountNumber);
        Gson gson = new Gson();
        String jsonData = gson.toJson(data);
        Intrinsics.checkNotNullExpressionValue(jsonData, "toJson(...)");
        return new ExportRequisitesRequest(exportType, locale, zoomLevel, jsonData);
    }

    @Override // app.api.PrintRequisitesApi
    public Single<Pair<String, ResponseBody>> downloadPrintRequisites(ExportRequisitesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The sender's Single is returned unchanged, so its errors and result reach the caller
        // directly.
        return this.expoRequisites.requisitesExport().send(request);
    }
}
