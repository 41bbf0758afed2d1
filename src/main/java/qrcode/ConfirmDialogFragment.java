/*
 * Holds one SBP QR code id. When the e-mail dialog calls send, it passes that id with an address
 * to DocumentManagementApi.cancelOperation. It crosses a Parcel as that single string, and its
 * equality and hashing rest on the id alone.
 */
package qrcode;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DocumentManagementApi;

import investmentinfo.EmailTarget;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The e-mail dialog's target for a customer's SBP QR code (the name the customer screen uses): the QR code's id
 * (sent with DocumentManagementApi.cancelOperation, the QR code's mail). Kotlin data class.
 */
public final class ConfirmDialogFragment implements EmailTarget {
    public static final Parcelable.Creator<ConfirmDialogFragment> CREATOR = new Parcelable.Creator<ConfirmDialogFragment>() {
        @Override
        public ConfirmDialogFragment createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel's single string; a parcel holding null fails the constructor's
            // not-null check.
            return new ConfirmDialogFragment(parcel.readString());
        }

        @Override
        public ConfirmDialogFragment[] newArray(int size) {
            return new ConfirmDialogFragment[size];
        }
    };
    private final String sbpQrCodeId;

    public ConfirmDialogFragment(String sbpQrCodeId) {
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
        // Hands the id and the address to the API and returns its Completable as is; what is sent,
        // and when, is decided by the API and whoever subscribes.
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
        return this == other || (other instanceof ConfirmDialogFragment && Intrinsics.areEqual(this.sbpQrCodeId, ((ConfirmDialogFragment) other).sbpQrCodeId));
    }

    @Override
    public int hashCode() {
        // No null test is needed here: the constructor rejects a null id, so the field is always
        // set.
        return this.sbpQrCodeId.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmDialogFragment(sbpQrCodeId=" + this.sbpQrCodeId + ")";
    }
}
