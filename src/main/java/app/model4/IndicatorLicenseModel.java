/*
 * Holds three optional text values of a licence, none of them checked or parsed, and compares,
 * hashes and prints instances by all three.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The licence of the indicator service: its number, type and issue date, as the server sent them.
 */
public final class IndicatorLicenseModel {
    private final String number;
    private final String type;
    private final String issueDate;

    public IndicatorLicenseModel(String number, String type, String issueDate) {
        this.number = number;
        this.type = type;
        this.issueDate = issueDate;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getType() {
        return this.type;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorLicenseModel)) {
            return false;
        }
        IndicatorLicenseModel that = (IndicatorLicenseModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // licences with every field null are equal to each other.
        return Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.issueDate, that.issueDate);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0; for number "A" (hash 65) with the rest null, the result goes 65,
        // then 65*31 = 2015, then 2015*31 = 62465.
        int result = (this.number == null ? 0 : this.number.hashCode());
        result = (result * 31) + (this.type == null ? 0 : this.type.hashCode());
        result = (result * 31) + (this.issueDate == null ? 0 : this.issueDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IndicatorLicenseModel(number=" + this.number + ", type=" + this.type + ", issueDate=" + this.issueDate + ")";
    }
}
