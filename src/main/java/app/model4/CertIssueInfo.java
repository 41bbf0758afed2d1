/*
 * Carries the certificate-issue settings as an immutable value behind
 * EmployeeCertIssueSettingsModel, whose getters it implements by returning the stored fields. Four
 * texts (email, fullName, position, organization) are checked non-null at construction, while
 * uuid, phone and requestId are not. equals, hashCode and toString all cover the seven fields in
 * declaration order.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings for issuing a certificate as ContactMapper builds them; uuid, phone and requestId may be null, the other texts default to "".
 */
public final class CertIssueInfo implements EmployeeCertIssueSettingsModel {
    private final String uuid;
    private final String phone;
    private final String email;
    private final String fullName;
    private final String requestId;
    private final String position;
    private final String organization;

    /**
     * Only the four required texts are checked: a null in any of them throws before any field is
     * set, while a null uuid, phone or requestId is stored as given.
     */
    public CertIssueInfo(String uuid, String phone, String email, String fullName, String requestId, String position, String organization) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(organization, "organization");
        this.uuid = uuid;
        this.phone = phone;
        this.email = email;
        this.fullName = fullName;
        this.requestId = requestId;
        this.position = position;
        this.organization = organization;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final String getFullName() {
        return this.fullName;
    }

    @Override
    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final String getPosition() {
        return this.position;
    }

    @Override
    public final String getOrganization() {
        return this.organization;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertIssueInfo)) {
            return false;
        }
        CertIssueInfo that = (CertIssueInfo) other;
        // Intrinsics.areEqual treats two nulls as equal, so two settings that both lack a request
        // id still compare equal when every other field matches.
        return Intrinsics.areEqual(this.uuid, that.uuid)
                && Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.fullName, that.fullName)
                && Intrinsics.areEqual(this.requestId, that.requestId)
                && Intrinsics.areEqual(this.position, that.position)
                && Intrinsics.areEqual(this.organization, that.organization);
    }

    @Override
    public int hashCode() {
        // The three nullable fields add 0 when null, and the four checked texts are hashed
        // directly. A field added to equals must also be added here, in the same order, to keep
        // equal settings hashing equal.
        int result = (this.uuid == null ? 0 : this.uuid.hashCode());
        result = (result * 31) + (this.phone == null ? 0 : this.phone.hashCode());
        result = (result * 31) + this.email.hashCode();
        result = (result * 31) + this.fullName.hashCode();
        result = (result * 31) + (this.requestId == null ? 0 : this.requestId.hashCode());
        result = (result * 31) + this.position.hashCode();
        result = (result * 31) + this.organization.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CertIssueInfo(uuid=" + this.uuid + ", phone=" + this.phone + ", email=" + this.email + ", fullName=" + this.fullName + ", requestId=" + this.requestId + ", position=" + this.position + ", organization=" + this.organization + ")";
    }
}
