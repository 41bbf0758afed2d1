/*
 * Holds the three text values of a license answer and compares and hashes them as one value. From
 * number alone it derives a single yes-or-no answer, getRights.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET indicator/license (BankApi.getLicenseIndicator).
 */
public final class IndicatorLicense {
    private final String issueDate;
    private final String number;
    private final String type;

    public IndicatorLicense(String issueDate, String number, String type) {
        this.issueDate = issueDate;
        this.number = number;
        this.type = type;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorLicense)) {
            return false;
        }
        IndicatorLicense that = (IndicatorLicense) other;
        // Null-aware comparison of issueDate, number and type. Two licenses that are equal here
        // also agree on getRights, since getRights reads only number.
        return Intrinsics.areEqual(this.issueDate, that.issueDate)
                && Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(issueDate, number, type);
    }

    @Override
    public String toString() {
        return "IndicatorLicense(issueDate=" + this.issueDate + ", number=" + this.number + ", type=" + this.type + ')';
    }

    /** True when the client holds an indicator license, i.e. the license has a number. */
    public final boolean getRights() {
        // A null number and an empty one both give false. Any other text gives true, even a single
        // space: " " has length 1, so it yields true.
        return this.number != null && this.number.length() > 0;
    }
}
