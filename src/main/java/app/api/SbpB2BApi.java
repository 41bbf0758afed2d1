/*
 * Declares how an SBP B2B transaction print file is requested: an implementation builds the
 * request from four strings and a zip flag, and downloadSbpB2BTransactionFile returns the body
 * paired with a String. The static bridge fills defaulted arguments by mask before calling the
 * builder.
 */
package app.api;

import api.request.ExportSbpB2BTransactionRequest;

import format.DocumentFormat;

import kotlin.Pair;

import java.util.Locale;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import base.BaseApi;

public interface SbpB2BApi extends BaseApi {
    Single<Pair<String, ResponseBody>> downloadSbpB2BTransactionFile(ExportSbpB2BTransactionRequest request);

    ExportSbpB2BTransactionRequest getPrintSbpB2BTransactionRequest(String orderType, String city,
                                                                    String value, String operationType, boolean isZipped);

    // Applies the default arguments selected by the mask bits.
    static ExportSbpB2BTransactionRequest getPrintSbpB2BTransactionRequest$default(SbpB2BApi encoderClass,
                                                                                   String orderType, String city, String refreshToken,
                                                                                   String operationType, boolean isZipped, int mask, Object superCallMarker) {
        // A non-null marker means a super call, which is refused before defaults.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintSbpB2BTransactionRequest");
        }
        // Bit 4 selects the third parameter, refreshToken, which receives the upper-cased PDF file
        // format as its default.
        if ((mask & 4) != 0) {
            refreshToken = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        // Bit 16 selects the fifth parameter, isZipped; mask 20 passes true and the PDF format,
        // mask 0 passes both as given.
        return encoderClass.getPrintSbpB2BTransactionRequest(orderType, city, refreshToken, operationType, (mask & 16) != 0 ? true : isZipped);
    }
}
