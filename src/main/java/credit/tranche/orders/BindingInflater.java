/*
 * Supplies one shared, stateless function that inflates CreditTrancheViewBinding from a
 * LayoutInflater; CreditTrancheOrdersFragment passes INSTANCE to its BindingFragment superclass
 * constructor.
 */
package credit.tranche.orders;

import app.binding.CreditTrancheViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, CreditTrancheViewBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final CreditTrancheViewBinding invoke(LayoutInflater inflater) {
        // A null inflater fails here before any inflation is attempted.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return CreditTrancheViewBinding.inflate(inflater);
    }
}
