/*
 * Carries seven nullable strings that describe one signer or status message of a document, and can
 * travel between Android components in a Parcel. writeToParcel and Creator.createFromParcel must
 * use the same field order, so adding or moving a field means changing both together. getName,
 * getFio and getText all return the same name field. equals, hashCode and toString cover all seven
 * fields and treat null as an ordinary value.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One signer (or status message) of a document: id, name (the signer's full name, or the message
 * text), date, sign status, certificate name, comment and type.
 */
public final class StatusMessage implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel.
     */
    public static final Parcelable.Creator<StatusMessage> CREATOR = new Creator();

    private final String id;
    private final String name;
    private final String date;
    private final String status;
    private final String certName;
    private final String comment;
    private final String type;

    /**
     * No argument is null-checked, so any field may be null. equals, hashCode and the parcel code
     * all handle that case.
     */
    public StatusMessage(String id, String name, String date, String status, String certName, String comment, String type) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.status = status;
        this.certName = certName;
        this.comment = comment;
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the same field as getName, for callers that treat this object as a signer.
     */
    public final String getFio() {
        return this.name;
    }

    /**
     * Returns the same field again, for callers that treat this object as a message.
     */
    public final String getText() {
        return this.name;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getCertName() {
        return this.certName;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusMessage)) {
            return false;
        }
        StatusMessage that = (StatusMessage) other;
        // areEqual returns true when both sides are null, so two messages with nulls in the same
        // fields are equal.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.certName, that.certName)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. Example: with every field null, each step adds 0 and the hash
        // is 0. With only id "a" (hash 97) set, the result is 97 multiplied by 31 six times,
        // wrapping on int overflow.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + (this.date == null ? 0 : this.date.hashCode());
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        result = (result * 31) + (this.certName == null ? 0 : this.certName.hashCode());
        result = (result * 31) + (this.comment == null ? 0 : this.comment.hashCode());
        result = (result * 31) + (this.type == null ? 0 : this.type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StatusMessage" + "(id=" + this.id
                + ", name=" + this.name
                + ", date=" + this.date
                + ", status=" + this.status
                + ", certName=" + this.certName
                + ", comment=" + this.comment
                + ", type=" + this.type + ")";
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors, since only strings are written.
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null and readString returns it as null, so null fields survive the
        // round trip.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.date);
        dest.writeString(this.status);
        dest.writeString(this.certName);
        dest.writeString(this.comment);
        dest.writeString(this.type);
    }

    public static final class Creator implements Parcelable.Creator<StatusMessage> {
        @Override
        public final StatusMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right. The seven reads therefore land on id, name,
            // date, status, certName, comment and type, the order writeToParcel wrote them.
            return new StatusMessage(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final StatusMessage[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, which Parcelable.Creator
            // uses for typed arrays.
            return new StatusMessage[size];
        }
    }
}
