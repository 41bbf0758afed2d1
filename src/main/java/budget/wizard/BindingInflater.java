/*
 * A singleton function that inflates the budget-details step binding from a LayoutInflater.
 * BudgetDetailsStepFragment hands INSTANCE to its base-class constructor.
 */
package budget.wizard;

import app.binding.BudgetDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, BudgetDetailsStepBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final BudgetDetailsStepBinding invoke(LayoutInflater inflater) {
        // Rejects a null inflater with the Kotlin null-parameter exception before inflating.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return BudgetDetailsStepBinding.inflate(inflater);
    }
}
