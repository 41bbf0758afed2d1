/*
 * Turns an investment id into a print request and downloads the file through the investment export
 * data source. Call createPrintRequest first. print only forwards the request it is given,
 * converted by toExportRequest.
 */
package app.export;

import api.request.PrintRequest;

import app.di5.ExportDataSources;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * AppComponent over the investment export source (export/investment): the investment goes as the
 * JSON {"id": investmentId}; format, language and the print flag are fields of the request.
 */
public final class InvestmentPrintRemote implements AppComponent {
    private final ExportDataSources exportDataSources;

    public InvestmentPrintRemote(ExportDataSources exportDataSources) {
        Intrinsics.checkNotNullParameter(exportDataSources, "exportDataSources");
        this.exportDataSources = exportDataSources;
    }

    @Override
    public PrintRequest createPrintRequest(String investmentId, String locale, boolean print, String fileFormat) {
        Intrinsics.checkNotNullParameter(investmentId, "investmentId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(fileFormat, "fileFormat");
        // Gson writes the one-entry map as a JSON object; because the id is a String, an id of 42
        // becomes {"id":"42"}. A new Gson is made on each call.
        String json = new Gson().toJson(Collections.singletonMap("id", investmentId));
        return new PrintRequest(fileFormat, locale, print, json);
    }

    @Override
    public Single<Pair<String, ResponseBody>> print(PrintRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Returns the data source's Single as it is, so its errors and threading are those of that
        // source.
        return this.exportDataSources.getExportInvestmentDataSource().execute(request.toExportRequest());
    }
}
