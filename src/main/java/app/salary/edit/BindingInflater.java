/*
 * Stateless singleton that the salary edit fragment passes to its base class to create
 * FragmentEmployeeSalaryEditBinding from a LayoutInflater; a null inflater throws before
 * inflation.
 */
package app.salary.edit;

import app.binding.FragmentEmployeeSalaryEditBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, FragmentEmployeeSalaryEditBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final FragmentEmployeeSalaryEditBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentEmployeeSalaryEditBinding.inflate(layoutInflater);
    }
}
