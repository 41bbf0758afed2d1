/*
 * Declares how an SBP B2C transaction print file is requested: an implementation builds the
 * request from four strings and a zip flag, and downloadSbpB2CTransactionFile returns the body
 * paired with a String. The static bridge fills defaults by mask, and the three-argument default
 * method calls it with a fixed mask.
 */
package app.api;

import api.request.ExportSbpB2CTransactionRequest;

import format.DocumentFormat;

import kotlin.Pair;

import java.util.Locale;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import base.BaseApi;

public interface SbpB2CApi extends BaseApi {
    Single<Pair<String, ResponseBody>> downloadSbpB2CTransactionFile(ExportSbpB2CTransactionRequest request);

    ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest(String orderType, String city,
                                                                    String value, String operationType, boolean isZipped);

    // Applies the default arguments selected by the mask bits.
    static ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest$default(SbpB2CApi encoderClass,
                                                                                   String orderType, String city, String refreshToken,
                                                                                   String operationType, boolean isZipped, int mask, Object superCallMarker) {
        // A non-null marker means a super call, which is refused before defaults.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintSbpB2CTransactionRequest");
        }
        // Bit 4 selects the third parameter, refreshToken, which receives the upper-cased PDF file
        // format.
        if ((mask & 4) != 0) {
            refreshToken = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        // Bit 16 selects the fifth parameter, isZipped, forcing it to true.
        return encoderClass.getPrintSbpB2CTransactionRequest(orderType, city, refreshToken, operationType, (mask & 16) != 0 ? true : isZipped);
    }

    /** The print request for one transaction (id, SBP operation id) in the app's locale, as a PDF. */
    default ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest(String id, String sbpOperId, String locale) {
        // Trace with mask 20 (16 + 4): the null third argument becomes the upper-cased PDF format
        // and false becomes true, so the builder receives (id, sbpOperId, PDF format, locale,
        // true), with locale in the operationType slot.
        return getPrintSbpB2CTransactionRequest$default(this, id, sbpOperId, null, locale, false, 20, null);
    }
}
