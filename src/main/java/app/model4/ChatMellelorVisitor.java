/*
 * Bundles the visitor's contact fields with a visitor hash as an immutable value that extends
 * ChatMellelorVisitorModel. The outer object requires a Fields instance but allows a null hash,
 * and the nested Fields lets every contact value be null. Both classes define equals and hashCode
 * over all their fields, so two visitors are equal when the hash and each of the five contact
 * values match.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The chat visitor of the current client: the contact fields shown to the chat operator and the
 * visitor hash. The chat session gets it as JSON (a default Gson), so the field names are the keys.
 */
public final class ChatMellelorVisitor extends ChatMellelorVisitorModel {
    private final Fields fields;
    private final String hash;

    /**
     * fields is checked non-null, so equals and hashCode can call into it without guards; hash is
     * stored as given.
     */
    public ChatMellelorVisitor(Fields fields, String hash) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
        this.hash = hash;
    }

    public final Fields getFields() {
        return this.fields;
    }

    public final String getHash() {
        return this.hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMellelorVisitor)) {
            return false;
        }
        ChatMellelorVisitor that = (ChatMellelorVisitor) other;
        return Intrinsics.areEqual(this.fields, that.fields) && Intrinsics.areEqual(this.hash, that.hash);
    }

    @Override
    public int hashCode() {
        // The Fields hash is weighted by 31 and a null hash adds 0, so a visitor with a null hash
        // hashes to 31 times its Fields hash.
        return this.fields.hashCode() * 31 + (this.hash == null ? 0 : this.hash.hashCode());
    }

    @Override
    public String toString() {
        return "ChatMellelorVisitor(fields=" + this.fields + ", hash=" + this.hash + ")";
    }

    /** The visitor's contact fields; any of them may be null. */
    public static final class Fields {
        private final String email;
        private final String name;
        private final String company;
        private final String phone;
        private final String comment;

        /**
         * No checks here: any of the five values may be null and stays null.
         */
        public Fields(String email, String name, String company, String phone, String comment) {
            this.email = email;
            this.name = name;
            this.company = company;
            this.phone = phone;
            this.comment = comment;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getName() {
            return this.name;
        }

        public final String getCompany() {
            return this.company;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getComment() {
            return this.comment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Fields)) {
                return false;
            }
            Fields that = (Fields) other;
            return Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.company, that.company) && Intrinsics.areEqual(this.phone, that.phone)
                    && Intrinsics.areEqual(this.comment, that.comment);
        }

        @Override
        public int hashCode() {
            // Chains the five values in declaration order with the 31 multiplier, each null adding
            // 0, so a Fields with every value null hashes to 0.
            int result = this.email == null ? 0 : this.email.hashCode();
            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + (this.company == null ? 0 : this.company.hashCode());
            result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
            return result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        }

        @Override
        public String toString() {
            return "Fields(email=" + this.email + ", name=" + this.name + ", company=" + this.company
                    + ", phone=" + this.phone + ", comment=" + this.comment + ")";
        }
    }
}
