package taxitem;

import java.util.Date;
import java.util.HashMap;

import app.document.DocStatus;
import codes.RecipientType;
import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * One task row of the tax calendar list (app.jalnevel.mapper.TaxItemsMapper builds it from a task
 * the bank sends): the calendar event (id) and the task made for it (recordId, null while the
 * task has none), its title, description, due date and comment, the payment and penalty payment
 * documents made for it, the payment fields the bank prepared, and which actions the row offers
 * (they depend on the tab and the user's rights).
 */
public final class TaxCalendarItemModel implements ListItem {
    /** A payment document made for the task: its id, date and status. */
    public static final class DocInfo {
        private final String id;
        private final Date date;
        private final DocStatus kind;

        public DocInfo(String id, Date date, DocStatus kind) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.date = date;
            this.kind = kind;
        }

        public final String getId() {
            return this.id;
        }

        public final Date getDate() {
            return this.date;
        }

        /** The document's status (New for a draft). */
        public final DocStatus getKind() {
            return this.kind;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocInfo)) {
                return false;
            }
            DocInfo that = (DocInfo) other;
            return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.date, that.date)
                    && Intrinsics.areEqual(this.kind, that.kind);
        }

        @Override
        public int hashCode() {
            int result = this.id.hashCode();
            result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
            return result * 31 + (this.kind == null ? 0 : this.kind.getClass().hashCode());
        }

        @Override
        public String toString() {
            return "DocInfo(id=" + this.id + ", date=" + this.date + ", kind=" + this.kind + ")";
        }
    }

    /**
     * The payment fields the bank prepared for the task: those of the tax payment itself (actual),
     * those of the penalty payment (paid late), and the payment's form (the recipient type).
     */
    public static final class Details {
        private final HashMap<String, String> actualFields;
        private final HashMap<String, String> paidFields;
        private final RecipientType template;

        public Details(HashMap<String, String> actualFields, HashMap<String, String> paidFields, RecipientType template) {
            this.actualFields = actualFields;
            this.paidFields = paidFields;
            this.template = template;
        }

        /** The tax payment's fields. */
        public final HashMap<String, String> getActualFields() {
            return this.actualFields;
        }

        /** The penalty payment's fields (null when the bank prepared none). */
        public final HashMap<String, String> getPaidFields() {
            return this.paidFields;
        }

        /** The payment's form: the kind of recipient the payment goes to. */
        public final RecipientType getTemplate() {
            return this.template;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Details)) {
                return false;
            }
            Details that = (Details) other;
            return Intrinsics.areEqual(this.actualFields, that.actualFields)
                    && Intrinsics.areEqual(this.paidFields, that.paidFields) && this.template == that.template;
        }

        @Override
        public int hashCode() {
            int result = this.actualFields == null ? 0 : this.actualFields.hashCode();
            result = result * 31 + (this.paidFields == null ? 0 : this.paidFields.hashCode());
            return result * 31 + (this.template == null ? 0 : this.template.hashCode());
        }

        @Override
        public String toString() {
            return "Details(actualFields=" + this.actualFields + ", paidFields=" + this.paidFields + ", template=" + this.template + ")";
        }
    }

    private final long id;
    private final Long recordId;
    private final String name;
    private final String description;
    private final String dueDate;
    private final String comment;
    private final DocInfo paymentInfo;
    private final DocInfo penaltyInfo;
    private final Details details;
    private final boolean overdue;
    private final boolean paymentAvailable;
    private final boolean penaltyAvailable;
    private final boolean completeAvailable;
    private final boolean restoreAvailable;
    private final boolean documentsAvailable;

    public TaxCalendarItemModel(long id, Long recordId, String name, String description, String dueDate, String comment,
            DocInfo paymentInfo, DocInfo penaltyInfo, Details details, boolean overdue, boolean paymentAvailable,
            boolean penaltyAvailable, boolean completeAvailable, boolean restoreAvailable, boolean documentsAvailable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.recordId = recordId;
        this.name = name;
        this.description = description;
        this.dueDate = dueDate;
        this.comment = comment;
        this.paymentInfo = paymentInfo;
        this.penaltyInfo = penaltyInfo;
        this.details = details;
        this.overdue = overdue;
        this.paymentAvailable = paymentAvailable;
        this.penaltyAvailable = penaltyAvailable;
        this.completeAvailable = completeAvailable;
        this.restoreAvailable = restoreAvailable;
        this.documentsAvailable = documentsAvailable;
    }

    /** The calendar event's id. */
    public final long getId() {
        return this.id;
    }

    /** The task's id; null while the event has no task yet. */
    public final Long getRecordId() {
        return this.recordId;
    }

    /** The task's title. */
    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The event's date as the bank sends it (the day the tax is due). */
    public final String getDueDate() {
        return this.dueDate;
    }

    public final String getComment() {
        return this.comment;
    }

    /** The tax payment made for the task, or null. */
    public final DocInfo getPaymentInfo() {
        return this.paymentInfo;
    }

    /** The penalty payment made for the task, or null. */
    public final DocInfo getPenaltyInfo() {
        return this.penaltyInfo;
    }

    public final Details getDetails() {
        return this.details;
    }

    /** True when the due date has passed. */
    public final boolean isOverdue() {
        return this.overdue;
    }

    /** The row offers to make the tax payment. */
    public final boolean isPaymentAvailable() {
        return this.paymentAvailable;
    }

    /** The row offers to make the penalty payment. */
    public final boolean isPenaltyAvailable() {
        return this.penaltyAvailable;
    }

    /** The row offers to mark the task done. */
    public final boolean isCompleteAvailable() {
        return this.completeAvailable;
    }

    /** The row offers to take a done task back. */
    public final boolean isRestoreAvailable() {
        return this.restoreAvailable;
    }

    /** A tap on the row opens the payments made for the task. */
    public final boolean isDocumentsAvailable() {
        return this.documentsAvailable;
    }

    @Override
    public Object id() {
        return this.id + ":" + this.recordId;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCalendarItemModel)) {
            return false;
        }
        TaxCalendarItemModel that = (TaxCalendarItemModel) other;
        return this.id == that.id && Intrinsics.areEqual(this.recordId, that.recordId)
                && this.name.equals(that.name) && this.description.equals(that.description)
                && this.dueDate.equals(that.dueDate) && this.comment.equals(that.comment)
                && Intrinsics.areEqual(this.paymentInfo, that.paymentInfo)
                && Intrinsics.areEqual(this.penaltyInfo, that.penaltyInfo)
                && Intrinsics.areEqual(this.details, that.details) && this.overdue == that.overdue
                && this.paymentAvailable == that.paymentAvailable && this.penaltyAvailable == that.penaltyAvailable
                && this.completeAvailable == that.completeAvailable && this.restoreAvailable == that.restoreAvailable
                && this.documentsAvailable == that.documentsAvailable;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.recordId == null ? 0 : this.recordId.hashCode());
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.dueDate.hashCode();
        result = result * 31 + this.comment.hashCode();
        result = result * 31 + (this.paymentInfo == null ? 0 : this.paymentInfo.hashCode());
        result = result * 31 + (this.penaltyInfo == null ? 0 : this.penaltyInfo.hashCode());
        result = result * 31 + (this.details == null ? 0 : this.details.hashCode());
        result = result * 31 + Boolean.hashCode(this.overdue);
        result = result * 31 + Boolean.hashCode(this.paymentAvailable);
        result = result * 31 + Boolean.hashCode(this.penaltyAvailable);
        result = result * 31 + Boolean.hashCode(this.completeAvailable);
        result = result * 31 + Boolean.hashCode(this.restoreAvailable);
        return result * 31 + Boolean.hashCode(this.documentsAvailable);
    }

    @Override
    public String toString() {
        return "TaxCalendarItemModel(id=" + this.id + ", recordId=" + this.recordId + ", name=" + this.name
                + ", dueDate=" + this.dueDate + ", paymentInfo=" + this.paymentInfo + ", penaltyInfo=" + this.penaltyInfo + ")";
    }
}
