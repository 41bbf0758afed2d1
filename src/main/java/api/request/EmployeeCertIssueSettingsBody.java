package api.request;

/**
 * Has no equals or hashCode, so equality is identity. snils is the one string not passed to
 * ku.p_2.f and may be null.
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
        ku.p_2.f(idCardType, "idCardType");
        ku.p_2.f(idCardOther, "idCardOther");
        ku.p_2.f(idCardSeries, "idCardSeries");
        ku.p_2.f(idCardNumber, "idCardNumber");
        ku.p_2.f(idCardIssueDate, "idCardIssueDate");
        ku.p_2.f(idCardIssuer, "idCardIssuer");
        ku.p_2.f(idCardCodeSubdivision, "idCardCodeSubdivision");
        ku.p_2.f(algorithm, "algorithm");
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
