package standin.bank;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in bank: the machine-readable export of a corporate card's statement (POST
 * machineExport/obdeDexTransactions, a JSON body naming the card, the period and the format: CSV,
 * XLSX...). BankServer answers it as it answers the printable one (export/obdeDex/transactions): a
 * file named by the format, naming the card's account number and the period; this desk reads the
 * body into the fields that answer takes (exportType, exportData).
 */
final class CardExportDesk {
    private CardExportDesk() {
    }

    /** The export request's body as the printable export's form: exportType the format, exportData the card and period. */
    static Map<String, String> form(String body) {
        Map<?, ?> request = new Gson().fromJson(body, Map.class);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("obdeDexId", request.get("obdeDexId"));
        data.put("beginDate", request.get("beginDate"));
        data.put("endDate", request.get("endDate"));
        Map<String, String> form = new LinkedHashMap<>();
        form.put("exportType", String.valueOf(request.get("exportFormat")));
        form.put("exportData", new Gson().toJson(data));
        return form;
    }
}
