/*
 * Screen that edits an employee's salary project and forwards each user action to
 * EmployeeSalaryEditPresenter, which drives the view back through the EmployeeSalaryEditView
 * methods. The employee goes into the arguments in newInstance and is read back in
 * injectComponent, which builds the component that fills the presenter and the pay-method and ndfl
 * selectors; their getters throw until that has run. onViewCreated attaches the presenter, wires
 * switches, selectors, text watchers and the save button, and creates the bank name popup, so the
 * popup methods need the view to exist first.
 */
package app.salary.edit;

import app.binding.FragmentEmployeeSalaryEditBinding;

import app.binding2.EditTextExtensionsKt;
import app.binding2.TextViewRxKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import app.transfer.TransferModel;

import app.filter.DecimalFilter;

import app.loading.LoadableView;

import app.resource.ids.StringIds;

import app.model4.NdflRate;

import app.item.ItemModel;

import app.salary.presenter.EmployeeSalaryEditPresenter;
import app.salary.presenter.EmployeeSalaryEditView;

import app.ui.base.BindingFragment;

import app.ui.util.ListPopupFactory;

import employeeinfo.EmployeeInfoView;

import input.widget.DropdownAction;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.picker.AutoCompleteBinder;
import ui.picker.RadioSelector;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSalaryEditFragment extends BindingFragment<FragmentEmployeeSalaryEditBinding> implements EmployeeSalaryEditView, LoadableView {
    /**
     * Filled by EmployeeSalaryEditInjector during injection and read through
     * getPayMethodProcessor, which throws while it is unset.
     */
    public AutoCompleteBinder employeeSalaryPayMethodProcessor;
    public RadioSelector ndflViewProcessor;
    /**
     * Created in onViewCreated for the bank name field; every popup method throws until then.
     */
    private ListPopupWindow listPopupWindowBankName;
    public EmployeeSalaryEditPresenter presenter;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        /**
         * The marker-taking constructor only delegates to the private one; newInstance is the
         * factory this companion offers.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores the employee under EXTRA_KEY_EMPLOYEE. injectComponent reads that key back and
         * throws if it is missing, so the fragment must be built here or given the same argument.
         */
        public final EmployeeSalaryEditFragment newInstance(TransferModel employee) {
            Intrinsics.checkNotNullParameter(employee, "employee");
            EmployeeSalaryEditFragment employeeSalaryEditFragment = new EmployeeSalaryEditFragment();
            employeeSalaryEditFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
            return employeeSalaryEditFragment;
        }
    }

    public EmployeeSalaryEditFragment() {
        // Hands the base class the inflater for this screen's binding.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Forwards the salary project switch state. It also fires when setSalaryProjectEnabled changes
     * the switch from code.
     */
    private static final void onPrimarySwitchChanged$lambda$0(EmployeeSalaryEditFragment employeeSalaryEditFragment, CompoundButton compoundButton, boolean isChecked) {
        employeeSalaryEditFragment.getPresenter().onPrimarySwitchChanged(isChecked);
    }

    /**
     * Fires for user taps and also for the setChecked call in showSalaryProject when the state
     * changes, so loading data can reach the presenter too.
     */
    private static final void onSecondarySwitchChanged$lambda$1(EmployeeSalaryEditFragment employeeSalaryEditFragment, CompoundButton compoundButton, boolean isChecked) {
        employeeSalaryEditFragment.getPresenter().onSecondarySwitchChanged(isChecked);
    }

    /**
     * Sends the chosen item's value, not the item itself, to the presenter.
     */
    private static final Unit onPayMethodSelected$lambda$2(EmployeeSalaryEditFragment employeeSalaryEditFragment, ItemModel itemModel) {
        Intrinsics.checkNotNullParameter(itemModel, "payMethod");
        employeeSalaryEditFragment.getPresenter().onPayMethodSelected(itemModel.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Passes the selected option's index, not a rate object, to the presenter.
     */
    private static final Unit onNdflRateSelected$lambda$3(EmployeeSalaryEditFragment employeeSalaryEditFragment, int index) {
        employeeSalaryEditFragment.getPresenter().onNdflRateSelected(index);
        return Unit.INSTANCE;
    }

    private static final Unit onAccountChanged$lambda$4(EmployeeSalaryEditFragment employeeSalaryEditFragment, Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "it");
        employeeSalaryEditFragment.getPresenter().onAccountChanged(editable.toString());
        return Unit.INSTANCE;
    }

    /**
     * Only the clicked row's position reaches the presenter. It indexes the list last given to
     * showBankList, since that call replaces the adapter.
     */
    private static final void onBankSelected$lambda$5(EmployeeSalaryEditFragment employeeSalaryEditFragment, AdapterView adapterView, View view, int position, long id) {
        employeeSalaryEditFragment.getPresenter().onBankSelected(position);
    }

    /**
     * Attached to the bank account field in onViewCreated; after each edit it forwards that
     * field's text to onBankAccountChanged.
     */
    private static final Unit onBankNameChanged$lambda$6(EmployeeSalaryEditFragment employeeSalaryEditFragment, Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "it");
        employeeSalaryEditFragment.getPresenter().onBankAccountChanged(editable.toString());
        return Unit.INSTANCE;
    }

    private final void showBankSuggestions(ListPopupWindow popupWindow, Context context, List<String> items) {
        // Each call replaces the popup's adapter with a fresh array copy of the list. It does not
        // open the popup; showBankPopup does that.
        popupWindow.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, items.toArray(new String[0])));
    }

    private static final CharSequence showNdflRates$lambda$7(NdflRate ndflRate) {
        Intrinsics.checkNotNullParameter(ndflRate, "it");
        // Formats a rate as percent, a percent sign, a space and the name, for example percent 13
        // and name X give "13% X".
        return ndflRate.getPercent() + "% " + ndflRate.getName();
    }

    @Override
    public void showSalaryProject(TransferModel.SalaryProject salaryProject, List<NdflRate> ndflRates, List<ItemModel> payMethods) {
        Intrinsics.checkNotNullParameter(salaryProject, "salaryProject");
        Intrinsics.checkNotNullParameter(ndflRates, "ndflRates");
        Intrinsics.checkNotNullParameter(payMethods, "payMethods");
        FragmentEmployeeSalaryEditBinding binding = getBinding();
        EditFieldView editFieldView = binding.efAccountNumber;
        String accountNumber = salaryProject.getAccountNumber();
        // Null strings from the model become empty text, so each field is overwritten even when
        // the model has no value.
        if (accountNumber == null) {
            accountNumber = "";
        }
        editFieldView.setText(accountNumber);
        EditFieldView editFieldView2 = binding.bankDetails.efBankBic;
        String bankBic = salaryProject.getBankBic();
        if (bankBic == null) {
            bankBic = "";
        }
        editFieldView2.setText(bankBic);
        EditFieldView editFieldView3 = binding.bankDetails.efBankAccount;
        String bankAccount = salaryProject.getBankAccount();
        if (bankAccount == null) {
            bankAccount = "";
        }
        editFieldView3.setText(bankAccount);
        EditFieldView editFieldView4 = binding.bankDetails.efBankName;
        String bankName = salaryProject.getBankName();
        if (bankName == null) {
            bankName = "";
        }
        editFieldView4.setText(bankName);
        // The pay method items and the radio options are supplied before the stored pay method and
        // rate are selected, so each selection is applied after its widget is populated.
        getPayMethodProcessor().setItems(payMethods);
        AutoCompleteBinder payMethodProcessor = getPayMethodProcessor();
        EditFieldView editFieldView5 = binding.efPayMethod;
        Intrinsics.checkNotNullExpressionValue(editFieldView5, "efPayMethod");
        payMethodProcessor.selectItem(editFieldView5, salaryProject.getPayMethod());
        RadioSelector ndflProcessor = getNdflProcessor();
        RadioGroup radioGroup = binding.ndflSelector;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "ndflSelector");
        ndflProcessor.bind(radioGroup, ndflRates);
        RadioSelector ndflProcessor2 = getNdflProcessor();
        RadioGroup radioGroup2 = binding.ndflSelector;
        Intrinsics.checkNotNullExpressionValue(radioGroup2, "ndflSelector");
        ndflProcessor2.select(radioGroup2, salaryProject.getNdflRate());
        // Joins all rates with a blank line between them and no count limit, for example two rates
        // give "13% A\n\n30% B". The result is inserted into the ndflRatesInfo string for the info
        // popup.
        binding.ndflInfo.setPopupText(getString(StringIds.ndflRatesInfo, CollectionsKt.joinToString(ndflRates, "\n\n", "", "", -1, "...", (Function1<NdflRate, CharSequence>) rate -> showNdflRates$lambda$7(rate))));
        SwitchCompat switchCompat = binding.switchSecondary;
        Boolean secondaryEnabled = salaryProject.isSecondaryEnabled();
        // A null flag counts as off. setChecked triggers onSecondarySwitchChanged if the state
        // actually changes.
        switchCompat.setChecked(secondaryEnabled != null ? secondaryEnabled.booleanValue() : false);
    }

    @Override
    public void dismissBankPopup() {
        // listPopupWindowBankName exists only after onViewCreated; before that this Kotlin helper
        // throws, and the null assignment after it is never reached.
        ListPopupWindow popupWindow = this.listPopupWindowBankName;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popupWindow = null;
        }
        popupWindow.dismiss();
    }

    @Override
    public void openEmployeeInfo(TransferModel employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Only an activity implementing EmployeeInfoView can show the employee; any other host
        // ignores the call.
        if (activity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) activity).showEmployeeInfo(employee);
        }
    }

    @Override
    public void showBankList(List<String> listPopup) {
        Intrinsics.checkNotNullParameter(listPopup, "listPopup");
        ListPopupWindow popupWindow = this.listPopupWindowBankName;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popupWindow = null;
        }
        // The adapter uses the context of the bank name field, the same field the popup was
        // created for.
        Context context = getBinding().bankDetails.efBankName.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        showBankSuggestions(popupWindow, context, listPopup);
    }

    @Override
    public void showLoading() {
        getPresenter().onShowLoading();
    }

    @Override
    public void showBicError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getBinding().bankDetails.efBankBic.setError(text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the listeners below are installed, so every listener
        // calls an already attached presenter. getPresenter throws here if injection has not run.
        getPresenter().attachView(this);
        final FragmentEmployeeSalaryEditBinding binding = getBinding();
        getBinding().efPayMethod.addActions(new DropdownAction(false, 1, null));
        binding.switchSalaryProject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EmployeeSalaryEditFragment.onPrimarySwitchChanged$lambda$0(EmployeeSalaryEditFragment.this, compoundButton, isChecked);
            }
        });
        binding.switchSecondary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EmployeeSalaryEditFragment.onSecondarySwitchChanged$lambda$1(EmployeeSalaryEditFragment.this, compoundButton, isChecked);
            }
        });
        AutoCompleteBinder payMethodProcessor = getPayMethodProcessor();
        EditFieldView editFieldView = binding.efPayMethod;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efPayMethod");
        payMethodProcessor.attachView(editFieldView);
        // Selector callbacks arrive as untyped Kotlin functions; the casts to ItemModel and
        // Integer assume the selectors pass those types.
        getPayMethodProcessor().setOnItemSelected(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return EmployeeSalaryEditFragment.onPayMethodSelected$lambda$2(EmployeeSalaryEditFragment.this, (ItemModel) obj);
            }
        });
        getNdflProcessor().setOnSelected(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return EmployeeSalaryEditFragment.onNdflRateSelected$lambda$3(EmployeeSalaryEditFragment.this, ((Integer) obj).intValue());
            }
        });
        Button button = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        // setOnSafeClickListener wraps SaveFunction, which keeps the presenter instance returned
        // at this moment and calls onClickSave on it.
        ViewExtensions.setOnSafeClickListener(button, new SaveFunction(getPresenter()));
        EditTextExtensionsKt.addAfterTextChangedListener(binding.efAccountNumber.getEditText(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return EmployeeSalaryEditFragment.onAccountChanged$lambda$4(EmployeeSalaryEditFragment.this, (Editable) obj);
            }
        });
        // The BIC and bank name fields hand their text-change Observables to the presenter through
        // the bound function references.
        TextViewRxKt.observeTextChanges(binding.bankDetails.efBankBic.getEditText(), new BankBicChangeFunction(getPresenter()));
        TextViewRxKt.observeTextChanges(binding.bankDetails.efBankName.getEditText(), new BankNameChangeFunction(getPresenter()));
        ListPopupFactory popupFactory = ListPopupFactory.INSTANCE;
        // The popup is created for the bank name EditText and stored here. showBankList,
        // showBankPopup and dismissBankPopup all rely on it.
        this.listPopupWindowBankName = popupFactory.create(binding.bankDetails.efBankName.getEditText());
        ListPopupWindow popupWindow = this.listPopupWindowBankName;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popupWindow = null;
        }
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view2, int position, long id) {
                EmployeeSalaryEditFragment.onBankSelected$lambda$5(EmployeeSalaryEditFragment.this, adapterView, view2, position, id);
            }
        });
        EditTextExtensionsKt.addAfterTextChangedListener(binding.bankDetails.efBankAccount.getEditText(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return EmployeeSalaryEditFragment.onBankNameChanged$lambda$6(EmployeeSalaryEditFragment.this, (Editable) obj);
            }
        });
        // setFilters replaces any filters already on the account number EditText with this single
        // DecimalFilter.
        binding.efAccountNumber.getEditText().setFilters(new InputFilter[]{new DecimalFilter(Integer.MAX_VALUE, 2)});
    }

    @Override
    public void setBic(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        getBinding().bankDetails.efBankBic.setText(bic);
    }

    @Override
    public void hideLoading() {
        getPresenter().onHideLoading(true);
    }

    @Override
    public void showBankPopup() {
        ListPopupWindow popupWindow = this.listPopupWindowBankName;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popupWindow = null;
        }
        popupWindow.show();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing employee both end in IllegalStateException, so
        // injection fails at once instead of building a component without an employee.
        TransferModel transferModel = arguments != null ? (TransferModel) arguments.getParcelable("EXTRA_KEY_EMPLOYEE") : null;
        if (transferModel == null) {
            throw new IllegalStateException("Не передан сотрудник");
        }
        // The employee is set on the builder before build(), and the resulting component then
        // injects this fragment.
        appComponent.employeeSalaryEditComponentBuilder().employee(transferModel).build().inject(this);
    }

    @Override
    public boolean isEnabled() {
        // Reports the enabled state of the save button, which setSaveEnabled controls.
        return getBinding().btnSave.isEnabled();
    }

    @Override
    public void setBankName(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        getBinding().bankDetails.efBankName.setText(bankName);
    }

    public final AutoCompleteBinder getPayMethodProcessor() {
        AutoCompleteBinder autoCompleteBinder = this.employeeSalaryPayMethodProcessor;
        if (autoCompleteBinder != null) {
            return autoCompleteBinder;
        }
        // Throws UninitializedPropertyAccessException naming the field; the return null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("employeeSalaryPayMethodProcessor");
        return null;
    }

    @Override
    public void setSalaryProjectEnabled(boolean enabled) {
        ConstraintLayout constraintLayout = getBinding().layoutSalaryProjectData;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutSalaryProjectData");
        ViewExtensions.setVisible(constraintLayout, enabled);
        // Visibility and switch are set together. A state change here fires the salary project
        // switch listener.
        getBinding().switchSalaryProject.setChecked(enabled);
    }

    /**
     * Returns the ndfl radio selector set during injection, and throws while it is unset, like the
     * other two getters.
     */
    public final RadioSelector getNdflProcessor() {
        RadioSelector radioSelector = this.ndflViewProcessor;
        if (radioSelector != null) {
            return radioSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndflViewProcessor");
        return null;
    }

    public final EmployeeSalaryEditPresenter getPresenter() {
        EmployeeSalaryEditPresenter employeeSalaryEditPresenter = this.presenter;
        if (employeeSalaryEditPresenter != null) {
            return employeeSalaryEditPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showNameError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getBinding().efAccountNumber.setError(text);
    }

    @Override
    public void showError() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Follows the same rule as openEmployeeInfo: a host that is not an EmployeeInfoView
        // ignores the call.
        if (activity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) activity).showError();
        }
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        getBinding().btnSave.setEnabled(enabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().start();
    }

    @Override
    public void showBankError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getBinding().bankDetails.efBankAccount.setError(text);
    }
}
