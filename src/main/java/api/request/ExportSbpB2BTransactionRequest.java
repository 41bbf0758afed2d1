/*
 * Describes an export of one B2B SBP transaction, named by an ID and an SBP operation ID, with an
 * export type, a locale and a print flag. All four strings are checked for null in the
 * constructor. equals, hashCode and toString then use all five fields in the same order: id,
 * sbpOperId, exportType, locale, print.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSbpB2BTransactionRequest {
    public static final int $stable = 0;

    private final String id;

    private final String sbpOperId;

    private final String exportType;

    private final String locale;

    private final boolean print;

    public ExportSbpB2BTransactionRequest(String id,
                                          String sbpOperId,
                                          String exportType,
                                          String locale,
                                          boolean print) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.id = id;
        this.sbpOperId = sbpOperId;
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean isPrint() {
        return this.print;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExportSbpB2BTransactionRequest)) {
            return false;
        } else {
            // Fields are compared one by one and the first mismatch returns false, so two requests
            // are equal only when all five fields match.
            ExportSbpB2BTransactionRequest that = (ExportSbpB2BTransactionRequest) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sbpOperId, that.sbpOperId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exportType, that.exportType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locale, that.locale)) {
                return false;
            } else {
                return this.print == that.print;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field's hash.
        // Reordering fields changes every hash, but every field that equals compares must stay in,
        // or equal requests could hash differently.
        int result = this.id.hashCode();
        result = result * 31 + this.sbpOperId.hashCode();
        result = result * 31 + this.exportType.hashCode();
        result = result * 31 + this.locale.hashCode();
        // Example: with print true the last step adds 1231 to result * 31; with print false it
        // adds 1237.
        return result * 31 + Boolean.hashCode(this.print);
    }

    @Override
    public String toString() {
        String id = this.id;
        String sbpOperId = this.sbpOperId;
        String exportType = this.exportType;
        String locale = this.locale;
        boolean print = this.print;
        return "ExportSbpB2BTransactionRequest(id=" + id + ", sbpOperId=" + sbpOperId + ", exportType=" + exportType + ", locale=" + locale + ", print=" + print + ")";
    }
}
