/*
 * Holds one tax-calendar event and its payment data as immutable values with structural equality.
 * Account carries the event's fields plus an optional Recipient and up to two Operation records,
 * and its equals, hashCode and toString cover every field, the nested ones through their own
 * implementations. Recipient and Operation are value classes built the same way, so two Accounts
 * are equal only when their recipients' maps and forms and both operations match as well.
 */
package app.jalnevel.data;

import app.document.DocStatus;
import codes.RecipientType;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

/**
 * One tax-calendar event as app.mapper4.CalendarEventMapper builds it from the server's event
 * (api.response.JalneVelEventResponse): the task's id (null while there is none), the event's id, title,
 * description, the payment it asks for (recipient), its date, end date and comment, and the payment and
 * penalty documents made for it (operation, penaltyOperation). Unlike model.TaxCalendarEventModel, the
 * documents carry their parsed date and status. A Kotlin data class.
 */
public final class Account {
    /**
     * id is a boxed Long so it can be null, while eventId is a primitive that is always present;
     * equals compares id through Objects.equals, so two null ids match.
     */
    private final Long id;
    private final long eventId;
    private final String title;
    private final String description;
    private final Recipient recipient;
    /**
     * Dates are kept as strings, not parsed, so equality compares their text: the same day written
     * in two formats counts as different.
     */
    private final String eventDate;
    private final String endDate;
    private final String comments;
    private final Operation operation;
    private final Operation penaltyOperation;

    /**
     * The constructor assigns without checks; every field except the primitive eventId may be
     * null.
     */
    public Account(Long id, long eventId, String title, String description, Recipient recipient, String eventDate,
            String endDate, String comments, Operation operation, Operation penaltyOperation) {
        this.id = id;
        this.eventId = eventId;
        this.title = title;
        this.description = description;
        this.recipient = recipient;
        this.eventDate = eventDate;
        this.endDate = endDate;
        this.comments = comments;
        this.operation = operation;
        this.penaltyOperation = penaltyOperation;
    }

    public final Long getId() {
        return this.id;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The payment the event asks for; null when the server sent no payment content. */
    public final Recipient getRecipient() {
        return this.recipient;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getComments() {
        return this.comments;
    }

    /** The payment document made for the event; null when there is none, or its status is P. */
    public final Operation getOperation() {
        return this.operation;
    }

    /** The penalty payment document, by the same rules as getOperation. */
    public final Operation getPenaltyOperation() {
        return this.penaltyOperation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account)) {
            return false;
        }
        Account that = (Account) other;
        // eventId is compared with == as a primitive; every other field goes through
        // Objects.equals, which treats two nulls as equal and otherwise uses the field's own
        // equals, so nested Recipient and Operation values compare by content.
        return Objects.equals(this.id, that.id) && this.eventId == that.eventId && Objects.equals(this.title, that.title)
                && Objects.equals(this.description, that.description) && Objects.equals(this.recipient, that.recipient)
                && Objects.equals(this.eventDate, that.eventDate) && Objects.equals(this.endDate, that.endDate)
                && Objects.equals(this.comments, that.comments) && Objects.equals(this.operation, that.operation)
                && Objects.equals(this.penaltyOperation, that.penaltyOperation);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes eventId and combines the same ten fields that equals compares, which
        // keeps equal Accounts at equal hash codes; it builds a varargs array on each call.
        return Objects.hash(this.id, this.eventId, this.title, this.description, this.recipient, this.eventDate,
                this.endDate, this.comments, this.operation, this.penaltyOperation);
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so a Recipient shows its maps and an
        // Operation its date and status inline.
        return "Account(id=" + this.id + ", eventId=" + this.eventId + ", title=" + this.title + ", description="
                + this.description + ", recipient=" + this.recipient + ", eventDate=" + this.eventDate + ", endDate="
                + this.endDate + ", comments=" + this.comments + ", operation=" + this.operation + ", penaltyOperation="
                + this.penaltyOperation + ")";
    }

    /** The payment an event asks for: the payment's fields, its form, and the penalty payment's fields. */
    public static final class Recipient {
        /**
         * The maps are held as given, without copying; they are read-only by rule after
         * construction, since changing one would change this Recipient's equals and hashCode.
         */
        private final HashMap<String, String> paymentContent;
        private final RecipientType paymentForm;
        private final HashMap<String, String> penaltyContent;

        public Recipient(HashMap<String, String> paymentContent, RecipientType paymentForm,
                HashMap<String, String> penaltyContent) {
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
            if (!(other instanceof Recipient)) {
                return false;
            }
            Recipient that = (Recipient) other;
            // paymentForm is compared by reference with ==, while the maps go through
            // Objects.equals and compare entry by entry, whatever their insertion order.
            return Objects.equals(this.paymentContent, that.paymentContent) && this.paymentForm == that.paymentForm
                    && Objects.equals(this.penaltyContent, that.penaltyContent);
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal Recipients hash alike.
            return Objects.hash(this.paymentContent, this.paymentForm, this.penaltyContent);
        }

        @Override
        public String toString() {
            return "Recipient(paymentContent=" + this.paymentContent + ", paymentForm=" + this.paymentForm
                    + ", penaltyContent=" + this.penaltyContent + ")";
        }
    }

    /** A document made for an event: its id, date and status. */
    public static final class Operation {
        /**
         * id is a primitive, so an Operation always has one; date and status may be null.
         */
        private final long id;
        private final Date date;
        private final DocStatus status;

        public Operation(long id, Date date, DocStatus status) {
            this.id = id;
            this.date = date;
            this.status = status;
        }

        public final long getId() {
            return this.id;
        }

        public final Date getDate() {
            return this.date;
        }

        public final DocStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Operation)) {
                return false;
            }
            Operation that = (Operation) other;
            // status goes through Objects.equals rather than ==, so the comparison uses
            // DocStatus's own equals and accepts two nulls.
            return this.id == that.id && Objects.equals(this.date, that.date) && Objects.equals(this.status, that.status);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares.
            return Objects.hash(this.id, this.date, this.status);
        }

        @Override
        public String toString() {
            // The date prints through Date.toString, which renders it in the default time zone.
            return "Operation(id=" + this.id + ", date=" + this.date + ", status=" + this.status + ")";
        }
    }
}
