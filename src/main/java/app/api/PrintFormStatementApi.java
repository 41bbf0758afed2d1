/*
 * Declares how a statement print-form request is built from language, currency, card and operation
 * values. The static bridges fill omitted arguments by bit mask and then call the abstract
 * seven-argument builder, so a caller passing only some values still gets a complete
 * ExportPrintFormStatementRequest.
 */
package app.api;

import api.request.ExportPrintFormStatementRequest;

import format.DocumentFormat;

import java.util.Locale;

import base.BaseApi;

public interface PrintFormStatementApi extends BaseApi {

    ExportPrintFormStatementRequest getPrintFormStatementRequest(String language, String currencyId,
                                                                 String cardType, String operationType, String refreshToken,
                                                                 boolean isZipped, String format);

    // Applies the default arguments selected by the mask bits.
    static ExportPrintFormStatementRequest getPrintFormStatementRequest$default(
            PrintFormStatementApi encoderClass, String language, String currencyId, String pin,
            String operationType, String ftsMergeFileFormat, boolean isZipped,
            String format, int mask, Object superCallMarker) {
        // A non-null marker signals a super call, which this bridge rejects before touching any
        // argument.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintFormStatementRequest");
        }
        // Bits follow parameter order after the interface argument: 8 is the fourth
        // (operationType), 32 the sixth (isZipped), 64 the seventh (format); bits 1, 2, 4 and 16
        // change nothing here.
        if ((mask & 8) != 0) {
            operationType = "standard";
        }
        if ((mask & 32) != 0) {
            isZipped = true;
        }
        if ((mask & 64) != 0) {
            format = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        // Example: mask 104 (64 + 32 + 8) yields operationType "standard", isZipped true and the
        // upper-cased PDF format, with the remaining arguments passed as given.
        return encoderClass.getPrintFormStatementRequest(language, currencyId, pin, operationType, ftsMergeFileFormat, isZipped,
                format);
    }

    /** getPrintFormStatementRequest$default under the name AccountPrintUseCase calls it by. */
    static ExportPrintFormStatementRequest getPrintFormStatementRequest(PrintFormStatementApi api, String language, String currencyId,
            String pin, String operationType, String ftsMergeFileFormat, boolean isZipped, String format, int mask, Object marker) {
        // Differs from the abstract builder by its leading PrintFormStatementApi and trailing mask
        // and marker, so overload resolution keeps the two apart.
        return getPrintFormStatementRequest$default(api, language, currencyId, pin, operationType, ftsMergeFileFormat, isZipped, format,
                mask, marker);
    }
}
