/*
 * Adapts FragmentPaymentViewBinding.inflate to a Kotlin Function1, so the fragment base class can
 * take it as its inflater; INSTANCE is shared and holds no state.
 */
package app.payment.view;

import app.binding.FragmentPaymentViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

final class BindingInflater implements Function1<LayoutInflater, FragmentPaymentViewBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    private BindingInflater() {}

    @Override
    public FragmentPaymentViewBinding invoke(LayoutInflater inflater) {
        return FragmentPaymentViewBinding.inflate(inflater);
    }
}
