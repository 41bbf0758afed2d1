/*
 * Immutable record of seven texts describing one certificate issue request, with equals, hashCode
 * and toString over all seven in declaration order. No field is checked, so any of them may be
 * null, and equality then needs the same fields to be null on both sides.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST /api/certIssueSettings/employee (BankApi.getEmployeeCertIssueSettings).
 */
public final class CertIssueSettings {
    private final String email;
    private final String fullName;
    private final String organization;
    private final String phone;
    private final String position;
    private final String requestId;
    private final String uuid;

    /**
     * Seven String parameters in the order email, fullName, organization, phone, position,
     * requestId, uuid. A swapped pair still compiles, so match call sites to this order.
     */
    public CertIssueSettings(String email, String fullName, String organization, String phone, String position, String requestId, String uuid) {
        this.email = email;
        this.fullName = fullName;
        this.organization = organization;
        this.phone = phone;
        this.position = position;
        this.requestId = requestId;
        this.uuid = uuid;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertIssueSettings)) {
            return false;
        }
        CertIssueSettings that = (CertIssueSettings) other;
        // Two settings are equal only when all seven texts match exactly, so the same person with
        // a different requestId or uuid is a different value.
        return Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.fullName, that.fullName)
                && Intrinsics.areEqual(this.organization, that.organization)
                && Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.position, that.position)
                && Intrinsics.areEqual(this.requestId, that.requestId)
                && Intrinsics.areEqual(this.uuid, that.uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal settings always share a hash.
        return Objects.hash(email, fullName, organization, phone, position, requestId, uuid);
    }

    @Override
    public String toString() {
        // Prints every field, email and phone included, so logging an instance writes those texts
        // out.
        return "CertIssueSettings(email=" + this.email + ", fullName=" + this.fullName + ", organization=" + this.organization + ", phone=" + this.phone + ", position=" + this.position + ", requestId=" + this.requestId + ", uuid=" + this.uuid + ')';
    }
}
