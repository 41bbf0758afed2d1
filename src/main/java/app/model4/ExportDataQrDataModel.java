/*
 * Pairs a thesaurus type string with a nested FieldValues holder that carries a single qr_id. Both
 * levels reject null values at construction and compare by value, so two models are equal exactly
 * when their type and their qr_id match.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataQrDataModel {
    public static final int $stable = 0;
    private final String thesaurusType;
    private final FieldValues fieldValues;

    /**
     * Wraps the one field value kept here, qr_id, so it sits nested under the outer model.
     */
    public static final class FieldValues {
        public static final int $stable = 0;
        private final String qr_id;

        public FieldValues(String qr_id) {
            Intrinsics.checkNotNullParameter(qr_id, "qr_id");
            this.qr_id = qr_id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Folds the instanceof test and the comparison into one expression; a null obj fails
            // instanceof and yields false.
            return (obj instanceof FieldValues) && Intrinsics.areEqual(this.qr_id, ((FieldValues) obj).qr_id);
        }

        public int hashCode() {
            return this.qr_id.hashCode();
        }

        public String toString() {
            return "FieldValues(qr_id=" + this.qr_id + ")";
        }
    }

    public ExportDataQrDataModel(String thesaurusType, FieldValues fieldValues) {
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        Intrinsics.checkNotNullParameter(fieldValues, "fieldValues");
        this.thesaurusType = thesaurusType;
        this.fieldValues = fieldValues;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataQrDataModel)) {
            return false;
        }
        ExportDataQrDataModel exportDataQrDataModel = (ExportDataQrDataModel) obj;
        return Intrinsics.areEqual(this.thesaurusType, exportDataQrDataModel.thesaurusType) && Intrinsics.areEqual(this.fieldValues, exportDataQrDataModel.fieldValues);
    }

    public int hashCode() {
        // Order-dependent fold: thesaurusType hash times 31 plus the FieldValues hash, which is
        // just the hash of qr_id.
        return this.fieldValues.hashCode() + (this.thesaurusType.hashCode() * 31);
    }

    public String toString() {
        return "ExportDataQrDataModel(thesaurusType=" + this.thesaurusType + ", fieldValues=" + this.fieldValues + ")";
    }
}
