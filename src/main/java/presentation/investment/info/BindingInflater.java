/*
 * Inflates the investment info screen binding; InvestmentInfoFragment passes INSTANCE to its base
 * constructor.
 */
package presentation.investment.info;

import app.binding.FragmentInvestmentInfoBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater
        implements Function1<LayoutInflater, FragmentInvestmentInfoBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final FragmentInvestmentInfoBinding invoke(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater) {
        // Throws before inflating when the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentInvestmentInfoBinding.inflate(layoutInflater);
    }
}
