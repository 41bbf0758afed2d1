package sbpqrdialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.filter.category.employee.ZalnoBexActivity;

import employeefilter.EmployeeFilter;

import employeetype.EmployeeFilterType;

import filterparams.EmployeeFilterParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The category row of the employee list's filter panel: a button naming the category the arguments
 * hold (EmployeeFilter.toArgs: EmployeeFilterParams) that opens the employee filter screen with
 * them. The category chosen there is told to the host (the parent fragment, else the activity)
 * through DialogListener.
 */
public final class SbpQrCodeDialogs extends Fragment {
    public static final Companion Companion = new Companion(null);

    /** Told of the category the user picked. */
    public interface DialogListener {
        void onCategorySelected(Parcelable category);
    }

    private EmployeeFilterParams params;
    private Button button;
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFilterResult);

    /** A button naming the chosen category; it opens the employee filter screen (ZalnoBexActivity). */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.params == null) {
            this.params = requireArguments().getParcelable(EmployeeFilter.ARG_PARAMS);
        }
        if (this.params == null) {
            this.params = EmployeeFilter.Companion.createDefault().getParams();
        }
        this.button = new Button(requireContext());
        this.button.setText(titleOf(this.params.getType()));
        this.button.setOnClickListener(v -> this.filterLauncher.launch(ZalnoBexActivity.Companion.createIntent(requireContext(), this.params)));
        return this.button;
    }

    /** The screen gives the chosen category back under the key it was given. */
    private void onFilterResult(ActivityResult result) {
        EmployeeFilterParams picked = result.getData() != null ? result.getData().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY") : null;
        if (result.getResultCode() == Activity.RESULT_OK && picked != null) {
            this.params = picked;
            this.button.setText(titleOf(picked.getType()));
            notifyHost(picked);
        }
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
