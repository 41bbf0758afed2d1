package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exports a document print form (POST export/document): filter id, file type, locale, print or
 * download, and the data as JSON.
 */
public final class ExportDocRequest {
    private final String filterId;
    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;

    public ExportDocRequest(String filterId, String exportType, String locale, boolean print, String exportData) {
        this.filterId = filterId;
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
        this.exportData = exportData;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean isPrint() {
        return this.print;
    }

    public final String getExportData() {
        return this.exportData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportDocRequest)) {
            return false;
        }
        ExportDocRequest that = (ExportDocRequest) other;
        return Intrinsics.areEqual(this.filterId, that.filterId)
                && Intrinsics.areEqual(this.exportType, that.exportType)
                && Intrinsics.areEqual(this.locale, that.locale)
                && this.print == that.print
                && Intrinsics.areEqual(this.exportData, that.exportData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filterId, exportType, locale, print, exportData);
    }

    @Override
    public String toString() {
        return "ExportDocRequest(filterId=" + this.filterId + ", exportType=" + this.exportType + ", locale=" + this.locale + ", print=" + this.print + ", exportData=" + this.exportData + ')';
    }
}
