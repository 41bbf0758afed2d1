/*
 * Describes a linked document with an int document id, the linked document's type, a status
 * description and a client id. All three strings must be non-null. Instances go to and from an
 * Android Parcel in field order through writeToParcel and the nested Creator. Besides the plain
 * getters it exposes getStatus, getDocType, getComment and getDetails, which return the same four
 * fields under other names.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedDocInfo extends BaseParcelable {

    /**
     * Android finds this field by name when recreating instances, so its name and modifiers must
     * stay as they are.
     */
    public static final Parcelable.Creator<LinkedDocInfo> CREATOR = new Creator();
    private final int docId;
    private final String linkedDocType;
    private final String docStatusDesc;
    private final String clientId;

    public LinkedDocInfo(int docId, String linkedDocType, String docStatusDesc, String clientId) {
        super(null);
        Intrinsics.checkNotNullParameter(linkedDocType, "linkedDocType");
        Intrinsics.checkNotNullParameter(docStatusDesc, "docStatusDesc");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.docId = docId;
        this.linkedDocType = linkedDocType;
        this.docStatusDesc = docStatusDesc;
        this.clientId = clientId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final int getDocId() {
        return this.docId;
    }

    public final String getDocStatusDesc() {
        return this.docStatusDesc;
    }

    public final String getLinkedDocType() {
        return this.linkedDocType;
    }

    // The names app.notification4.NotificationDialogMapper reads an SBP registration notification
    // by: NotificationsResponseMapper puts the linked document's status code first, the status
    // description is the bank's comment, and the client id is present when details came with it.
    public final int getStatus() {
        return this.docId;
    }

    public final String getDocType() {
        return this.linkedDocType;
    }

    public final String getComment() {
        return this.docStatusDesc;
    }

    public final String getDetails() {
        return this.clientId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order is one int, then three strings; createFromParcel must read in exactly this
        // order.
        dest.writeInt(this.docId);
        dest.writeString(this.linkedDocType);
        dest.writeString(this.docStatusDesc);
        dest.writeString(this.clientId);
    }

    public static final class Creator implements Parcelable.Creator<LinkedDocInfo> {
        @Override
        public final LinkedDocInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the order of
            // writeToParcel; a null string read back fails the constructor's checks.
            return new LinkedDocInfo(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final LinkedDocInfo[] newArray(int i) {
            return new LinkedDocInfo[i];
        }
    }
}
