/*
 * Carries three required strings, an id, a document type and a filter id, and compares, hashes and
 * prints instances by those values.
 */
package app.model4;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExportDataModel {
    public static final int $stable = 0;
    private final String id;
    private final String docType;
    private final String filterId;

    public ExportDataModel(String id, String docType, String filterId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        this.id = id;
        this.docType = docType;
        this.filterId = filterId;
    }

    // A set bit 4 in the mask replaces the filter id with its default value.
    public ExportDataModel(String id, String docType, String filterId, int i, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are not tested, so id and docType are always taken as passed; with i = 4
        // the filterId argument is ignored and the value returned by ConstantsLookup.defaultString
        // is used, which the main constructor's null check then also covers.
        this(id, docType, (i & 4) != 0 ? ConstantsLookup.defaultString(StringCompanionObject.INSTANCE) : filterId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataModel)) {
            return false;
        }
        ExportDataModel exportDataModel = (ExportDataModel) obj;
        return Intrinsics.areEqual(this.id, exportDataModel.id) && Intrinsics.areEqual(this.docType, exportDataModel.docType) && Intrinsics.areEqual(this.filterId, exportDataModel.filterId);
    }

    public int hashCode() {
        // Folds id, docType and filterId with multiplier 31, the same fields equals compares, so
        // equal instances hash alike.
        return (this.id.hashCode() * 31 + this.docType.hashCode()) * 31 + this.filterId.hashCode();
    }

    public String toString() {
        return "ExportDataModel(id=" + this.id + ", docType=" + this.docType + ", filterId=" + this.filterId + ")";
    }
}
