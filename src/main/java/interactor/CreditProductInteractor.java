package interactor;

import api.bindings.ExportCreditInfoDataSource;
import api.request.ExportCreditInfoRequest;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import types.ExportType;

/**
 * Exports a credit product's documents (POST export/organizationCredit): its information sheet or
 * its payment schedule, in the asked language, for viewing or for printing. The answer is the file
 * name the server gives (Content-Disposition; null when none) and the file's body.
 */
public final class CreditProductInteractor {
    private final ExportCreditInfoDataSource exportDataSource;

    public CreditProductInteractor(ExportCreditInfoDataSource exportDataSource) {
        Intrinsics.checkNotNullParameter(exportDataSource, "exportDataSource");
        this.exportDataSource = exportDataSource;
    }

    /** The product whose document is exported, as the export's data: {"id":"<productId>"}. */
    private static String exportDataOf(String productId) {
        return "{\"id\":\"" + productId.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }

    /** The request for the product's information sheet. */
    public final ExportCreditInfoRequest creditProductInfoRequest(String productId, String locale, boolean print, String exportData) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return new ExportCreditInfoRequest(ExportType.CREDIT_PRODUCT_INFO.name(), locale, print, exportData == null ? exportDataOf(productId) : exportData);
    }

    /** The request for the product's payment schedule. */
    public final ExportCreditInfoRequest creditProductPaymentsRequest(String productId, String locale, boolean print, String exportData) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return new ExportCreditInfoRequest(ExportType.CREDIT_PRODUCT_PAYMENTS.name(), locale, print, exportData == null ? exportDataOf(productId) : exportData);
    }

    /** creditProductInfoRequest with defaults: mask bit 4 = not for printing, bit 8 = the product's own data. */
    public static ExportCreditInfoRequest creditProductInfoRequest(CreditProductInteractor interactor, String productId, String locale, boolean print, String exportData, int mask, Object marker) {
        return interactor.creditProductInfoRequest(productId, locale, (mask & 4) != 0 ? false : print, (mask & 8) != 0 ? null : exportData);
    }

    /** creditProductPaymentsRequest with defaults: mask bit 4 = not for printing, bit 8 = the product's own data. */
    public static ExportCreditInfoRequest creditProductPaymentsRequest(CreditProductInteractor interactor, String productId, String locale, boolean print, String exportData, int mask, Object marker) {
        return interactor.creditProductPaymentsRequest(productId, locale, (mask & 4) != 0 ? false : print, (mask & 8) != 0 ? null : exportData);
    }

    /** Sends the export request; the answer is the server's file name and the file. */
    public final Single<Pair<String, ResponseBody>> sendExportRequest(ExportCreditInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.exportDataSource.execute(request);
    }
}
