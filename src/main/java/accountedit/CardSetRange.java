package accountedit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import params.EditAccountParams;

/**
 * The contractor view's request to edit one of the contractor's accounts (or, without an account
 * id, to add one): the same ids as EditAccountParams, under the name that screen builds them by.
 */
public final class CardSetRange extends EditAccountParams {
    public static final Parcelable.Creator<CardSetRange> CREATOR = new Creator();

    public CardSetRange(long contractorId, Long accountId) {
        super(contractorId, accountId);
    }

    /** Kotlin's default-argument form: mask bit 2 leaves the account id out (null). */
    public CardSetRange(long contractorId, Long accountId, int mask, DefaultConstructorMarker marker) {
        this(contractorId, (mask & 2) != 0 ? null : accountId);
    }

    public static final class Creator implements Parcelable.Creator<CardSetRange> {
        @Override
        public CardSetRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long contractorId = readContractorId(parcel);
            return new CardSetRange(contractorId, readAccountId(parcel));
        }

        @Override
        public CardSetRange[] newArray(int size) {
            return new CardSetRange[size];
        }
    }
}
