/*
 * Models one tax calendar task as an immutable record with two nested value types: Reference for
 * the payment the task asks for and Assignee for a document made for it. A Task holds one
 * Reference and two Assignee slots, one for the main payment document and one for the penalty
 * document, and any of them may be null. Equality and hashing pass down into the nested types, so
 * two tasks match only when their maps, forms and document details also match.
 */
package app.model4;

import java.util.HashMap;

import codes.RecipientType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One tax calendar task as the task list shows it: id, title, event date, description, end date, the payment it asks for, the payment and penalty documents made for it, comments and the calendar event id.
 */
public final class Task {
    /**
     * The payment the task asks for: the payment document's fields, its form, and the penalty payment's fields.
     */
    public static final class Reference {
        /**
         * The constructor keeps the caller's map and the getter returns that same object. A change
         * made through either reference shows up here.
         */
        private final HashMap<String, String> paymentContent;
        private final RecipientType paymentForm;
        /**
         * Penalty payment fields, held in a map separate from paymentContent and shared with the
         * caller in the same way.
         */
        private final HashMap<String, String> penaltyContent;

        /**
         * Accepts null for each part and makes no copy of the maps.
         */
        public Reference(HashMap<String, String> paymentContent, RecipientType paymentForm, HashMap<String, String> penaltyContent) {
            this.paymentContent = paymentContent;
            this.paymentForm = paymentForm;
            this.penaltyContent = penaltyContent;
        }

        public final HashMap<String, String> getPaymentContent() {
            return this.paymentContent;
        }

        public final RecipientType getPaymentForm() {
            return this.paymentForm;
        }

        public final HashMap<String, String> getPenaltyContent() {
            return this.penaltyContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reference)) {
                return false;
            }
            Reference that = (Reference) other;
            // HashMap equality compares entries, not identity. Two references built from different
            // map objects with the same keys and values are therefore equal.
            return Intrinsics.areEqual(this.paymentContent, that.paymentContent)
                    && Intrinsics.areEqual(this.paymentForm, that.paymentForm)
                    && Intrinsics.areEqual(this.penaltyContent, that.penaltyContent);
        }

        @Override
        public int hashCode() {
            // Starts at 0, so the first step yields just paymentContent's hash. A map's hash
            // depends on its entries, so changing a map after this object is used as a hash key
            // changes its hash, and lookups by that key stop finding it.
            int result = 0;
            result = (result * 31) + (this.paymentContent == null ? 0 : this.paymentContent.hashCode());
            result = (result * 31) + (this.paymentForm == null ? 0 : this.paymentForm.hashCode());
            result = (result * 31) + (this.penaltyContent == null ? 0 : this.penaltyContent.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Reference(paymentContent=" + this.paymentContent + ", paymentForm=" + this.paymentForm + ", penaltyContent=" + this.penaltyContent + ")";
        }
    }

    /**
     * The document created for the task (or for its penalty): date, id and status.
     */
    public static final class Assignee {
        private final String docDate;
        private final String docId;
        /**
         * The document status is a boxed number that may be null. areEqual compares it by value,
         * so two Integer objects holding the same number are equal.
         */
        private final Integer docStatus;

        public Assignee(String docDate, String docId, Integer docStatus) {
            this.docDate = docDate;
            this.docId = docId;
            this.docStatus = docStatus;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final Integer getDocStatus() {
            return this.docStatus;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Assignee)) {
                return false;
            }
            Assignee that = (Assignee) other;
            return Intrinsics.areEqual(this.docDate, that.docDate)
                    && Intrinsics.areEqual(this.docId, that.docId)
                    && Intrinsics.areEqual(this.docStatus, that.docStatus);
        }

        @Override
        public int hashCode() {
            // Uses the same fold as Reference. With docDate null, docId "7" (hash 55) and
            // docStatus 2, the result is ((0*31+0)*31+55)*31+2 = 1707.
            int result = 0;
            result = (result * 31) + (this.docDate == null ? 0 : this.docDate.hashCode());
            result = (result * 31) + (this.docId == null ? 0 : this.docId.hashCode());
            result = (result * 31) + (this.docStatus == null ? 0 : this.docStatus.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Assignee(docDate=" + this.docDate + ", docId=" + this.docId + ", docStatus=" + this.docStatus + ")";
        }
    }

    private final String id;
    private final String title;
    private final String eventDate;
    private final String description;
    private final String endDate;
    private final Reference reference;
    /**
     * Assignee for the task's main payment document, which may be null. penaltyDocInfo below is a
     * separate slot for the penalty document, so the two are kept apart.
     */
    private final Assignee docInfo;
    private final Assignee penaltyDocInfo;
    private final String comments;
    private final String eventId;

    /**
     * Stores all ten values positionally with no checks. Seven of them are String, so a swapped
     * pair such as eventDate and endDate compiles and goes unnoticed.
     */
    public Task(String id, String title, String eventDate, String description, String endDate, Reference reference, Assignee docInfo, Assignee penaltyDocInfo, String comments, String eventId) {
        this.id = id;
        this.title = title;
        this.eventDate = eventDate;
        this.description = description;
        this.endDate = endDate;
        this.reference = reference;
        this.docInfo = docInfo;
        this.penaltyDocInfo = penaltyDocInfo;
        this.comments = comments;
        this.eventId = eventId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final Reference getReference() {
        return this.reference;
    }

    public final Assignee getDocInfo() {
        return this.docInfo;
    }

    public final Assignee getPenaltyDocInfo() {
        return this.penaltyDocInfo;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getEventId() {
        return this.eventId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Task)) {
            return false;
        }
        Task that = (Task) other;
        // Compares every field, including the nested Reference and Assignee objects, which compare
        // their own fields in turn. Null on both sides counts as equal.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.eventDate, that.eventDate)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.endDate, that.endDate)
                && Intrinsics.areEqual(this.reference, that.reference)
                && Intrinsics.areEqual(this.docInfo, that.docInfo)
                && Intrinsics.areEqual(this.penaltyDocInfo, that.penaltyDocInfo)
                && Intrinsics.areEqual(this.comments, that.comments)
                && Intrinsics.areEqual(this.eventId, that.eventId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hashes the ten fields in declaration order, with null counted as 0. For the nested parts
        // it calls Reference.hashCode and Assignee.hashCode.
        result = (result * 31) + (this.id == null ? 0 : this.id.hashCode());
        result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        result = (result * 31) + (this.eventDate == null ? 0 : this.eventDate.hashCode());
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        result = (result * 31) + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = (result * 31) + (this.reference == null ? 0 : this.reference.hashCode());
        result = (result * 31) + (this.docInfo == null ? 0 : this.docInfo.hashCode());
        result = (result * 31) + (this.penaltyDocInfo == null ? 0 : this.penaltyDocInfo.hashCode());
        result = (result * 31) + (this.comments == null ? 0 : this.comments.hashCode());
        result = (result * 31) + (this.eventId == null ? 0 : this.eventId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Task(id=" + this.id + ", title=" + this.title + ", eventDate=" + this.eventDate + ", description=" + this.description + ", endDate=" + this.endDate + ", reference=" + this.reference + ", docInfo=" + this.docInfo + ", penaltyDocInfo=" + this.penaltyDocInfo + ", comments=" + this.comments + ", eventId=" + this.eventId + ")";
    }
}
