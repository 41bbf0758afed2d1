/*
 * Declares how bank requisites are printed: an implementation builds an ExportRequisitesRequest
 * from account and code strings, a zip flag and a file format, and downloadPrintRequisites turns
 * it into a response body paired with a String. The static bridges fill defaulted arguments by
 * mask before calling the abstract builder.
 */
package app.api;

import api.request.ExportRequisitesRequest;

import format.DocumentFormat;

import kotlin.Pair;

import java.util.Locale;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import base.BaseApi;

public interface PrintRequisitesApi extends BaseApi {

    Single<Pair<String, ResponseBody>> downloadPrintRequisites(ExportRequisitesRequest request);

    ExportRequisitesRequest getPrintRequisitesRequest(String operationalBankAccount, String coSumCode,
                                                      String smsCode, boolean isZipped, String fileFormat);

    // Applies the default arguments selected by the mask bits.
    static ExportRequisitesRequest getPrintRequisitesRequest$default(PrintRequisitesApi encoderClass,
                                                                     String operationalBankAccount, String coSumCode,
                                                                     String smsCode, boolean isZipped, String printDpi, int mask, Object superCallMarker) {
        // A non-null marker means a super call, which this bridge refuses.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintRequisitesRequest");
        }
        // Bit 8 selects the fourth parameter, isZipped; the result goes into a local so the
        // incoming argument stays as passed.
        boolean zipped = (mask & 8) != 0 ? true : isZipped;
        // Bit 16 selects the fifth parameter, printDpi, which is then given the upper-cased PDF
        // file format; mask 24 sets both defaults.
        if ((mask & 16) != 0) {
            printDpi = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        return encoderClass.getPrintRequisitesRequest(operationalBankAccount, coSumCode, smsCode, zipped, printDpi);
    }

    /** getPrintRequisitesRequest$default under the name other callers use. */
    static ExportRequisitesRequest getPrintRequisitesRequest(PrintRequisitesApi encoderClass,
                                                             String operationalBankAccount, String coSumCode,
                                                             String smsCode, boolean isZipped, String printDpi, int mask, Object superCallMarker) {
        // Same parameters as the bridge, so any mask or marker passed here behaves exactly as it
        // does there.
        return getPrintRequisitesRequest$default(encoderClass, operationalBankAccount, coSumCode, smsCode, isZipped, printDpi, mask, superCallMarker);
    }
}
