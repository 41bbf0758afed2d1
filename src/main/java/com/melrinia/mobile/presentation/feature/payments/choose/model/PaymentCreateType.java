package com.melrinia.mobile.presentation.feature.payments.choose.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Who a new payment goes to, given to the payment type screen as the
 * EXTRA_KEY_PAYMENT_CREATE_TYPE extra. That screen offers the two ways of paying this recipient:
 * a transfer by account details (accountTransferType's wizard) or a transfer through SBP
 * (sbpTransferType, a document of sbpDocType: a transfer to a private person opens its wizard, a
 * transfer to a company first picks the contractor). The string ids are the screen's texts.
 */
public enum PaymentCreateType implements Parcelable {
    TO_CONTRACTOR(PaymentTransferType.TO_RECIPIENT, PaymentTransferType.TO_RECIPIENT_SBP, "sbp_b2b_transfer",
            R.string.select_payment_type_to_contractor_title),
    TO_PRIVATE_PERSON(PaymentTransferType.TO_PRIVATE_PERSON, PaymentTransferType.TO_PRIVATE_PERSON_SBP, "sbp_b2c_transfer",
            R.string.select_payment_type_to_private_person_title);

    public static final Parcelable.Creator<PaymentCreateType> CREATOR = new Creator();

    private final PaymentTransferType accountTransferType;
    private final PaymentTransferType sbpTransferType;
    private final String sbpDocType;
    private final int titleResId;

    PaymentCreateType(PaymentTransferType accountTransferType, PaymentTransferType sbpTransferType, String sbpDocType, int titleResId) {
        this.accountTransferType = accountTransferType;
        this.sbpTransferType = sbpTransferType;
        this.sbpDocType = sbpDocType;
        this.titleResId = titleResId;
    }

    public final PaymentTransferType getAccountTransferType() {
        return this.accountTransferType;
    }

    public final PaymentTransferType getSbpTransferType() {
        return this.sbpTransferType;
    }

    public final String getSbpDocType() {
        return this.sbpDocType;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<PaymentCreateType> {
        @Override
        public PaymentCreateType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return PaymentCreateType.valueOf(parcel.readString());
        }

        @Override
        public PaymentCreateType[] newArray(int size) {
            return new PaymentCreateType[size];
        }
    }
}
