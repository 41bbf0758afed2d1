/*
 * Creates FragmentEmployeeSalaryBinding for EmployeeSalaryFragment: the single INSTANCE goes to
 * the base fragment's constructor, and invoke inflates the binding from the LayoutInflater it is
 * given, rejecting a null inflater.
 */
package employeesalary;

import app.binding.FragmentEmployeeSalaryBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentEmployeeSalaryBinding.inflate, passed to the base fragment.
 */
final class Inflater implements Function1<LayoutInflater, FragmentEmployeeSalaryBinding> {
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
        }

        @Override
        public final FragmentEmployeeSalaryBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentEmployeeSalaryBinding.inflate(p0);
        }
    }
