package app.api;

import api.bindings.ExportMachineObdeDexDataSource;
import api.bindings.ExportObdeDexDataSource;
import api.request.ExportObdeDexRequest;
import api.request.ObdeDexExportRequest;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * Corporate card statements as files from the bank: the export form (export/obdeDex/transactions:
 * format, language, whether it is for printing, and the card and period as JSON) answered with the
 * file and its name, and the machine-readable export (machineExport/obdeDexTransactions).
 */
public final class PrintFormCorpService implements PrintFormCorpApi {
    private final ExportObdeDexDataSource exportDataSource;
    private final ExportMachineObdeDexDataSource machineExportDataSource;
    private final Gson gson = new Gson();

    public PrintFormCorpService(ExportObdeDexDataSource exportDataSource, ExportMachineObdeDexDataSource machineExportDataSource) {
        Intrinsics.checkNotNullParameter(exportDataSource, "exportDataSource");
        Intrinsics.checkNotNullParameter(machineExportDataSource, "machineExportDataSource");
        this.exportDataSource = exportDataSource;
        this.machineExportDataSource = machineExportDataSource;
    }

    @Override
    public Single<Pair<String, ResponseBody>> fetchPrintFormFile(ExportObdeDexRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.exportDataSource.execute(request);
    }

    @Override
    public Single<ResponseBody> downloadPrintForm(ObdeDexExportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.machineExportDataSource.execute(request);
    }

    /** The machine-readable export of the card's transactions from beginDate to endDate in format. */
    @Override
    public ObdeDexExportRequest createPrintFormObdeDex(String obdeDexId, String beginDate, String endDate, String format) {
        return new ObdeDexExportRequest(obdeDexId, beginDate, endDate, format);
    }

    /** The export form of the card's transactions from dateFrom to dateTo, in locale, for printing or not, in format. */
    @Override
    public ExportObdeDexRequest getPrintFormObdeDexRequest(String obdeDexId, String dateFrom, String dateTo, String locale, boolean print, String format) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("obdeDexId", obdeDexId);
        data.put("beginDate", dateFrom == null ? "" : dateFrom);
        data.put("endDate", dateTo == null ? "" : dateTo);
        return new ExportObdeDexRequest(format == null ? "" : format, locale == null ? "" : locale, print, this.gson.toJson(data));
    }
}
