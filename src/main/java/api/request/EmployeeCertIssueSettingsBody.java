/*
 * Immutable payload of an employee id, id card details, snils and an algorithm string, with no
 * getters. EmployeeCertIssueSettingsRequest builds it from its own constructor arguments, so both
 * objects hold the same values.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no equals or hashCode, so equality is identity. snils is the one string not passed to
 * Intrinsics.checkNotNullParameter and may be null.
 */
public final class EmployeeCertIssueSettingsBody {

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

    public EmployeeCertIssueSettingsBody(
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
        // Eight strings must be non-null. A null one throws before any field is set, so a
        // half-filled body is never created. This holds even when the class is built directly
        // rather than through the request.
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSeries, "idCardSeries");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(idCardIssueDate, "idCardIssueDate");
        Intrinsics.checkNotNullParameter(idCardIssuer, "idCardIssuer");
        Intrinsics.checkNotNullParameter(idCardCodeSubdivision, "idCardCodeSubdivision");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        // employeeId is a primitive long and is not checked. Zero or negative ids are stored like
        // any other value.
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
    }
}
