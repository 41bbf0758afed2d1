/*
 * Inflates the payment schedule layout binding from a LayoutInflater.
 * CreditPaymentScheduleFragment passes the single INSTANCE to its BindingFragment superclass
 * constructor, which uses it as the binding factory.
 */
package app.credit.schedule;

import app.binding.FragmentCreditPaymentScheduleBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class InflateFunction implements Function1<LayoutInflater, FragmentCreditPaymentScheduleBinding> {
    public static final InflateFunction INSTANCE = new InflateFunction();

    InflateFunction() {
    }

    @Override
    public final FragmentCreditPaymentScheduleBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentCreditPaymentScheduleBinding.inflate(inflater);
    }
}
