/*
 * Holds a signing-key request for one employee: the employee and optional existing key ids, a
 * certificate number, phone and SNILS data, and an optional nested identity document. IdCard keeps
 * the document details as plain strings, with no parsing or checks. Its equals and hashCode feed
 * into the outer request's through Intrinsics.areEqual and Objects.hash. No field is checked for
 * null, so callers decide which fields are required.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the request that creates a cloud signature key for an employee. A null idCard sends no identity document block.
 */
public final class CreateEsRequest {
    /**
     * Nested block of CreateEsRequest.
     */
    public static final class IdCard {
        /**
         * Each document attribute, issueDate included, is kept as the raw string the caller gave.
         * Its format is whatever the caller chose, and nothing here checks or converts it.
         */
        private final String type;
        private final String series;
        private final String number;
        private final String issuedBy;
        private final String issueDate;
        private final String issuerCode;
        private final String birthPlace;

        /**
         * Takes the seven attributes in field order, and any of them may be null.
         */
        public IdCard(String type, String series, String number, String issuedBy, String issueDate, String issuerCode, String birthPlace) {
            this.type = type;
            this.series = series;
            this.number = number;
            this.issuedBy = issuedBy;
            this.issueDate = issueDate;
            this.issuerCode = issuerCode;
            this.birthPlace = birthPlace;
        }

        public final String getType() {
            return this.type;
        }

        public final String getSeries() {
            return this.series;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getIssuedBy() {
            return this.issuedBy;
        }

        public final String getIssueDate() {
            return this.issueDate;
        }

        public final String getIssuerCode() {
            return this.issuerCode;
        }

        public final String getBirthPlace() {
            return this.birthPlace;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdCard)) {
                return false;
            }
            IdCard that = (IdCard) other;
            // Compares all seven attributes with null-safe equality, so two cards that differ only
            // in issuerCode are unequal.
            return Intrinsics.areEqual(this.type, that.type)
                    && Intrinsics.areEqual(this.series, that.series)
                    && Intrinsics.areEqual(this.number, that.number)
                    && Intrinsics.areEqual(this.issuedBy, that.issuedBy)
                    && Intrinsics.areEqual(this.issueDate, that.issueDate)
                    && Intrinsics.areEqual(this.issuerCode, that.issuerCode)
                    && Intrinsics.areEqual(this.birthPlace, that.birthPlace);
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields in the same order as equals, so equal cards always hash
            // alike.
            return Objects.hash(type, series, number, issuedBy, issueDate, issuerCode, birthPlace);
        }

        @Override
        public String toString() {
            return "IdCard(type=" + this.type + ", series=" + this.series + ", number=" + this.number + ", issuedBy=" + this.issuedBy + ", issueDate=" + this.issueDate + ", issuerCode=" + this.issuerCode + ", birthPlace=" + this.birthPlace + ')';
        }
    }

    private final String employeeId;
    /**
     * A boxed Long, so that a missing key can be null. equals compares the value, so two separate
     * Long objects both holding 7 still match.
     */
    private final Long keyId;
    /**
     * May be null. equals then matches only another request whose idCard is also null, and
     * hashCode counts it as 0.
     */
    private final IdCard idCard;
    private final String snilsNotification;
    private final String certNumber;
    private final String phone;
    private final String snils;

    public CreateEsRequest(String employeeId, Long keyId, IdCard idCard, String snilsNotification, String certNumber, String phone, String snils) {
        this.employeeId = employeeId;
        this.keyId = keyId;
        this.idCard = idCard;
        this.snilsNotification = snilsNotification;
        this.certNumber = certNumber;
        this.phone = phone;
        this.snils = snils;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final Long getKeyId() {
        return this.keyId;
    }

    public final IdCard getIdCard() {
        return this.idCard;
    }

    public final String getSnilsNotification() {
        return this.snilsNotification;
    }

    public final String getCertNumber() {
        return this.certNumber;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSnils() {
        return this.snils;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateEsRequest)) {
            return false;
        }
        CreateEsRequest that = (CreateEsRequest) other;
        // The nested idCard is compared through IdCard.equals, so two requests built with separate
        // but identical cards are equal.
        return Intrinsics.areEqual(this.employeeId, that.employeeId)
                && Intrinsics.areEqual(this.keyId, that.keyId)
                && Intrinsics.areEqual(this.idCard, that.idCard)
                && Intrinsics.areEqual(this.snilsNotification, that.snilsNotification)
                && Intrinsics.areEqual(this.certNumber, that.certNumber)
                && Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.snils, that.snils);
    }

    @Override
    public int hashCode() {
        // A null field adds 0 to the hash, while a present idCard adds its own seven-field hash.
        return Objects.hash(employeeId, keyId, idCard, snilsNotification, certNumber, phone, snils);
    }

    @Override
    public String toString() {
        // Prints the nested card through IdCard.toString, so all the values appear on one line.
        return "CreateEsRequest(employeeId=" + this.employeeId + ", keyId=" + this.keyId + ", idCard=" + this.idCard + ", snilsNotification=" + this.snilsNotification + ", certNumber=" + this.certNumber + ", phone=" + this.phone + ", snils=" + this.snils + ')';
    }
}
