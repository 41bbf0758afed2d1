/*
 * Carries the four values of an investment export: format, form language, print flag and the
 * investment JSON. All three strings are checked non-null at construction, which lets hashCode
 * call String.hashCode on them without null checks. toExportRequest passes the same four values to
 * ExportInvestmentRequest.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request for an investment's file (export/investment): the file format, the language of the
 * form, whether it is the print form, and the investment as JSON (exportData).
 */
public final class PrintRequest {
    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;

    public PrintRequest(String exportType, String locale, boolean print, String exportData) {
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
        this.exportData = exportData;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean getPrint() {
        return this.print;
    }

    public final String getExportData() {
        return this.exportData;
    }

    /** The same request as the export data source sends it. */
    public final ExportInvestmentRequest toExportRequest() {
        // The argument order must match ExportInvestmentRequest's constructor (type, locale, print
        // flag, then data); the strings are passed on as they are.
        return new ExportInvestmentRequest(this.exportType, this.locale, this.print, this.exportData);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintRequest)) {
            return false;
        }
        PrintRequest o = (PrintRequest) other;
        return Intrinsics.areEqual(this.exportType, o.exportType) && Intrinsics.areEqual(this.locale, o.locale)
                && this.print == o.print && Intrinsics.areEqual(this.exportData, o.exportData);
    }

    @Override
    public int hashCode() {
        // Folds the four fields with the factor 31 in declared order. Boolean.hashCode gives 1231
        // for true and 1237 for false, so two requests that differ only in print always get
        // different hashes.
        return ((((this.exportType.hashCode() * 31) + this.locale.hashCode()) * 31 + Boolean.hashCode(this.print)) * 31) + this.exportData.hashCode();
    }

    @Override
    public String toString() {
        return "PrintRequest(exportType=" + this.exportType + ", locale=" + this.locale + ", print=" + this.print + ", exportData=" + this.exportData + ')';
    }
}
