/*
 * Holds seven string fields of an identity document as a value object that implements the empty
 * EmployeeIdCardResponse interface.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET employees/{id}/idCard (BankApi.getEmployeeIdCard).
 */
public final class EmployeeIdCard implements EmployeeIdCardResponse {
    private final String birthPlace;
    private final String divisionCode;
    private final String issueDate;
    private final String issuedBy;
    private final String number;
    private final String series;
    private final String typeId;

    /**
     * All seven parameters are Strings, so the order must be followed exactly; passing number and
     * series the other way round compiles and is accepted without complaint.
     */
    public EmployeeIdCard(String birthPlace, String divisionCode, String issueDate, String issuedBy, String number, String series, String typeId) {
        this.birthPlace = birthPlace;
        this.divisionCode = divisionCode;
        this.issueDate = issueDate;
        this.issuedBy = issuedBy;
        this.number = number;
        this.series = series;
        this.typeId = typeId;
    }

    public final String getBirthPlace() {
        return this.birthPlace;
    }

    public final String getDivisionCode() {
        return this.divisionCode;
    }

    /**
     * The issue date is a raw string and is not parsed here.
     */
    public final String getIssueDate() {
        return this.issueDate;
    }

    public final String getIssuedBy() {
        return this.issuedBy;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getSeries() {
        return this.series;
    }

    public final String getTypeId() {
        return this.typeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeIdCard)) {
            return false;
        }
        EmployeeIdCard that = (EmployeeIdCard) other;
        // Compares every field null-safely, so two cards are equal only when all seven strings
        // match or are both null.
        return Intrinsics.areEqual(this.birthPlace, that.birthPlace)
                && Intrinsics.areEqual(this.divisionCode, that.divisionCode)
                && Intrinsics.areEqual(this.issueDate, that.issueDate)
                && Intrinsics.areEqual(this.issuedBy, that.issuedBy)
                && Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.series, that.series)
                && Intrinsics.areEqual(this.typeId, that.typeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, with null fields counting as 0.
        return Objects.hash(birthPlace, divisionCode, issueDate, issuedBy, number, series, typeId);
    }

    @Override
    public String toString() {
        // Prints every field in full, including number and series, so logging an instance writes
        // these values out.
        return "EmployeeIdCard(birthPlace=" + this.birthPlace + ", divisionCode=" + this.divisionCode + ", issueDate=" + this.issueDate + ", issuedBy=" + this.issuedBy + ", number=" + this.number + ", series=" + this.series + ", typeId=" + this.typeId + ')';
    }
}
