/*
 * Reports the outcome of one attempt to delete a document: the document id, whether it succeeded,
 * an error message and an optional error object. It is Parcelable, so it can cross an Android
 * Parcel. writeToParcel writes the four fields in a fixed order, and the nested Creator reads them
 * back in that same order to rebuild the model. The error message is required even when the
 * deletion succeeded, while the error object may be null.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.error.AppError;

/**
 * Результат удаления документа.
 */
public final class DocDeleteResultModel implements Parcelable {

    /**
     * Android looks up this static field by name to recreate instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DocDeleteResultModel> CREATOR = new Creator();
    /**
     * Идентификатор документа, который пытались удалить.
     */
    private final String docId;
    /**
     * Признак успешного удаления документа.
     */
    private final boolean succeed;
    /**
     * Сообщение с ошибкой при неудачном удалении документа.
     */
    private final String errorMessage;
    /**
     * Ошибка, при которой не удалось удалить.
     */
    private final AppError error;

    /**
     * Ctor
     *
     * @param docId   Идентификатор документа, который пытались удалить.
     * @param succeed Признак успешного удаления документа.
     * @param errorMessage  Сообщение с ошибкой при неудачном удалении документа.
     * @param error  Ошибка, при которой не удалось удалить.
     */
    public DocDeleteResultModel(String docId, boolean succeed, String errorMessage, AppError error) {

        // errorMessage is checked just like docId, so even a successful result needs a non-null
        // message; error is left unchecked.
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.docId = docId;
        this.succeed = succeed;
        this.errorMessage = errorMessage;
        this.error = error;
    }

    public DocDeleteResultModel(String str, boolean z, String str2, AppError appError, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 8 of i2, which stands for the fourth parameter, matters: when it is set the
        // error becomes null, otherwise the passed one is kept.
        this(str, z, str2, (i2 & 8) != 0 ? null : appError);
    }

    public final String getDocId() {
        return this.docId;
    }

    public final AppError getError() {
        return this.error;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isSucceed() {
        return this.succeed;
    }

    @Override
    public String toString() {
        String str = this.docId;
        boolean z = this.succeed;
        String str2 = this.errorMessage;
        AppError appError = this.error;
        return "DocDeleteResultModel(docId=" + str + ", isSucceed=" + z + ", errorMessage=" + str2 + ", error=" + appError + ")";
    }

    @Override
    public int hashCode() {
        int iHashCode = ((((this.docId.hashCode() * 31) + Boolean.hashCode(this.succeed)) * 31) + this.errorMessage.hashCode()) * 31;
        AppError appError = this.error;
        return iHashCode + (appError == null ? 0 : appError.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocDeleteResultModel)) {
            return false;
        }
        DocDeleteResultModel docDeleteResultModel = (DocDeleteResultModel) other;
        return Intrinsics.areEqual(this.docId, docDeleteResultModel.docId) && this.succeed == docDeleteResultModel.succeed && Intrinsics.areEqual(this.errorMessage, docDeleteResultModel.errorMessage) && Intrinsics.areEqual(this.error, docDeleteResultModel.error);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.docId);
        // The boolean is written as an int, 1 for true and 0 for false; createFromParcel reads any
        // non-zero value as true.
        dest.writeInt(this.succeed ? 1 : 0);
        dest.writeString(this.errorMessage);
        // writeSerializable needs AppError to be Serializable; a null error is written and read
        // back as null.
        dest.writeSerializable(this.error);
    }

    public static final class Creator implements Parcelable.Creator<DocDeleteResultModel> {
        @Override
        public final DocDeleteResultModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in exactly the order writeToParcel wrote them, and changing
            // either side alone misaligns every later field. If readString returns null for docId
            // or errorMessage, the constructor's null check throws.
            return new DocDeleteResultModel(parcel.readString(), parcel.readInt() != 0, parcel.readString(), (AppError) parcel.readSerializable());
        }

        @Override
        public final DocDeleteResultModel[] newArray(int i) {
            // Required by Parcelable.Creator; returns an array of i nulls for the framework to
            // fill.
            return new DocDeleteResultModel[i];
        }
    }
}
