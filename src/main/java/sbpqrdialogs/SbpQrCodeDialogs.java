package sbpqrdialogs;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

import employeefilter.EmployeeFilter;

import employeetype.EmployeeFilterType;

import filterparams.EmployeeFilterParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The category row of the employee list's filter panel: one choice per category the arguments
 * offer (EmployeeFilter.toArgs: EmployeeFilterParams), the chosen one checked. A pick is told to
 * the host (the parent fragment, else the activity) through DialogListener.
 */
public final class SbpQrCodeDialogs extends Fragment {
    public static final Companion Companion = new Companion(null);

    /** Told of the category the user picked. */
    public interface DialogListener {
        void onCategorySelected(Parcelable category);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadioGroup group = new RadioGroup(requireContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        EmployeeFilterParams params = requireArguments().getParcelable(EmployeeFilter.ARG_PARAMS);
        if (params == null) {
            params = EmployeeFilter.Companion.createDefault().getParams();
        }
        for (EmployeeFilterType type : params.getAvailableTypes()) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setText(titleOf(type));
            button.setChecked(type == params.getType());
            EmployeeFilterParams picked = params.copy(type, params.getAvailableTypes());
            button.setOnClickListener(v -> notifyHost(picked));
            group.addView(button);
        }
        return group;
    }

    private static int titleOf(EmployeeFilterType type) {
        switch (type) {
            case THERE_SALARY_PROJECT:
                return R.string.employee_filter_salary_project;
            case THERE_ACCESS:
                return R.string.employee_filter_access;
            case THERE_ES:
                return R.string.employee_filter_es;
            default:
                return R.string.employee_filter_all;
        }
    }

    private void notifyHost(EmployeeFilterParams category) {
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof DialogListener) {
            ((DialogListener) host).onCategorySelected(category);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The row with these arguments (EmployeeFilter.toArgs()). */
        public final SbpQrCodeDialogs newInstance(Bundle args) {
            Intrinsics.checkNotNullParameter(args, "args");
            SbpQrCodeDialogs fragment = new SbpQrCodeDialogs();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
