/*
 * Shows one employee: a header with name and position, a row of tabs chosen by the presenter, and
 * below it either a text block or a fragment for the selected tab. injectComponent injects the
 * interactor and creates EmployeeInfoPresenter for the employee id in the intent. onCreate routes
 * tab selection to presenter.selectTab and attaches the view. The presenter answers with showTabs,
 * showEmployeeInfo and highlightTab, and highlightTab selects the tab first so that selection
 * passes through the presenter before showTabContent swaps the content. The activity's result
 * follows setChangedState.
 */
package com.melrinia.mobile.presentation.feature.employees.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.di.AppComponent;
import app.employee.access.EmployeeAccessFragment;
import app.resource.ids.StringIds;
import app.salary.edit.EmployeeSalaryEditFragment;
import employeesalary.EmployeeSalaryFragment;
import app.transfer.TransferModel;
import app.ui.base.BindingActivity;

import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoScreenModel;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeTab;

import employeeinfo.EmployeeInfoPresenter;
import employeeinfo.EmployeeInfoView;

import interactor.EmployeeInfoInteractor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One employee: a header (name, position), the tabs the presenter chose and the selected tab's
 * content (personal data as text; access, the salary project and its editing as their
 * fragments). Ends with RESULT_OK once the employee was changed, so the list reloads.
 */
public final class EmployeeInfoActivity extends BindingActivity<EmployeeInfoActivity.Binding> implements EmployeeInfoView {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_EMPLOYEE_ID = "EXTRA_EMPLOYEE_ID";

    /**
     * Filled by component injection, which must happen before injectComponent builds the presenter
     * from it.
     */
    public EmployeeInfoInteractor interactor;
    /**
     * Created in injectComponent. onCreate and the tab listener use it without a null check, so it
     * must exist before onCreate attaches it.
     */
    private EmployeeInfoPresenter presenter;
    /**
     * The latest screen model. It stays null until showTabs or showEmployeeInfo runs, and until
     * then showTabContent shows nothing.
     */
    private EmployeeInfoScreenModel model;
    /**
     * Holds the same tabs in the same order as the TabLayout, so a tab position indexes this list.
     */
    private final List<EmployeeTab> tabs = new ArrayList<>();

    public EmployeeInfoActivity() {
        super(inflater -> Binding.inflate(inflater));
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, long employeeId) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, EmployeeInfoActivity.class).putExtra(EXTRA_EMPLOYEE_ID, employeeId);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.employeeInfoComponent().inject(this);
        // If the extra is missing, the employee id is 0L.
        this.presenter = new EmployeeInfoPresenter(this.interactor, getIntent().getLongExtra(EXTRA_EMPLOYEE_ID, 0L));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection, whether by the user or by highlightTab, goes to the presenter;
                // reselecting a tab does nothing.
                presenter.selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Attached after the listener is registered, so tab selections the presenter triggers
        // during attach already reach it.
        this.presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        this.presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void highlightTab(int position) {
        // For a position with no tab, getTabAt returns null, and showTabContent then ignores that
        // position as out of range.
        TabLayout.Tab tab = getBinding().tabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            // The tab listener brings the selection back here through the presenter.
            tab.select();
            return;
        }
        showTabContent(position);
    }

    /** An editor pushed over the tabs (the back stack) counts as open. */
    @Override
    public boolean isEditorOpen() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public void openPersonalData() {
        // Pops only the top back stack entry, and FragmentManager does this asynchronously.
        getSupportFragmentManager().popBackStack();
        // indexOf gives -1 when the presenter offered no PERSONAL_DATA tab, and max turns that
        // into tab 0.
        highlightTab(Math.max(this.tabs.indexOf(EmployeeTab.PERSONAL_DATA), 0));
    }

    @Override
    public void setChangedState(boolean changed) {
        setResult(changed ? RESULT_OK : RESULT_CANCELED);
    }

    @Override
    public void showEmployeeHeader(EmployeeInfoScreenModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        TransferModel employee = model.getEmployee();
        // join skips null and empty parts. Names "A", "B" and null give "A B" on the first line,
        // and the second line is the position or empty.
        getBinding().header.setText(join(" ", employee.getLastName(), employee.getFirstName(), employee.getMiddleName()) + "\n" + join("", employee.getPosition()));
    }

    @Override
    public void showEmployeeInfo(EmployeeInfoScreenModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        showEmployeeHeader(model);
        // Redraws the selected tab with the new model. With no selection getSelectedTabPosition
        // gives -1, which showTabContent ignores.
        showTabContent(getBinding().tabs.getSelectedTabPosition());
    }

    @Override
    public void showEmployeeInfo(TransferModel employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        // Before any model has arrived the display is not updated, but both presenter calls below
        // still run.
        if (this.model != null) {
            showEmployeeInfo(new EmployeeInfoScreenModel(employee, this.model.getSalaryInfo()));
        }
        this.presenter.markChanged();
        this.presenter.onFlagChanged();
    }

    @Override
    public void showError() {
        getBinding().details.setVisibility(View.VISIBLE);
        // Only hides the container; a fragment already inside it stays attached.
        getBinding().container.setVisibility(View.GONE);
        getBinding().details.setText(StringIds.error_employee_info);
    }

    @Override
    public void showTabs(EmployeeInfoScreenModel model, List<? extends EmployeeTab> tabs) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.model = model;
        // The list is refilled before the tabs are re-added, so positions stay aligned with the
        // TabLayout.
        this.tabs.clear();
        this.tabs.addAll(tabs);
        TabLayout tabLayout = getBinding().tabs;
        tabLayout.removeAllTabs();
        for (EmployeeTab tab : tabs) {
            // Tabs are added unselected so that no selection event fires while the row is rebuilt;
            // tab 0 is then chosen explicitly through the presenter.
            tabLayout.addTab(tabLayout.newTab().setText(titleOf(tab)), false);
        }
        this.presenter.selectTab(0);
    }

    /**
     * Both salary tabs share one title. PERSONAL_DATA and any other value get the personal data
     * title.
     */
    private static int titleOf(EmployeeTab tab) {
        switch (tab) {
            case PERSONAL_SALARY:
            case PERSONAL_SALARY_EDIT:
                return R.string.employee_tab_salary;
            case PERSONAL_ACCESS:
                return R.string.employee_tab_access;
            default:
                return R.string.employee_tab_personal_data;
        }
    }

    private void showTabContent(int position) {
        // Ignores calls made before a model exists and positions outside the current tabs, such as
        // -1.
        if (this.model == null || position < 0 || position >= this.tabs.size()) {
            return;
        }
        TransferModel employee = this.model.getEmployee();
        Binding binding = getBinding();
        Fragment fragment = null;
        switch (this.tabs.get(position)) {
            case PERSONAL_ACCESS:
                fragment = EmployeeAccessFragment.Companion.newInstance(employee);
                break;
            case PERSONAL_SALARY_EDIT:
                fragment = EmployeeSalaryEditFragment.Companion.newInstance(employee);
                break;
            case PERSONAL_SALARY:
                fragment = EmployeeSalaryFragment.INSTANCE.newInstance(employee);
                break;
            // PERSONAL_DATA and any other tab show text only and leave fragment null. For example,
            // login "x", phone null and email "e" give "x\ne".
            default:
                TransferModel.Recipient contacts = employee.getContactInfo();
                binding.details.setText(join("\n", employee.getLogin(), contacts != null ? contacts.getPhone() : null, contacts != null ? contacts.getEmail() : null, contacts != null ? contacts.getAddress() : null));
                break;
        }
        // Exactly one of details and container is visible.
        binding.details.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        binding.container.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        // Looked up before the transaction. A new fragment replaces it; a text tab removes it, so
        // no old fragment stays attached behind the hidden container.
        Fragment current = getSupportFragmentManager().findFragmentById(binding.container.getId());
        if (fragment != null) {
            // Every tab switch creates a new fragment instance, and commit applies the change
            // asynchronously.
            getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commit();
        } else if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commit();
        }
    }

    /**
     * Puts the separator only between kept parts, and all-empty input gives an empty string. For
     * example, join(", ", "a", null, "", "b") gives "a, b".
     */
    private static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && part.length() != 0) {
                if (text.length() != 0) {
                    text.append(separator);
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /** The screen's views, built in code: header, tabs, details text and the fragment container. */
    public static final class Binding implements ViewBinding {
        private final LinearLayout root;
        public final TextView header;
        public final TabLayout tabs;
        public final TextView details;
        public final FrameLayout container;

        private Binding(LinearLayout root, TextView header, TabLayout tabs, TextView details, FrameLayout container) {
            this.root = root;
            this.header = header;
            this.tabs = tabs;
            this.details = details;
            this.container = container;
        }

        public static Binding inflate(LayoutInflater inflater) {
            Context context = inflater.getContext();
            // 16 dp converted to pixels by screen density, so a density of 2.0 gives 32 px.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView header = new TextView(context);
            header.setPadding(padding, padding, padding, padding);
            TabLayout tabs = new TabLayout(context);
            TextView details = new TextView(context);
            details.setPadding(padding, padding, padding, padding);
            FrameLayout container = new FrameLayout(context);
            // A fixed id lets showTabContent find and replace the fragment through
            // container.getId().
            container.setId(R.id.fragment_container);
            root.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            root.addView(details, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 makes the container fill the space that header, tabs and
            // details leave.
            root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            return new Binding(root, header, tabs, details, container);
        }

        @NonNull
        @Override
        public View getRoot() {
            return this.root;
        }
    }
}
