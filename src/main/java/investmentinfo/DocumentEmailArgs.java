/*
 * Holds one document's id and type as a Parcelable e-mail target. send mails the document to the
 * given address through DocumentManagementApi.archiveDocument. The parcel stores the fields in a
 * fixed order, id then docType, and CREATOR reads them back in that order. Equality and hashing
 * use both fields.
 */
package investmentinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DocumentManagementApi;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The e-mail dialog's target for one document: its id and document type (sent with
 * DocumentManagementApi.archiveDocument, the documents' mail).
 */
public final class DocumentEmailArgs implements EmailTarget {
    public static final Parcelable.Creator<DocumentEmailArgs> CREATOR = new Parcelable.Creator<DocumentEmailArgs>() {
        @Override
        public DocumentEmailArgs createFromParcel(Parcel parcel) {
            // The reads must match the write order in writeToParcel; swapping them would swap id
            // and docType.
            return new DocumentEmailArgs(parcel.readString(), parcel.readString());
        }

        @Override
        public DocumentEmailArgs[] newArray(int size) {
            return new DocumentEmailArgs[size];
        }
    };
    private final String id;
    private final String docType;

    public DocumentEmailArgs(String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.id = id;
        this.docType = docType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDocType() {
        return this.docType;
    }

    @Override
    public Completable send(DocumentManagementApi api, String email) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(email, "email");
        // Only the archive call's Completable is returned; nothing is sent until it is subscribed.
        return api.archiveDocument(this.id, this.docType, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.docType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentEmailArgs)) {
            return false;
        }
        DocumentEmailArgs that = (DocumentEmailArgs) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.docType, that.docType);
    }

    @Override
    public int hashCode() {
        // Both fields are non-null from the constructor, so neither hashCode call can fail.
        return (this.id.hashCode() * 31) + this.docType.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentEmailArgs(id=" + this.id + ", docType=" + this.docType + ")";
    }
}
