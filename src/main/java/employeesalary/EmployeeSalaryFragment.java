/*
 * Shows one employee's salary details in a data-bound layout. newInstance stores the employee in
 * the arguments, and injectComponent reads it back and builds a salary component keyed by its id,
 * which fills the presenter field. The presenter is attached once the view exists and detached
 * when the view is destroyed, and showSalaryDetails writes the received values into the binding.
 */
package employeesalary;

import app.binding.FragmentEmployeeSalaryBinding;
import app.di.AppComponent;
import app.salary.mvp.SalaryDetailsPresenter;
import app.salary.mvp.SalaryDetailsView;
import app.ui.base.BindingFragment;

import kotlin.TuplesKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.transfer.TransferModel;

public final class EmployeeSalaryFragment extends BindingFragment<FragmentEmployeeSalaryBinding> implements SalaryDetailsView {
    /**
     * Filled by SalaryPresenterInjector during injection; getPresenter throws while it is still
     * null.
     */
    public SalaryDetailsPresenter presenter;
    public static final Companion INSTANCE = new Companion(null);
    public static final int stableVersion = 8;

    public EmployeeSalaryFragment() {
        // Inflater.INSTANCE tells the base fragment how to create the binding that getBinding
        // returns.
        super(Inflater.INSTANCE);
    }

    public final SalaryDetailsPresenter getPresenter() {
        SalaryDetailsPresenter salaryDetailsPresenter = this.presenter;
        if (salaryDetailsPresenter != null) {
            return salaryDetailsPresenter;
        }
        // This call always throws, so the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
    }

    /**
     * Needs the employee argument set by newInstance; when it is missing, or holds a value of
     * another type, this throws IllegalStateException before any injection happens.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = getArguments();
        TransferModel employee = null;
        Parcelable model = null;
        if (arguments != null) {
            Parcelable parcelable;
            // The typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_KEY_EMPLOYEE", TransferModel.class);
            } else {
                Parcelable tmp = arguments.getParcelable("EXTRA_KEY_EMPLOYEE");
                // Below API 33 the untyped result is kept only when it is a TransferModel, so a
                // wrong type leaves model null and the check below throws.
                if (tmp instanceof TransferModel) {
                    model = tmp;
                }
                parcelable = (TransferModel) model;
            }
            employee = (TransferModel) parcelable;
            model = employee;
        }
        if (model == null) {
            throw new IllegalStateException("Не передан сотрудник");
        }
        // employee is non-null here, because model was set from it and the null check passed.
        component.salaryBuilder().withEmployeeId(employee.getId()).build().inject(this);
    }

    @Override
    public void showSalaryDetails(TransferModel.SalaryProject salaryProject, String ndflRate, String salaryPayMethod) {
        Intrinsics.checkNotNullParameter(salaryProject, "salaryProject");
        Intrinsics.checkNotNullParameter(ndflRate, "ndflRate");
        Intrinsics.checkNotNullParameter(salaryPayMethod, "salaryPayMethod");
        FragmentEmployeeSalaryBinding binding = getBinding();
        binding.setPayMethod(salaryPayMethod);
        binding.setSalaryProject(salaryProject);
        // The rate gets " %" appended and the amount gets " ₽", so a rate of "13" shows as "13 %".
        binding.setNdflRate(ndflRate + " %");
        binding.setSalary(salaryProject.getAmount() + " ₽");
        // Skips the drawables' state-change animations, so the newly bound state shows without a
        // transition.
        binding.getRoot().jumpDrawablesToCurrentState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super pairs with attachView in onViewCreated.
        getPresenter().detachView();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EmployeeSalaryFragment newInstance(TransferModel employee) {
            Intrinsics.checkNotNullParameter(employee, "employee");
            EmployeeSalaryFragment fragment = new EmployeeSalaryFragment();
            // The key must match the one injectComponent reads, or injection fails with
            // IllegalStateException.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
            return fragment;
        }
    }
}
