/*
 * ContactInfo pairs a contractor id with a Payload of four strings. Like Payload, it compares,
 * hashes and prints by value. The id is a primitive long and the payload must not be null. Payload
 * accepts null in any of its fields, and its equals treats two nulls as equal. Both hashCode
 * methods pass to Objects.hash the same fields that equals compares, so equal objects hash alike.
 */
package app.contact;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A contractor's contact whose value the bank resolves (app.documents5.BankingDirectory.getEventName
 * sends the contractor id and the payload's value, kind, type and city). A Kotlin data class.
 */
public final class ContactInfo {
    private final long contractorId;
    private final Payload payload;

    public ContactInfo(long contractorId, Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.contractorId = contractorId;
        this.payload = payload;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final Payload getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactInfo)) return false;
        ContactInfo that = (ContactInfo) other;
        // The long id is compared with ==, and the payload by value through Intrinsics.areEqual,
        // which calls Payload.equals.
        return this.contractorId == that.contractorId && Intrinsics.areEqual(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the id to a Long. Any change to the fields compared in equals must be
        // made to this list too.
        return Objects.hash(this.contractorId, this.payload);
    }

    @Override
    public String toString() {
        return "ContactInfo(contractorId=" + this.contractorId + ", payload=" + this.payload + ')';
    }

    /** The contact's value and its kind, type and city. A Kotlin data class. */
    public static final class Payload {
        private final String value;
        private final String kind;
        private final String type;
        private final String city;

        /**
         * There are no null checks here, so any field may be null; toString then prints "null" for
         * it.
         */
        public Payload(String value, String kind, String type, String city) {
            this.value = value;
            this.kind = kind;
            this.type = type;
            this.city = city;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getKind() {
            return this.kind;
        }

        public final String getType() {
            return this.type;
        }

        public final String getCity() {
            return this.city;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Payload)) return false;
            Payload that = (Payload) other;
            // All four fields must match, and a field that is null on both sides counts as equal.
            return Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.kind, that.kind)
                    && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.city, that.city);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.value, this.kind, this.type, this.city);
        }

        @Override
        public String toString() {
            return "Payload(value=" + this.value + ", kind=" + this.kind + ", type=" + this.type + ", city=" + this.city + ')';
        }
    }
}
