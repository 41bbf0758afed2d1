/*
 * Immutable value holder for one limit record. Its eight text fields, all of which may be null,
 * are set once in the constructor and exposed through the ObdeDexLimitModel getters. Equality,
 * hashing and the text form follow the Kotlin data class pattern over all eight fields in
 * declaration order.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment limit from the server's directory: id, limit code, appearance id, type and period in Russian, maximum amount, then type and period in English.
 */
public final class Limit implements ObdeDexLimitModel {
    private final String id;
    private final String limitCode;
    private final String appearanceId;
    private final String typeRu;
    private final String periodRu;
    private final String maxAmount;
    private final String typeEn;
    private final String periodEn;

    /**
     * No argument is checked, so any field, including id and maxAmount, may be null. maxAmount
     * stays text and is never parsed here.
     */
    public Limit(String id, String limitCode, String appearanceId, String typeRu, String periodRu, String maxAmount, String typeEn, String periodEn) {
        this.id = id;
        this.limitCode = limitCode;
        this.appearanceId = appearanceId;
        this.typeRu = typeRu;
        this.periodRu = periodRu;
        this.maxAmount = maxAmount;
        this.typeEn = typeEn;
        this.periodEn = periodEn;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getLimitCode() {
        return this.limitCode;
    }

    @Override
    public final String getAppearanceId() {
        return this.appearanceId;
    }

    @Override
    public final String getTypeRu() {
        return this.typeRu;
    }

    @Override
    public final String getPeriodRu() {
        return this.periodRu;
    }

    @Override
    public final String getMaxAmount() {
        return this.maxAmount;
    }

    @Override
    public final String getTypeEn() {
        return this.typeEn;
    }

    @Override
    public final String getPeriodEn() {
        return this.periodEn;
    }

    /**
     * Two limits are equal only when all eight fields match. Intrinsics.areEqual treats two nulls
     * as equal and a null against a value as unequal, so a limit without an appearanceId differs
     * from an otherwise identical one that has it. The instanceof test also makes equals(null)
     * return false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limit)) {
            return false;
        }
        Limit that = (Limit) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.limitCode, that.limitCode)
                && Intrinsics.areEqual(this.appearanceId, that.appearanceId)
                && Intrinsics.areEqual(this.typeRu, that.typeRu)
                && Intrinsics.areEqual(this.periodRu, that.periodRu)
                && Intrinsics.areEqual(this.maxAmount, that.maxAmount)
                && Intrinsics.areEqual(this.typeEn, that.typeEn)
                && Intrinsics.areEqual(this.periodEn, that.periodEn);
    }

    /**
     * Consistent with equals: each step multiplies the running value by 31 and adds the next
     * field's hash, or 0 for null, and int overflow simply wraps. Example: id "a" (hash 97) and
     * limitCode "b" (hash 98) give 97 × 31 + 98 = 3105 after the second step.
     */
    @Override
    public int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = (result * 31) + (this.limitCode == null ? 0 : this.limitCode.hashCode());
        result = (result * 31) + (this.appearanceId == null ? 0 : this.appearanceId.hashCode());
        result = (result * 31) + (this.typeRu == null ? 0 : this.typeRu.hashCode());
        result = (result * 31) + (this.periodRu == null ? 0 : this.periodRu.hashCode());
        result = (result * 31) + (this.maxAmount == null ? 0 : this.maxAmount.hashCode());
        result = (result * 31) + (this.typeEn == null ? 0 : this.typeEn.hashCode());
        result = (result * 31) + (this.periodEn == null ? 0 : this.periodEn.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, with nulls shown as "null".
     */
    @Override
    public String toString() {
        return "Limit(id=" + this.id + ", limitCode=" + this.limitCode + ", appearanceId=" + this.appearanceId + ", typeRu=" + this.typeRu + ", periodRu=" + this.periodRu + ", maxAmount=" + this.maxAmount + ", typeEn=" + this.typeEn + ", periodEn=" + this.periodEn + ")";
    }
}
