package com.melrinia.mobile.presentation.feature.payments.choose;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.payment.type.PaymentTransferType;

import host.BaseFragmentActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Single-fragment host of the payment targets (PaymentTypeChooseFragment), opened from the payments
 * panel with the payment types that PaymentTypeChoosePresenter maps to targets.
 */
public final class PaymentTypeChooseActivity extends BaseFragmentActivity {
    /** The types the presenter has a target for, in the order TransferTarget gives them. */
    public static final List<PaymentTransferType> PAYMENT_TYPES = Arrays.asList(PaymentTransferType.TO_RECIPIENT,
            PaymentTransferType.TO_TAX, PaymentTransferType.TO_CUSTOMS, PaymentTransferType.TO_BUDGET, PaymentTransferType.TO_PRIVATE_PERSON);

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, PaymentTypeChooseActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return PaymentTypeChooseFragment.newInstance(PAYMENT_TYPES);
    }
}
