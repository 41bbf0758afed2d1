package app.api;

import api.request.PrintRequest;

import app.export.AppComponent;

import format.DocumentFormat;

import java.util.Locale;

/**
 * Kotlin's default-argument form of AppComponent.createPrintRequest: mask bit 4 makes it the
 * file to save (not the print form), bit 8 makes the format upper-case PDF.
 */
public final class ExportInvestmentRequestBuilder {
    private ExportInvestmentRequestBuilder() {
    }

    public static PrintRequest createPrintRequest$default(AppComponent api, String investmentId, String locale, boolean print, String fileFormat, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createPrintRequest");
        }
        return api.createPrintRequest(investmentId, locale, (mask & 4) != 0 ? false : print,
                (mask & 8) != 0 ? DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : fileFormat);
    }
}
