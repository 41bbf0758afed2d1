package app.model4;

import app.util.ConstantsLookup;

import ku.M_2;
import ku.h_2;
import ku.p_2;

/**
 * Value type for an export request. Equality and hash cover id, docType and filterId.
 */
public final class ExportDataModel {
    public static final int $stable = 0;
    private final String id;
    private final String docType;
    private final String filterId;

    public ExportDataModel(String id, String docType, String filterId) {
        p_2.f(id, "id");
        p_2.f(docType, "docType");
        p_2.f(filterId, "filterId");
        this.id = id;
        this.docType = docType;
        this.filterId = filterId;
    }

    // A set bit 4 in the mask replaces the filter id with its default value.
    public ExportDataModel(String id, String docType, String filterId, int i, h_2 marker) {
        // Bit 4 is the third parameter, filterId. For example, i = 4 takes id and docType from the
        // arguments and the filter from the default lookup.
        this(id, docType, (i & 4) != 0 ? ConstantsLookup.defaultString(M_2.a) : filterId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataModel)) {
            return false;
        }
        ExportDataModel exportDataModel = (ExportDataModel) obj;
        return p_2.a(this.id, exportDataModel.id) && p_2.a(this.docType, exportDataModel.docType) && p_2.a(this.filterId, exportDataModel.filterId);
    }

    public int hashCode() {
        // Same field order as equals. No field has a null guard.
        return (this.id.hashCode() * 31 + this.docType.hashCode()) * 31 + this.filterId.hashCode();
    }

    public String toString() {
        return "ExportDataModel(id=" + this.id + ", docType=" + this.docType + ", filterId=" + this.filterId + ")";
    }
}
