package app.model4;

/**
 * An employee's certificate issue settings as the certificate screens read them; CertIssueInfo (what ContactMapper builds) is one.
 */
public interface EmployeeCertIssueSettingsModel {
    String getUuid();

    String getPhone();

    String getEmail();

    String getFullName();

    String getRequestId();

    String getPosition();

    String getOrganization();
}
