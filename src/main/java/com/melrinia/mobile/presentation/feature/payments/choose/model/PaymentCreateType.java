package com.melrinia.mobile.presentation.feature.payments.choose.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * How a new payment is made, given to the payment type screen as the
 * EXTRA_KEY_PAYMENT_CREATE_TYPE extra; this app reads no field of it.
 */
public final class PaymentCreateType implements Parcelable {
    public static final Parcelable.Creator<PaymentCreateType> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
    }

    public static final class Creator implements Parcelable.Creator<PaymentCreateType> {
        @Override
        public PaymentCreateType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentCreateType();
        }

        @Override
        public PaymentCreateType[] newArray(int size) {
            return new PaymentCreateType[size];
        }
    }
}
