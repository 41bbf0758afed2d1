/*
 * Holds the settings for one export: an export type, a locale, a print flag and the data to
 * export, all read back through getters.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * No equals or hashCode is defined, so two instances with the same values still compare by
 * identity.
 */
public final class ExportDataRequest {
    public static final int $stable = 0;

    private final String exportType;

    private final String locale;

    private final boolean print;

    private final String exportData;

    public ExportDataRequest(String exportType,
                             String locale,
                             boolean print,
                             String exportData) {
        // Only the three strings are checked for null; the print flag is a primitive and needs no
        // check.
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
        this.exportData = exportData;
    }

    public final String getExportData() {
        return this.exportData;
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
}
