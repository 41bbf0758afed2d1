package app.document;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrinia.mobile.R;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;
import app.settings2.EventType;
import kotlin.jvm.internal.Intrinsics;

/**
 * The status of a bank document or of a feed event, by the server's status code: a Kotlin sealed
 * class of status objects (New, Signed, Delivered, Executed, Rejected ...) plus Progress (signed n
 * of m) and Other (a code the app does not know). Each status has a title, a colour (resource and
 * theme attribute) and an icon. Objects compare by their class, so any instance of one equals
 * the others. Callers name some statuses under other names (Draft, Declined, Highlighted ...):
 * those nested holders point at one of the statuses; the static fields below are the values
 * Kotlin callers read as DocStatus.PaymentKind etc. Companion (also Factory, EventCategoryMatcher)
 * builds a status from a code and tells which actions a status allows. Parcelable: written as its
 * code (and name, signed and total counts), read back through the Companion.
 */
public abstract class DocStatus extends documentstatus.DocumentStatus implements Parcelable {
    private static final int CODE_NEW = 0;
    private static final int CODE_SIGNED = 5;
    private static final int CODE_SENT = 6;
    private static final int CODE_DELIVERED = 7;
    private static final int CODE_ACCEPTED = 8;
    private static final int CODE_PROCESSING = 9;
    private static final int CODE_EXECUTED = 10;
    private static final int CODE_REJECTED = 11;
    private static final int CODE_RETURNED = 12;
    private static final int CODE_RECALLED = 13;
    private static final int CODE_CANCELLED = 14;
    private static final int CODE_REVOKED = 15;
    private static final int CODE_SUSPENDED = 16;
    private static final int CODE_QUEUED = 17;
    private static final int CODE_APPROVED = 18;
    private static final int CODE_PROGRESS = 19;
    private static final int CODE_ARCHIVED = 20;
    private static final int CODE_CREATED = 21;
    private static final int CODE_PENDING = 22;
    private static final int CODE_READY = 23;
    private static final int CODE_DECLINED = 24;
    private static final int CODE_INFO = 25;
    private static final int CODE_WITHDRAWN = 26;
    private static final int CODE_REVERSED = 27;
    private static final int CODE_EMPTY = -1;

    public static final Factory Companion = new Factory();
    public static final Factory companion = Companion;
    public static final Factory EventCategoryMatcher = Companion;
    public static final Factory Factory = Companion;
    public static final Factory FACTORY = Companion;

    public static final PaymentKind PaymentKind = new PaymentKind();
    public static final PaymentKind Failed = PaymentKind;
    public static final EventCategoryConstants EventCategoryConstants = new EventCategoryConstants();
    public static final Withdrawn Withdrawn = new Withdrawn();
    public static final Empty Empty = new Empty();
    public static final Executed Success = new Executed();
    public static final Pending NeedsSign = new Pending();
    /** The status of the channel settings in force: Executed. */
    public static final Executed ACTIVE = new Executed();

    public static final Parcelable.Creator<DocStatus> CREATOR = new Parcelable.Creator<DocStatus>() {
        @Override
        public DocStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int code = parcel.readInt();
            String name = parcel.readString();
            Integer signed = (Integer) parcel.readValue(Integer.class.getClassLoader());
            Integer total = (Integer) parcel.readValue(Integer.class.getClassLoader());
            return Companion.of(code, null, name, null, null, signed, total);
        }

        @Override
        public DocStatus[] newArray(int size) {
            return new DocStatus[size];
        }
    };

    private final int statusCode;
    private final int titleRes;
    private final int colorRes;
    private final int colorAttr;
    private final int iconResId;

    protected DocStatus(int code, int titleRes, int colorRes, int colorAttr, int iconResId) {
        this.statusCode = code;
        this.titleRes = titleRes;
        this.colorRes = colorRes;
        this.colorAttr = colorAttr;
        this.iconResId = iconResId;
    }

    /** True for an executed document: the category the event actions work on. */
    public static boolean matches(DocStatus status) {
        return Companion.matches(status);
    }

    /** True when a document in this status may be deleted. */
    public static boolean allowsDeletion(DocStatus status) {
        return Companion.allowsDelete(status);
    }

    public final int getCode() {
        return this.statusCode;
    }

    public final int getVersion() {
        return this.statusCode;
    }

    public final int getValue() {
        return this.statusCode;
    }

    /** The status text shown to the user. */
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getString(this.titleRes);
    }

    public final String getName(Context context) {
        return getTitle(context);
    }

    public final String getDisplayName(Context context) {
        return getTitle(context);
    }

    public final String getDescription(Context context) {
        return getTitle(context);
    }

    public final String describe(Context context) {
        return getTitle(context);
    }

    public final String toText(Context context) {
        return getTitle(context);
    }

    /** The colour resource of the status text. */
    public final int getColorRes() {
        return this.colorRes;
    }

    public final int getColor() {
        return this.colorRes;
    }

    public final int getColorId() {
        return this.colorRes;
    }

    /** getColorId and getTitle under the names the letters list row calls. */
    public final int colorId() {
        return this.colorRes;
    }

    public final String text(Context context) {
        return getTitle(context);
    }

    /** The theme attribute of the status text colour. */
    public final int getColorAttr() {
        return this.colorAttr;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass() && ((DocStatus) other).statusCode == this.statusCode);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + this.statusCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(code=" + this.statusCode + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.statusCode);
        dest.writeString(this instanceof Other ? ((Other) this).getStatusName() : null);
        dest.writeValue(this instanceof Progress ? ((Progress) this).getSigned() : null);
        dest.writeValue(this instanceof Progress ? ((Progress) this).getTotal() : null);
    }

    /** Statuses of a document partly signed (Progress). */
    public interface PartlySigned {
    }

    /** Statuses still waiting for signatures (Progress). */
    public interface InProgress {
    }

    /** Statuses still waiting for signatures (Progress). */
    public interface Waiting {
    }

    /** Statuses shown neutral with the signature progress (Progress). */
    public interface NeutralExtended {
    }

    /** Statuses shown neutral while waiting (Pending). */
    public interface NeutralDetailed {
    }

    /** Statuses of a document that still takes signatures and edits (Progress). */
    public interface Variant {
    }

    /** Statuses of an account event rather than of a document (Withdrawn, Reversed). */
    public interface Event {
    }

    public static final class New extends DocStatus {
        public static final New INSTANCE = new New();

        public New() {
            super(CODE_NEW, R.string.doc_status_new, ColorRes.statusNew, android.R.attr.textColorSecondary, DrawableRes.statusCreatedIcon);
        }

        /** The code, under the name the letter list uses. */
        public final int getCODE() {
            return getCode();
        }
    }

    public static final class Signed extends DocStatus {
        public static final Signed INSTANCE = new Signed();

        public Signed() {
            super(CODE_SIGNED, R.string.doc_status_signed, ColorRes.statusSigned, android.R.attr.colorAccent, DrawableRes.statusSent);
        }
    }

    /** Sent to the bank. Accepted and Rejected are the bank's answers to it. */
    public static final class Sent extends DocStatus {
        public static final Sent INSTANCE = new Sent();
        public static final Accepted Accepted = new Accepted();
        public static final Rejected Rejected = new Rejected();

        public Sent() {
            super(CODE_SENT, R.string.doc_status_sent, ColorRes.statusDelivered, android.R.attr.textColorSecondary, DrawableRes.statusSending);
        }
    }

    public static final class Delivered extends DocStatus {
        public static final Delivered INSTANCE = new Delivered();

        public Delivered() {
            super(CODE_DELIVERED, R.string.doc_status_delivered, ColorRes.statusDelivered, android.R.attr.colorAccent, DrawableRes.statusDelivered);
        }
    }

    public static final class Accepted extends DocStatus {
        public static final Accepted INSTANCE = new Accepted();

        public Accepted() {
            super(CODE_ACCEPTED, R.string.doc_status_accepted, ColorRes.statusAccepted, android.R.attr.colorAccent, DrawableRes.statusDelivered);
        }
    }

    public static final class Processing extends DocStatus {
        public static final Processing INSTANCE = new Processing();
        /** The code, for Kotlin callers that read DocStatus.Processing.code. */
        public static final int code = CODE_PROCESSING;

        public Processing() {
            super(CODE_PROCESSING, R.string.doc_status_processing, ColorRes.statusOther, android.R.attr.textColorSecondary, DrawableRes.statusSending);
        }
    }

    public static final class Executed extends DocStatus {
        public static final Executed INSTANCE = new Executed();

        public Executed() {
            super(CODE_EXECUTED, R.string.doc_status_executed, ColorRes.statusExecuted, android.R.attr.colorAccent, DrawableRes.statusPaymentIcon);
        }
    }

    public static final class Rejected extends DocStatus {
        public static final Rejected INSTANCE = new Rejected();
        /** The code, for Kotlin callers that read DocStatus.Rejected.code. */
        public static final int code = CODE_REJECTED;

        public Rejected() {
            super(CODE_REJECTED, R.string.doc_status_rejected, ColorRes.statusRejected, android.R.attr.colorError, DrawableRes.statusRejectedIcon);
        }
    }

    public static final class Returned extends DocStatus {
        public static final Returned INSTANCE = new Returned();

        public Returned() {
            super(CODE_RETURNED, R.string.doc_status_returned, ColorRes.statusRejected, android.R.attr.colorError, DrawableRes.statusRejectedIcon);
        }
    }

    public static final class Recalled extends DocStatus {
        public static final Recalled INSTANCE = new Recalled();

        public Recalled() {
            super(CODE_RECALLED, R.string.doc_status_recalled, ColorRes.statusRecalled, android.R.attr.colorError, DrawableRes.statusRejectedIcon);
        }
    }

    public static final class Cancelled extends DocStatus {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(CODE_CANCELLED, R.string.doc_status_cancelled, ColorRes.statusRejected, android.R.attr.colorError, DrawableRes.statusRejectedIcon);
        }
    }

    public static final class Revoked extends DocStatus {
        public static final Revoked INSTANCE = new Revoked();

        public Revoked() {
            super(CODE_REVOKED, R.string.doc_status_revoked, ColorRes.statusRecalled, android.R.attr.colorError, DrawableRes.statusRejectedIcon);
        }
    }

    public static final class Suspended extends DocStatus {
        public static final Suspended INSTANCE = new Suspended();

        public Suspended() {
            super(CODE_SUSPENDED, R.string.doc_status_suspended, ColorRes.statusOther, android.R.attr.textColorSecondary, DrawableRes.statusSending);
        }
    }

    public static final class Queued extends DocStatus {
        public static final Queued INSTANCE = new Queued();

        public Queued() {
            super(CODE_QUEUED, R.string.doc_status_queued, ColorRes.statusOther, android.R.attr.textColorSecondary, DrawableRes.statusSending);
        }
    }

    public static final class Approved extends DocStatus {
        public static final Approved INSTANCE = new Approved();

        public Approved() {
            super(CODE_APPROVED, R.string.doc_status_approved, ColorRes.statusAccepted, android.R.attr.colorAccent, DrawableRes.statusDelivered);
        }
    }

    public static final class Archived extends DocStatus {
        public static final Archived INSTANCE = new Archived();

        public Archived() {
            super(CODE_ARCHIVED, R.string.doc_status_archived, ColorRes.statusOther, android.R.attr.textColorSecondary, DrawableRes.statusDelivered);
        }
    }

    public static final class Created extends DocStatus {
        public static final Created INSTANCE = new Created();

        public Created() {
            super(CODE_CREATED, R.string.doc_status_created, ColorRes.statusNew, android.R.attr.textColorSecondary, DrawableRes.statusCreatedIcon);
        }
    }

    /** Waiting for the signatures the document needs. */
    public static final class Pending extends DocStatus implements NeutralDetailed {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(CODE_PENDING, R.string.doc_status_pending, ColorRes.statusPartlySigned, android.R.attr.textColorSecondary, DrawableRes.statusSending);
        }
    }

    public static final class Ready extends DocStatus {
        public static final Ready INSTANCE = new Ready();

        public Ready() {
            super(CODE_READY, R.string.doc_status_ready, ColorRes.statusAccepted, android.R.attr.colorAccent, DrawableRes.statusPaymentIcon);
        }
    }

    /**
     * Declined: the payment did not go through. PAYMENT is the status of a payment still being
     * drafted (New); OUTGOING and INCOME are this status.
     */
    public static final class PaymentKind extends DocStatus {
        public static final PaymentKind INSTANCE = new PaymentKind();
        public static final New PAYMENT = new New();
        public static final PaymentKind OUTGOING = INSTANCE;
        public static final PaymentKind INCOME = INSTANCE;

        public PaymentKind() {
            super(CODE_DECLINED, R.string.doc_status_declined, ColorRes.statusRejected, android.R.attr.colorError, DrawableRes.statusRejectedIcon);
        }
    }

    /**
     * An information event, not a document: it takes no reply, print or new document. EXCLUDED is
     * this status; DEFAULT is the status of an ordinary (executed) event.
     */
    public static final class EventCategoryConstants extends DocStatus {
        public static final EventCategoryConstants INSTANCE = new EventCategoryConstants();
        public static final Executed DEFAULT = new Executed();
        public static final EventCategoryConstants EXCLUDED = INSTANCE;

        public EventCategoryConstants() {
            super(CODE_INFO, R.string.doc_status_info, ColorRes.statusOther, android.R.attr.textColorSecondary, DrawableRes.statusDelivered);
        }
    }

    public static final class Withdrawn extends DocStatus implements Event {
        public Withdrawn() {
            super(CODE_WITHDRAWN, R.string.doc_status_withdrawn, ColorRes.statusExecuted, android.R.attr.colorAccent, DrawableRes.statusPaymentIcon);
        }
    }

    public static final class Reversed extends DocStatus implements Event {
        public static final Reversed INSTANCE = new Reversed();

        public Reversed() {
            super(CODE_REVERSED, R.string.doc_status_reversed, ColorRes.statusRecalled, android.R.attr.colorError, DrawableRes.statusRejectedIcon);
        }
    }

    /** No status: shows no text. */
    public static final class Empty extends DocStatus {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(CODE_EMPTY, 0, ColorRes.statusDefault, android.R.attr.textColorSecondary, DrawableRes.statusCreatedIcon);
        }

        @Override
        public String getTitle(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "";
        }
    }

    /** Signed by some of the signers: signed of total signatures (either may be unknown). */
    public static class Progress extends DocStatus implements PartlySigned, InProgress, Waiting, NeutralExtended, Variant {
        private final Integer signed;
        private final Integer total;

        public Progress(Integer signed, Integer total) {
            super(CODE_PROGRESS, R.string.doc_status_progress, ColorRes.statusPartlySigned, android.R.attr.textColorSecondary, DrawableRes.statusSending);
            this.signed = signed;
            this.total = total;
        }

        public final Integer getSigned() {
            return this.signed;
        }

        public final Integer getTotal() {
            return this.total;
        }

        @Override
        public String getTitle(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (this.signed == null || this.total == null) {
                return context.getString(R.string.doc_status_partly_signed);
            }
            return context.getString(R.string.doc_status_progress, this.signed, this.total);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Progress)) {
                return false;
            }
            Progress progress = (Progress) other;
            return Intrinsics.areEqual(this.signed, progress.signed) && Intrinsics.areEqual(this.total, progress.total);
        }

        @Override
        public int hashCode() {
            return (this.signed == null ? 0 : this.signed.hashCode()) * 31 + (this.total == null ? 0 : this.total.hashCode());
        }

        @Override
        public String toString() {
            return "Progress(signed=" + this.signed + ", total=" + this.total + ')';
        }
    }

    /** The signature progress read as "signed/total" from an event's status text. */
    public static final class StatusRatio extends Progress {
        public StatusRatio(Integer signed, Integer total) {
            super(signed, total);
        }
    }

    /** A code this app has no status for, with the name the server gave it (if any). */
    public static final class Other extends DocStatus {
        private final String statusName;

        public Other(int code, String statusName) {
            super(code, R.string.doc_status_other, ColorRes.statusOther, android.R.attr.textColorSecondary, DrawableRes.statusDelivered);
            this.statusName = statusName;
        }

        public final String getStatusName() {
            return this.statusName;
        }

        @Override
        public String getTitle(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String name = this.statusName;
            return (name == null || name.trim().length() == 0) ? context.getString(R.string.doc_status_other, getCode()) : name;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Other && ((Other) other).getCode() == getCode() && Intrinsics.areEqual(((Other) other).statusName, this.statusName));
        }

        @Override
        public int hashCode() {
            return getCode() * 31 + (this.statusName == null ? 0 : this.statusName.hashCode());
        }
    }

    /** A new document (New) under the name payment code uses. */
    public static final class Draft {
        public static final New INSTANCE = new New();

        private Draft() {
        }
    }

    /** New under the name the document screens use: DRAFT. */
    public static final class Common {
        public static final New DRAFT = new New();

        private Common() {
        }
    }

    /** New, under the names letter and payment code use (INSTANCE, P). */
    public static final class Kind {
        public static final New INSTANCE = new New();
        public static final New P = INSTANCE;

        private Kind() {
        }
    }

    /** The payment kind of a tax item that is still a draft payment (New). */
    public static final class PaymentCategory {
        public static final New PAYMENT = new New();

        private PaymentCategory() {
        }
    }

    /** Declined (PaymentKind) under the name the event rows use. */
    public static final class Declined {
        public static final PaymentKind INSTANCE = new PaymentKind();

        private Declined() {
        }
    }

    /** Declined (PaymentKind) under the name the swipe rows use. */
    public static final class Accented {
        public static final PaymentKind INSTANCE = new PaymentKind();

        private Accented() {
        }
    }

    /** Returned: a payment the event rows offer to return. */
    public static final class Returnable {
        public static final Returned INSTANCE = new Returned();

        private Returnable() {
        }
    }

    /** Returned under the name the swipe rows use. */
    public static final class Highlighted {
        public static final Returned INSTANCE = new Returned();

        private Highlighted() {
        }
    }

    /** Created under the name the swipe rows use. */
    public static final class Neutral {
        public static final Created INSTANCE = new Created();

        private Neutral() {
        }
    }

    /** Accepted under the name the swipe rows use. */
    public static final class Muted {
        public static final Accepted INSTANCE = new Accepted();

        private Muted() {
        }
    }

    /** Delivered under the name the swipe rows use. */
    public static final class Dimmed {
        public static final Delivered INSTANCE = new Delivered();

        private Dimmed() {
        }
    }

    /** Queued under the name the swipe rows use. */
    public static final class Faded {
        public static final Queued INSTANCE = new Queued();

        private Faded() {
        }
    }

    /** Executed: the result code after which a QR code has changed. */
    public static final class QrKind {
        public static final Executed INSTANCE = new Executed();

        private QrKind() {
        }
    }

    /** P: Rejected (operations of a rejected document are dropped); CHANNEL_SETTINGS: Executed. */
    public static final class Code {
        public static final Rejected P = new Rejected();
        public static final Executed CHANNEL_SETTINGS = new Executed();

        private Code() {
        }
    }

    /** The status searched documents are in: Executed. */
    public static final class Status {
        public static final Executed SEARCHABLE = new Executed();

        private Status() {
        }
    }

    /** The status of the employee's key documents: Executed. */
    public static final class DocumentKeyType {
        public static final Executed P = new Executed();

        private DocumentKeyType() {
        }
    }

    /** The status of the employee's signing key documents: Accepted. */
    public static final class SignKeyType {
        public static final Accepted P = new Accepted();

        private SignKeyType() {
        }
    }

    /**
     * Builds statuses from codes and tells what a status allows. The create and fromCode forms take
     * the receiver first and a mask of the arguments left at their default (bit i for the i-th
     * argument after the code counted from 1), as Kotlin's $default functions do.
     */
    public static class Companion {
        /** The status of a new document. */
        public static final New DEFAULT = new New();

        Companion() {
        }

        /**
         * The status with this code. Code 19 gives Progress from the signed and total counts, or
         * from statusDesc as "signed/total" when the counts are missing; an unknown code gives
         * Other with the server's name. The event type and extra argument don't change the status.
         */
        public final DocStatus of(int code, EventType eventType, String name, String statusDesc, Object extra, Integer signed, Integer total) {
            switch (code) {
                case CODE_NEW:
                    return New.INSTANCE;
                case CODE_SIGNED:
                    return Signed.INSTANCE;
                case CODE_SENT:
                    return Sent.INSTANCE;
                case CODE_DELIVERED:
                    return Delivered.INSTANCE;
                case CODE_ACCEPTED:
                    return Accepted.INSTANCE;
                case CODE_PROCESSING:
                    return Processing.INSTANCE;
                case CODE_EXECUTED:
                    return Executed.INSTANCE;
                case CODE_REJECTED:
                    return Rejected.INSTANCE;
                case CODE_RETURNED:
                    return Returned.INSTANCE;
                case CODE_RECALLED:
                    return Recalled.INSTANCE;
                case CODE_CANCELLED:
                    return Cancelled.INSTANCE;
                case CODE_REVOKED:
                    return Revoked.INSTANCE;
                case CODE_SUSPENDED:
                    return Suspended.INSTANCE;
                case CODE_QUEUED:
                    return Queued.INSTANCE;
                case CODE_APPROVED:
                    return Approved.INSTANCE;
                case CODE_PROGRESS:
                    if ((signed == null || total == null) && statusDesc != null && statusDesc.matches("^[0-9]+/[0-9]+$")) {
                        String[] parts = statusDesc.split("/");
                        return new StatusRatio(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]));
                    }
                    return new Progress(signed, total);
                case CODE_ARCHIVED:
                    return Archived.INSTANCE;
                case CODE_CREATED:
                    return Created.INSTANCE;
                case CODE_PENDING:
                    return new Pending();
                case CODE_READY:
                    return Ready.INSTANCE;
                case CODE_DECLINED:
                    return new PaymentKind();
                case CODE_INFO:
                    return new EventCategoryConstants();
                case CODE_WITHDRAWN:
                    return new Withdrawn();
                case CODE_REVERSED:
                    return Reversed.INSTANCE;
                case CODE_EMPTY:
                    return new Empty();
                default:
                    return new Other(code, name);
            }
        }

        public final DocStatus create(Companion receiver, int code, EventType eventType, String name, String statusDesc, Object extra, Integer signed, Integer total, int mask, Object marker) {
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            return receiver.of(code, (mask & 2) != 0 ? null : eventType, (mask & 4) != 0 ? null : name,
                    (mask & 8) != 0 ? null : statusDesc, (mask & 16) != 0 ? null : extra,
                    (mask & 32) != 0 ? null : signed, (mask & 64) != 0 ? null : total);
        }

        public final DocStatus create$default(Companion receiver, int code, EventType eventType, String name, String statusDesc, Object extra, Integer signed, Integer total, int mask, Object marker) {
            return create(receiver, code, eventType, name, statusDesc, extra, signed, total, mask, marker);
        }

        public final DocStatus fromCode(Companion receiver, int code, EventType eventType, String name, String statusDesc, Object extra, Integer signed, Integer total, int mask, Object marker) {
            return create(receiver, code, eventType, name, statusDesc, extra, signed, total, mask, marker);
        }

        public final DocStatus fromCode$default(Companion receiver, int code, EventType eventType, String name, String statusDesc, Object extra, Integer signed, Integer total, int mask, Object marker) {
            return create(receiver, code, eventType, name, statusDesc, extra, signed, total, mask, marker);
        }

        /** True for a finished (executed) payment. */
        public final boolean isCompleted(DocStatus status) {
            return status instanceof Executed;
        }

        /** True for an executed document: the category the event actions work on. */
        public final boolean matches(DocStatus status) {
            return status instanceof Executed;
        }

        /** A draft or a document the bank turned down or the client took back may be deleted. */
        public final boolean allowsDelete(DocStatus status) {
            return (status instanceof New) || (status instanceof Rejected) || (status instanceof Returned)
                    || (status instanceof Recalled) || (status instanceof Cancelled) || (status instanceof Revoked)
                    || (status instanceof PaymentKind);
        }

        public final boolean canDelete(DocStatus status) {
            return allowsDelete(status);
        }

        public final boolean isDeletableCategory(DocStatus status) {
            return allowsDelete(status);
        }

        /** An executed payment may be returned. */
        public final boolean allowsReturn(DocStatus status) {
            return status instanceof Executed;
        }

        public final boolean canReturn(DocStatus status) {
            return allowsReturn(status);
        }

        /** A new document may be made from any document status but a declined one. */
        public final boolean isCreatableCategory(DocStatus status) {
            return status != null && !(status instanceof Empty) && !(status instanceof EventCategoryConstants)
                    && !(status instanceof PaymentKind);
        }

        public final boolean canCopy(DocStatus status) {
            return isCreatableCategory(status);
        }
    }

    /** The Companion under the name the signing and key code use. */
    public static final class Factory extends Companion {
        Factory() {
        }
    }
}
