/*
 * Keeps an employee's certificate-issue settings as its own ten fields and also as a ready-built
 * EmployeeCertIssueSettingsBody, which getBody hands out. The constructor validates the required
 * strings, stores all ten values, then builds the body from the same arguments, so the body always
 * matches the fields. equals, hashCode and toString work only on the ten fields. The body is left
 * out because it adds nothing they lack, and it has no value equality of its own.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeCertIssueSettingsRequest {

    private final long employeeId;

    private final String idCardType;

    private final String idCardOther;

    private final String idCardSeries;

    private final String idCardNumber;

    private final String idCardIssueDate;

    private final String idCardIssuer;

    private final String idCardCodeSubdivision;

    private final String snils;

    private final String algorithm;

    private final EmployeeCertIssueSettingsBody body;

    public EmployeeCertIssueSettingsRequest(
            long employeeId,
            String idCardType,
            String idCardOther,
            String idCardSeries,
            String idCardNumber,
            String idCardIssueDate,
            String idCardIssuer,
            String idCardCodeSubdivision,
            String snils,
            String algorithm
    ) {
        // snils is skipped here and may be null. A null in any other string stops construction
        // before any field or body exists.
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSeries, "idCardSeries");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(idCardIssueDate, "idCardIssueDate");
        Intrinsics.checkNotNullParameter(idCardIssuer, "idCardIssuer");
        Intrinsics.checkNotNullParameter(idCardCodeSubdivision, "idCardCodeSubdivision");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.employeeId = employeeId;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSeries = idCardSeries;
        this.idCardNumber = idCardNumber;
        this.idCardIssueDate = idCardIssueDate;
        this.idCardIssuer = idCardIssuer;
        this.idCardCodeSubdivision = idCardCodeSubdivision;
        this.snils = snils;
        this.algorithm = algorithm;
        // The body checks the same eight strings again. They have already passed above, so this
        // call cannot fail on null.
        this.body = new EmployeeCertIssueSettingsBody(
                employeeId,
                idCardType,
                idCardOther,
                idCardSeries,
                idCardNumber,
                idCardIssueDate,
                idCardIssuer,
                idCardCodeSubdivision,
                snils,
                algorithm
        );
    }

    public final EmployeeCertIssueSettingsBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmployeeCertIssueSettingsRequest)) return false;
        EmployeeCertIssueSettingsRequest other = (EmployeeCertIssueSettingsRequest) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two null snils values as equal and a null against a non-null
        // as unequal.
        if (this.employeeId != other.employeeId) return false;
        if (!Intrinsics.areEqual(this.idCardType, other.idCardType)) return false;
        if (!Intrinsics.areEqual(this.idCardOther, other.idCardOther)) return false;
        if (!Intrinsics.areEqual(this.idCardSeries, other.idCardSeries)) return false;
        if (!Intrinsics.areEqual(this.idCardNumber, other.idCardNumber)) return false;
        if (!Intrinsics.areEqual(this.idCardIssueDate, other.idCardIssueDate)) return false;
        if (!Intrinsics.areEqual(this.idCardIssuer, other.idCardIssuer)) return false;
        if (!Intrinsics.areEqual(this.idCardCodeSubdivision, other.idCardCodeSubdivision)) return false;
        if (!Intrinsics.areEqual(this.snils, other.snils)) return false;
        if (!Intrinsics.areEqual(this.algorithm, other.algorithm)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the ten fields in declaration order. For example, employeeId 7
        // starts the fold at 7*31 plus the idCardType hash.
        int i = Long.hashCode(this.employeeId) * 31 + this.idCardType.hashCode();
        i = i * 31 + this.idCardOther.hashCode();
        i = i * 31 + this.idCardSeries.hashCode();
        i = i * 31 + this.idCardNumber.hashCode();
        i = i * 31 + this.idCardIssueDate.hashCode();
        i = i * 31 + this.idCardIssuer.hashCode();
        i = i * 31 + this.idCardCodeSubdivision.hashCode();
        i = i * 31;
        // snils is the only field here that can be null, so it adds 0 in that case instead of
        // throwing.
        String snils = this.snils;
        i = i + (snils == null ? 0 : snils.hashCode());
        i = i * 31;
        return i + this.algorithm.hashCode();
    }

    @Override
    public String toString() {
        // Prints all ten fields, with snils shown as null when absent. The body is not printed.
        return "EmployeeCertIssueSettingsRequest(employeeId=" + this.employeeId + ", idCardType=" + this.idCardType + ", idCardOther=" + this.idCardOther + ", idCardSeries=" + this.idCardSeries + ", idCardNumber=" + this.idCardNumber + ", idCardIssueDate=" + this.idCardIssueDate + ", idCardIssuer=" + this.idCardIssuer + ", idCardCodeSubdivision=" + this.idCardCodeSubdivision + ", snils=" + this.snils + ", algorithm=" + this.algorithm + ")";
    }
}
