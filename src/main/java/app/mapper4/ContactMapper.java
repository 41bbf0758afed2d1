/*
 * Copies certificate-issue settings into a CertIssueInfo field by field. Email, full name,
 * position and organization fall back to an empty string when null, while uuid, phone and request
 * id pass through exactly as read and may stay null. The shared INSTANCE holds no state, so any
 * caller can use it concurrently without setup.
 */
package app.mapper4;

import api.response.CertIssueSettings;
import mapper.Mapper;
import app.model4.CertIssueInfo;

public final class ContactMapper implements Mapper<CertIssueSettings, CertIssueInfo> {
    public static final ContactMapper INSTANCE = new ContactMapper();

    private ContactMapper() {
    }

    @Override
    public CertIssueInfo map(CertIssueSettings certIssueSettings) {
        String uuid = certIssueSettings.getUuid();
        String phone = certIssueSettings.getPhone();
        String email = certIssueSettings.getEmail();
        if (email == null) {
            email = "";
        }
        String fullName = certIssueSettings.getFullName();
        if (fullName == null) {
            fullName = "";
        }
        String requestId = certIssueSettings.getRequestId();
        String position = certIssueSettings.getPosition();
        if (position == null) {
            position = "";
        }
        String organization = certIssueSettings.getOrganization();
        if (organization == null) {
            organization = "";
        }
        return new CertIssueInfo(uuid, phone, email, fullName, requestId, position, organization);
    }
}
