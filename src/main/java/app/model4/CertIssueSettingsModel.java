package app.model4;

/**
 * The settings for issuing a signing key certificate that the issue screen shows with a NEW key's
 * status (StatusItemFactory puts its instruction under the status).
 */
public interface CertIssueSettingsModel {
    /** What the employee has to do to get the certificate issued; may be empty. */
    String getInstruction();
}
