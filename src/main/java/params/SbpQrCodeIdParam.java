/*
 * Holds one SBP QR code id so the e-mail dialog can send that code's mail. send passes the id and
 * the entered address to DocumentManagementApi.cancelOperation and returns its Completable
 * unchanged. The id is the only state: it is parceled as a single string and drives equals,
 * hashCode and toString.
 */
package params;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DocumentManagementApi;

import investmentinfo.EmailTarget;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The e-mail dialog's target for an SBP QR code: its id (sent with DocumentManagementApi.cancelOperation, the
 * QR code's mail). Kotlin data class.
 */
public final class SbpQrCodeIdParam implements EmailTarget {
    /**
     * Reads back the single string writeToParcel wrote. The constructor rejects a null id, so a
     * parcel without one fails here.
     */
    public static final Parcelable.Creator<SbpQrCodeIdParam> CREATOR = new Parcelable.Creator<SbpQrCodeIdParam>() {
        @Override
        public SbpQrCodeIdParam createFromParcel(Parcel parcel) {
            return new SbpQrCodeIdParam(parcel.readString());
        }

        @Override
        public SbpQrCodeIdParam[] newArray(int size) {
            return new SbpQrCodeIdParam[size];
        }
    };
    private final String sbpQrCodeId;

    public SbpQrCodeIdParam(String sbpQrCodeId) {
        Intrinsics.checkNotNullParameter(sbpQrCodeId, "sbpQrCodeId");
        this.sbpQrCodeId = sbpQrCodeId;
    }

    public final String getSbpQrCodeId() {
        return this.sbpQrCodeId;
    }

    @Override
    public Completable send(DocumentManagementApi api, String email) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(email, "email");
        return api.cancelOperation(this.sbpQrCodeId, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sbpQrCodeId);
    }

    @Override
    public boolean equals(Object other) {
        // Two params are equal exactly when their ids are equal, which is consistent with hashCode
        // using only the id.
        return this == other || (other instanceof SbpQrCodeIdParam && Intrinsics.areEqual(this.sbpQrCodeId, ((SbpQrCodeIdParam) other).sbpQrCodeId));
    }

    @Override
    public int hashCode() {
        return this.sbpQrCodeId.hashCode();
    }

    @Override
    public String toString() {
        return "SbpQrCodeIdParam(sbpQrCodeId=" + this.sbpQrCodeId + ")";
    }
}
