/*
 * Carries the outcome of one confirmation across Android parcels. writeToParcel writes the id,
 * then the status, then the message, and CREATOR reads them back in that same order to build a new
 * instance. The constructor rejects a null status or message, so a parcel that yields null for
 * either fails on rebuild. Equality, hashing and text cover all three fields.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import app.document.DocStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * The outcome of confirming one document: its id, the status the server gave it and the server's
 * message ("" when none). Parcelable, so a confirm screen can hand it back in a result bundle.
 */
public final class ConfirmResultModel implements Parcelable {
    /**
     * The Android runtime finds this public static field by the name CREATOR when unparcelling, so
     * it must keep that name and stay public.
     */
    public static final Parcelable.Creator<ConfirmResultModel> CREATOR = new Parcelable.Creator<ConfirmResultModel>() {
        @Override
        public ConfirmResultModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Same order as writeToParcel.
            int docId = parcel.readInt();
            // This class's own loader is passed so the DocStatus class can be resolved while the
            // parcel is read.
            DocStatus docStatus = parcel.readParcelable(ConfirmResultModel.class.getClassLoader());
            // The string is the third value read, matching the order in writeToParcel. If it comes
            // back null, the constructor's check throws.
            return new ConfirmResultModel(docId, docStatus, parcel.readString());
        }

        @Override
        public ConfirmResultModel[] newArray(int size) {
            return new ConfirmResultModel[size];
        }
    };
    private final int docId;
    private final DocStatus docStatus;
    private final String message;

    public ConfirmResultModel(int docId, DocStatus docStatus, String message) {
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(message, "message");
        this.docId = docId;
        this.docStatus = docStatus;
        this.message = message;
    }

    public final int getDocId() {
        return this.docId;
    }

    public final DocStatus getDocStatus() {
        return this.docStatus;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order of int, parcelable, string must match the read order in CREATOR;
        // swapping either side alone would misread the fields.
        dest.writeInt(this.docId);
        dest.writeParcelable(this.docStatus, flags);
        dest.writeString(this.message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmResultModel)) {
            return false;
        }
        ConfirmResultModel that = (ConfirmResultModel) other;
        return this.docId == that.docId && Intrinsics.areEqual(this.docStatus, that.docStatus) && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-step chain over id, status and message. For example, docId 2 gives (2
        // * 31 + statusHash) * 31 + messageHash.
        return (((Integer.hashCode(this.docId) * 31) + this.docStatus.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmResultModel(docId=" + this.docId + ", docStatus=" + this.docStatus + ", message=" + this.message + ")";
    }
}
