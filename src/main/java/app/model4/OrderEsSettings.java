package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The certificate issue settings the bank gives for the employee of a signing-key order: the
 * request id and uuid of the certificate request (empty while none can be made) and the contact
 * the certificate is issued to (full name, position, organization, e-mail, phone).
 */
public final class OrderEsSettings {
    private final String requestId;
    private final String uuid;
    private final String fullName;
    private final String position;
    private final String organization;
    private final String email;
    private final String phone;

    public OrderEsSettings(String requestId, String uuid, String fullName, String position, String organization, String email, String phone) {
        this.requestId = requestId == null ? "" : requestId;
        this.uuid = uuid == null ? "" : uuid;
        this.fullName = fullName == null ? "" : fullName;
        this.position = position == null ? "" : position;
        this.organization = organization == null ? "" : organization;
        this.email = email == null ? "" : email;
        this.phone = phone == null ? "" : phone;
    }

    /** The settings as the certificate issue request returned them. */
    public static OrderEsSettings from(EmployeeCertIssueSettingsModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return new OrderEsSettings(model.getRequestId(), model.getUuid(), model.getFullName(), model.getPosition(), model.getOrganization(), model.getEmail(), model.getPhone());
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    /** Whether the bank allows a certificate request for the employee (it gave a request id). */
    public final boolean isIssueAllowed() {
        return this.requestId.length() > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderEsSettings)) {
            return false;
        }
        OrderEsSettings that = (OrderEsSettings) other;
        return this.requestId.equals(that.requestId) && this.uuid.equals(that.uuid) && this.fullName.equals(that.fullName)
                && this.position.equals(that.position) && this.organization.equals(that.organization)
                && this.email.equals(that.email) && this.phone.equals(that.phone);
    }

    @Override
    public int hashCode() {
        int result = this.requestId.hashCode();
        result = result * 31 + this.uuid.hashCode();
        result = result * 31 + this.fullName.hashCode();
        result = result * 31 + this.position.hashCode();
        result = result * 31 + this.organization.hashCode();
        result = result * 31 + this.email.hashCode();
        return result * 31 + this.phone.hashCode();
    }

    @Override
    public String toString() {
        return "OrderEsSettings(requestId=" + this.requestId + ", uuid=" + this.uuid + ", fullName=" + this.fullName
                + ", position=" + this.position + ", organization=" + this.organization + ", email=" + this.email
                + ", phone=" + this.phone + ")";
    }
}
