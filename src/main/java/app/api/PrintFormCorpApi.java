/*
 * Declares how print forms are requested and downloaded: implementations build an
 * ExportObdeDexRequest or ObdeDexExportRequest from plain strings, and the fetch and download
 * methods turn such a request into a response body, the fetch pairing it with a String. The static
 * $default bridge and the two default methods fill in the zip flag and the PDF format so callers
 * can pass fewer arguments, and each of them ends in the abstract six-argument
 * getPrintFormObdeDexRequest.
 */
package app.api;

import api.request.ObdeDexExportRequest;
import api.request.ExportObdeDexRequest;

import format.DocumentFormat;

import kotlin.Pair;

import java.util.Locale;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import base.BaseApi;

public interface PrintFormCorpApi extends BaseApi {

    Single<Pair<String, ResponseBody>> fetchPrintFormFile(ExportObdeDexRequest request);

    Single<ResponseBody> downloadPrintForm(ObdeDexExportRequest request);

    ObdeDexExportRequest createPrintFormObdeDex(String language, String currencyId, String refreshToken, String operationType);

    ExportObdeDexRequest getPrintFormObdeDexRequest(String language, String currencyId,
                                                      String cardType, String refreshToken, boolean isZipped, String format);

    // Applies the default arguments selected by the mask bits.
    static ExportObdeDexRequest getPrintFormObdeDexRequest$default(
            PrintFormCorpApi encoderClass, String language, String currencyId,
            String pin, String refreshToken, boolean isZipped, String format, int mask, Object superCallMarker) {
        // A non-null marker means a super call, which this bridge cannot serve, so it fails before
        // filling any default.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintFormObdeDexRequest");
        }
        // Bit 16 selects the fifth parameter, isZipped, and bit 32 the sixth, format; for example
        // mask 48 replaces both, so the builder receives true and the upper-cased PDF file format
        // whatever was passed.
        if ((mask & 16) != 0) {
            isZipped = true;
        }
        if ((mask & 32) != 0) {
            format = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        return encoderClass.getPrintFormObdeDexRequest(language, currencyId, pin, refreshToken, isZipped, format);
    }

    /** getPrintFormObdeDexRequest under the name the statement download uses. */
    default ExportObdeDexRequest createPrintFormObdeDexRequest(String obdeDexId, String dateFrom, String dateTo, String locale, boolean isZipped, String format) {
        return getPrintFormObdeDexRequest(obdeDexId, dateFrom, dateTo, locale, isZipped, format);
    }

    /** The statement's printable form: a PDF for printing (the defaults of getPrintFormObdeDexRequest$default). */
    default ExportObdeDexRequest getPrintFormObdeDexRequest(String obdeDexId, String dateFrom, String dateTo, String locale) {
        // Gives the same result as the $default bridge with mask 48, whatever the last two
        // arguments would have been.
        return getPrintFormObdeDexRequest(obdeDexId, dateFrom, dateTo, locale, true, DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT));
    }
}
