/*
 * Wraps a single QR code id as an EmailTarget that can survive in a Bundle. When sent, it passes
 * that id and the address to DocumentManagementApi.renameDocument. Equality, hashing and toString
 * depend on the id alone.
 */
package investmentinfoargs;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DocumentManagementApi;

import investmentinfo.EmailTarget;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The e-mail dialog's target for a B2B payment link (SBP QR code of a B2B payment): its id (sent with
 * DocumentManagementApi.renameDocument, the payment link's mail). Kotlin data class.
 */
public final class InvestmentInfoArgs implements EmailTarget {
    public static final Parcelable.Creator<InvestmentInfoArgs> CREATOR = new Parcelable.Creator<InvestmentInfoArgs>() {
        @Override
        public InvestmentInfoArgs createFromParcel(Parcel parcel) {
            // Reads back the one string writeToParcel writes. The constructor's null check throws
            // if that read yields null.
            return new InvestmentInfoArgs(parcel.readString());
        }

        @Override
        public InvestmentInfoArgs[] newArray(int size) {
            return new InvestmentInfoArgs[size];
        }
    };
    private final String qrCodeId;

    public InvestmentInfoArgs(String qrCodeId) {
        Intrinsics.checkNotNullParameter(qrCodeId, "qrCodeId");
        this.qrCodeId = qrCodeId;
    }

    public final String getQrCodeId() {
        return this.qrCodeId;
    }

    @Override
    public Completable send(DocumentManagementApi api, String email) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(email, "email");
        // Returns the call unsubscribed; the dialog subscribes and chooses the schedulers.
        return api.renameDocument(this.qrCodeId, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qrCodeId);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their ids are equal, which matches hashCode using only the
        // id's hash.
        return this == other || (other instanceof InvestmentInfoArgs && Intrinsics.areEqual(this.qrCodeId, ((InvestmentInfoArgs) other).qrCodeId));
    }

    @Override
    public int hashCode() {
        return this.qrCodeId.hashCode();
    }

    @Override
    public String toString() {
        return "InvestmentInfoArgs(qrCodeId=" + this.qrCodeId + ")";
    }
}
