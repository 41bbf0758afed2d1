/*
 * Holds an identifier and a begin and an end date, all as required strings checked on
 * construction, and compares, hashes and prints instances by those three values.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataObdeDexModel {
    public static final int $stable = 0;
    private final String obdeDexId;
    private final String beginDate;
    private final String endDate;

    public ExportDataObdeDexModel(String obdeDexId, String beginDate, String endDate) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        // The dates are stored as given text; nothing here parses them or checks that beginDate
        // comes before endDate.
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataObdeDexModel)) {
            return false;
        }
        ExportDataObdeDexModel exportDataObdeDexModel = (ExportDataObdeDexModel) obj;
        return Intrinsics.areEqual(this.obdeDexId, exportDataObdeDexModel.obdeDexId) && Intrinsics.areEqual(this.beginDate, exportDataObdeDexModel.beginDate) && Intrinsics.areEqual(this.endDate, exportDataObdeDexModel.endDate);
    }

    public int hashCode() {
        // Combines the fields in the same order equals compares them, so equal instances always
        // hash alike.
        return (this.obdeDexId.hashCode() * 31 + this.beginDate.hashCode()) * 31 + this.endDate.hashCode();
    }

    public String toString() {
        return "ExportDataObdeDexModel(obdeDexId=" + this.obdeDexId + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ")";
    }
}
