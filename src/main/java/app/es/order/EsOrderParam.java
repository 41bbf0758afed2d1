package app.es.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a signing-key (ES) order: the order document's type (getClientId, as the order screen
 * names it), the order id, the employee it is for (getBranchId: the certificate issue settings are
 * looked up for them), and whether it may be edited.
 */
public final class EsOrderParam implements Parcelable {
    public static final Parcelable.Creator<EsOrderParam> CREATOR = new Creator();

    private final String docType;
    private final String id;
    private final long clientId;
    private final boolean isEdit;

    public EsOrderParam(String docType, String id, long clientId, boolean isEdit) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(id, "id");
        this.docType = docType;
        this.id = id;
        this.clientId = clientId;
        this.isEdit = isEdit;
    }

    public final String getDocType() {
        return this.docType;
    }

    /** The employee the order is for (the certificate issue settings are looked up for them). */
    public final long getBranchId() {
        return this.clientId;
    }

    public final String getId() {
        return this.id;
    }

    /** The order document's type, as the order screen sends it with each request. */
    public final String getClientId() {
        return this.docType;
    }

    public final long getEmployeeId() {
        return this.clientId;
    }

    public final boolean isEdit() {
        return this.isEdit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsOrderParam)) {
            return false;
        }
        EsOrderParam that = (EsOrderParam) other;
        return Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.id, that.id)
                && this.clientId == that.clientId
                && this.isEdit == that.isEdit;
    }

    @Override
    public int hashCode() {
        int result = this.docType.hashCode();
        result = (result * 31) + this.id.hashCode();
        result = (result * 31) + Long.hashCode(this.clientId);
        result = (result * 31) + Boolean.hashCode(this.isEdit);
        return result;
    }

    @Override
    public String toString() {
        return "EsOrderParam" + "(docType=" + this.docType
                + ", id=" + this.id
                + ", clientId=" + this.clientId
                + ", isEdit=" + this.isEdit + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.docType);
        dest.writeString(this.id);
        dest.writeLong(this.clientId);
        dest.writeInt(this.isEdit ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<EsOrderParam> {
        @Override
        public final EsOrderParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EsOrderParam(parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() != 0);
        }

        @Override
        public final EsOrderParam[] newArray(int size) {
            return new EsOrderParam[size];
        }
    }
}
