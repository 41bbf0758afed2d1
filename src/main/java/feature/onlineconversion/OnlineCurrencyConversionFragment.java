/*
 * Hosts one wizard step for converting currency. It binds the layout's fields to injected field
 * processors, forwards clicks and rate-list events to the Currency presenter through small
 * function objects, and implements the CurrencyView callbacks the presenter calls back into.
 * onViewCreated attaches the wizard step, then the presenter, then wires buttons, field actions,
 * the rate list, field processors and the operation radio group in that order. One lazily built
 * sign-info sheet is shared by rate selection, rate editing, the date picker and dialog reset, and
 * it and the rate adapter outlive each view.
 */
package feature.onlineconversion;

import app.accounts.CreditAccountHandler;
import app.accounts.DepositAccountHandler;
import app.accounts.SettlementAccountHandler;

import input.widget.AccountSelectAction;
import input.widget.DatePickerAction;
import input.widget.DropdownAction;
import input.widget.HelpPopupAction;

import adapters.CardPagerAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.button.MaterialButton;

import app.wizard.WizardComponent;

import conversion.Currency;
import conversion.CurrencyView;

import databinding.FragmentOnlineCurrencyConversionStepBinding;

import payment.document2.PaymentDocument;

import extensions.FragmentManagerExtensions;
import app.binding2.ViewExtensions;

import fragments.BaseBindingFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import currency.conversion.OnlineCurrencyConversionRateItemModel;

import processors.AccountSelectPresenter;
import app.payment2.AlternatePayerNamePresenter;
import processors.AmountField;
import app.payment2.ConversionBankFieldPresenter;
import app.payment2.CurrencyConvertDateField;

import app.conversion.ui.OnlineConversionRateAdapter;

import resources.ResourceIds;

import scheduling.DelayedActions;

import payments.conversion.online.OnlineConversionSignInfoFragment;

import app.wizard.step.WizardStepBase;

import util.DialogHost;

import wizard.WizardOwner;

import wizardsteps.WizardStep;

public final class OnlineCurrencyConversionFragment extends BaseBindingFragment<FragmentOnlineCurrencyConversionStepBinding> implements CurrencyView {
    /**
     * The public fields here, all but wizardStep, are set from outside through
     * OnlineCurrencyConversionInjector. Each is read through a getter that throws while the field
     * is null.
     */
    public Currency presenter;
    public ConversionBankFieldPresenter childBankViewProcessor;
    public AlternatePayerNamePresenter purchaseAccountViewProcessor;
    public AlternatePayerNamePresenter saleAccountViewProcessor;
    public AccountSelectPresenter feeAccountViewProcessor;
    public AmountField saleAmountViewProcessor;
    public AmountField purchaseAmountViewProcessor;
    public CurrencyConvertDateField onlineConversionDateViewProcessor;
    public WizardOwner wizardOwner;
    /**
     * Set in onViewCreated from wizardOwner; goToNextStep throws
     * UninitializedPropertyAccessException if it runs earlier.
     */
    private WizardStep wizardStep;
    public SettlementAccountHandler accountFromController;
    public CreditAccountHandler accountToController;
    public DepositAccountHandler accountFeeController;
    /**
     * Holds the sign-info sheet, built on first use and then kept for the fragment's life, across
     * view recreation.
     */
    private final Lazy rateListController$delegate;
    /**
     * Holds the rate list adapter, built on the first setupRecycler or setRates call; the same
     * adapter is set on each new RecyclerView.
     */
    private final Lazy rateAdapter$delegate;

    /**
     * No dependency is read here: both lazies run later, so getPresenter is first called after
     * injection.
     */
    public OnlineCurrencyConversionFragment() {
        super(ViewBindingInflater.INSTANCE);
        // Alias for the fragment inside the anonymous Function0 classes, where this means the
        // function object.
        OnlineCurrencyConversionFragment host = this;

        this.rateListController$delegate = LazyKt.lazy((Function0) (new Function0() {
            public final Object invoke() {
                OnlineConversionSignInfoFragment signInfoFragment = new OnlineConversionSignInfoFragment();
                // Each action captures the presenter current at build time; a presenter injected
                // later does not reach this sheet.
                signInfoFragment.setSignAction(new SignClickedRef(host.getPresenter()));
                signInfoFragment.setEditAction(new EditClickedRef(host.getPresenter()));
                return signInfoFragment;
            }
        }));
        this.rateAdapter$delegate = LazyKt.lazy((Function0) (new Function0() {
            public final CardPagerAdapter invoke() {
                CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
                OnlineConversionRateAdapter rateItemAdapter = new OnlineConversionRateAdapter();
                // Item changes go to onOperationChangedFromCollapsed and currency clicks go to
                // showConversionErrorMsg, each through its own function object.
                rateItemAdapter.setOnItemChanged(new RateChangedRef(host.getPresenter()));
                rateItemAdapter.setOnCurrencyClick(new ConversionErrorRef(host.getPresenter()));
                return builder.addDelegate(rateItemAdapter).build();
            }
        }));
    }

    /**
     * Each getter returns the injected field. When the field is unset, the field name is handed to
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    public final DepositAccountHandler getAccountFeeController() {
        DepositAccountHandler controller = this.accountFeeController;
        if (controller != null) {
            return controller;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountFeeController");
            // Unreachable: the helper above always throws, and the null return only gives the
            // branch a value.
            return (DepositAccountHandler) null;
        }
    }

    public final SettlementAccountHandler getAccountFromController() {
        SettlementAccountHandler controller = this.accountFromController;
        if (controller != null) {
            return controller;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountFromController");
            return (SettlementAccountHandler) null;
        }
    }

    public final CreditAccountHandler getAccountToController() {
        CreditAccountHandler controller = this.accountToController;
        if (controller != null) {
            return controller;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountToController");
            return (CreditAccountHandler) null;
        }
    }

    public final ConversionBankFieldPresenter getChildBankViewProcessor() {
        ConversionBankFieldPresenter processor = this.childBankViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("childBankViewProcessor");
            return (ConversionBankFieldPresenter) null;
        }
    }

    public final AccountSelectPresenter getFeeAccountViewProcessor() {
        AccountSelectPresenter processor = this.feeAccountViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("feeAccountViewProcessor");
            return (AccountSelectPresenter) null;
        }
    }

    public final CurrencyConvertDateField getOnlineConversionDateViewProcessor() {
        CurrencyConvertDateField processor = this.onlineConversionDateViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onlineConversionDateViewProcessor");
            return (CurrencyConvertDateField) null;
        }
    }

    public final Currency getPresenter() {
        Currency currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return (Currency) null;
        }
    }

    public final AlternatePayerNamePresenter getPurchaseAccountViewProcessor() {
        AlternatePayerNamePresenter processor = this.purchaseAccountViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseAccountViewProcessor");
            return (AlternatePayerNamePresenter) null;
        }
    }

    public final AmountField getPurchaseAmountViewProcessor() {
        AmountField processor = this.purchaseAmountViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseAmountViewProcessor");
            return (AmountField) null;
        }
    }

    public final AlternatePayerNamePresenter getSaleAccountViewProcessor() {
        AlternatePayerNamePresenter processor = this.saleAccountViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saleAccountViewProcessor");
            return (AlternatePayerNamePresenter) null;
        }
    }

    public final AmountField getSaleAmountViewProcessor() {
        AmountField processor = this.saleAmountViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saleAmountViewProcessor");
            return (AmountField) null;
        }
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner owner = this.wizardOwner;
        if (owner != null) {
            return owner;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
            return (WizardOwner) null;
        }
    }

    private final OnlineConversionSignInfoFragment getRateListController() {
        return (OnlineConversionSignInfoFragment) this.rateListController$delegate.getValue();
    }

    private final CardPagerAdapter getRateAdapter() {
        return (CardPagerAdapter) this.rateAdapter$delegate.getValue();
    }

    /**
     * Needs bank, purchase account, sale account and date all valid, plus at least one valid
     * amount. The single & runs every isValid call even after a false. The amounts use ||, so the
     * purchase amount is checked only when the sale amount is invalid. Example: a valid sale
     * amount with an empty purchase amount gives true when the other four are valid. The fee
     * account processor takes no part.
     */
    @Override
    public boolean canSubmit() {
        return this.getChildBankViewProcessor().isValid() & this.getPurchaseAccountViewProcessor().isValid() & this.getSaleAccountViewProcessor().isValid() & this.getOnlineConversionDateViewProcessor().isValid() & (this.getSaleAmountViewProcessor().isValid() || this.getPurchaseAmountViewProcessor().isValid());
    }

    /**
     * Six keys in fixed order; the fee account is listed as COMMISSION_ACCOUNT and the date as
     * EXECUTE_DATE.
     */
    @Override
    public String[] getFieldKeys() {
        return new String[]{"SALE_ACCOUNT", "SALE_AMOUNT", "PURCHASE_ACCOUNT", "PURCHASE_AMOUNT", "COMMISSION_ACCOUNT", "EXECUTE_DATE"};
    }

    /**
     * Needs a live binding, so it runs from onViewCreated. Each processor gets its own
     * EditFieldView. The boolean passed is true for the purchase account and the sale amount, and
     * false for the sale account and the purchase amount.
     */
    private final void setupFields() {
        ConversionBankFieldPresenter bankProcessor = this.getChildBankViewProcessor();
        EditFieldView bankField = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efFromBank;
        // Throws NullPointerException naming efFromBank if the binding lacks that view; the same
        // check guards every field below.
        Intrinsics.checkNotNullExpressionValue(bankField, "efFromBank");
        bankProcessor.setupView(bankField);
        AlternatePayerNamePresenter purchaseAccountProcessor = this.getPurchaseAccountViewProcessor();
        EditFieldView toAccountField = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efToAccount;
        Intrinsics.checkNotNullExpressionValue(toAccountField, "efToAccount");
        purchaseAccountProcessor.bindView(toAccountField, true);
        AlternatePayerNamePresenter saleAccountProcessor = this.getSaleAccountViewProcessor();
        EditFieldView fromAccountField = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efFromAccount;
        Intrinsics.checkNotNullExpressionValue(fromAccountField, "efFromAccount");
        saleAccountProcessor.bindView(fromAccountField, false);
        AccountSelectPresenter feeAccountProcessor = this.getFeeAccountViewProcessor();
        EditFieldView feeAccountField = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efFromFeeAccount;
        Intrinsics.checkNotNullExpressionValue(feeAccountField, "efFromFeeAccount");
        feeAccountProcessor.bindView(feeAccountField);
        CurrencyConvertDateField dateProcessor = this.getOnlineConversionDateViewProcessor();
        EditFieldView dateField = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efDateDoc;
        Intrinsics.checkNotNullExpressionValue(dateField, "efDateDoc");
        dateProcessor.bind(dateField);
        AmountField saleAmountProcessor = this.getSaleAmountViewProcessor();
        EditFieldView saleAmountField = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efSaleAmount;
        Intrinsics.checkNotNullExpressionValue(saleAmountField, "efSaleAmount");
        saleAmountProcessor.bind(saleAmountField, true);
        AmountField purchaseAmountProcessor = this.getPurchaseAmountViewProcessor();
        EditFieldView purchaseAmountField = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efPurchaseAmount;
        Intrinsics.checkNotNullExpressionValue(purchaseAmountField, "efPurchaseAmount");
        purchaseAmountProcessor.bind(purchaseAmountField, false);
    }

    private final void bindRadioGroup() {
        FragmentOnlineCurrencyConversionStepBinding binding = (FragmentOnlineCurrencyConversionStepBinding) this.getBinding();
        RadioGroup operationGroup = binding.rgOperation;
        // Any checked id other than rbSale counts as purchase. That includes -1, which RadioGroup
        // reports when the selection is cleared.
        // RadioGroup.check calls the listener for the button it unchecks too: only a checked button's call counts.
        operationGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The -1 test comes first, so findViewById is not called for a cleared group, where it
            // would find no view to cast.
            if (checkedId == -1 || ((RadioButton) group.findViewById(checkedId)).isChecked()) {
                this.getPresenter().onOperationChanged(checkedId == binding.rbSale.getId());
            }
        });
    }

    /**
     * Checking a button other than the current one fires the listener set in bindRadioGroup, so
     * once the group is bound this call reaches onOperationChanged again. Checking the button that
     * is already checked does nothing.
     */
    @Override
    public void setOperationChecked(boolean isSale) {
        ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).rgOperation.check(isSale ? ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).rbSale.getId() : ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).rbPurchase.getId());
    }

    /**
     * Reuses a HelpPopupAction already on efDateDoc and only replaces its text; otherwise it
     * inserts one at index 0, so repeated calls never stack popups. The text is the
     * conversionPeriod string with begin and end as its two format arguments.
     */
    @Override
    public void showPeriod(String begin, String end) {
        Intrinsics.checkNotNullParameter(begin, "begin");
        Intrinsics.checkNotNullParameter(end, "end");
        String periodText = this.getString(ResourceIds.conversionPeriod, begin, end);
        Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
        HelpPopupAction helpAction = (HelpPopupAction) ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efDateDoc.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (helpAction != null) {
            helpAction.setHelpText(periodText);
        } else {
            ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).efDateDoc.insertAction(new HelpPopupAction(periodText, true), 0);
        }
    }

    /**
     * The error text is set in every case, and the two layouts always get opposite visibility,
     * decided by isError.
     */
    @Override
    public void showErrorState(boolean isError, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).tvError.setText((CharSequence)error);
        LinearLayout layout = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).lnErrorView;
        Intrinsics.checkNotNullExpressionValue(layout, "lnErrorView");
        ViewExtensions.setVisible((View)layout, !isError);
        layout = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).lnPaymentFields;
        Intrinsics.checkNotNullExpressionValue(layout, "lnPaymentFields");
        ViewExtensions.setVisible((View)layout, isError);
    }

    /**
     * The presenter's submit flag drives btnSwap, the button wired to onSwapPressed in
     * onViewCreated.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).btnSwap.setEnabled(enabled);
    }

    /**
     * The wizard step and presenter are attached first, then listeners and field actions, and the
     * radio listener last. So a setOperationChecked call made while the presenter attaches does
     * not echo back to onOperationChanged.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up this fragment's step by class; a missing step throws
        // UninitializedPropertyAccessException naming wizardStep.
        WizardStep step = (WizardStep) this.getWizardOwner().getWizardStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = (WizardStep) null;
        }

        step.attach(this);
        Currency currentPresenter = this.getPresenter();
        currentPresenter.attachView(this);
        FragmentOnlineCurrencyConversionStepBinding binding = (FragmentOnlineCurrencyConversionStepBinding) this.getBinding();

        // Back on the toolbar takes the same path as a system back press, through the activity's
        // dispatcher.
        binding.toolbar.setNavigationOnClickListener(navigationView -> this.requireActivity().getOnBackPressedDispatcher().onBackPressed());
        MaterialButton swapButton = binding.btnSwap;
        Intrinsics.checkNotNullExpressionValue(swapButton, "btnSwap");
        Currency swapPresenter = this.getPresenter();
        ViewExtensions.setOnClick((View)swapButton, new SwapPressedRef(swapPresenter));
        Button requestRateButton = binding.btnRequestRate;
        Intrinsics.checkNotNullExpressionValue(requestRateButton, "btnRequestRate");
        // Taps are ignored while canSubmit is false, and no message is shown.
        ViewExtensions.setOnClick((View)requestRateButton, () -> {
            if (this.canSubmit()) {
                this.getPresenter().requestRate();
            }
            return Unit.INSTANCE;
        });
        binding.efDateDoc.addAction(new DatePickerAction(false, false, 3, null));
        binding.efFromBank.addAction(new DropdownAction(false, 1, null));
        EditFieldView accountField = binding.efFromAccount;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Each account field gets a select action with the child fragment manager and its own
        // controller: settlement for the sale account, credit for the purchase account, deposit
        // for the fee account.
        SettlementAccountHandler fromController = this.getAccountFromController();
        accountField.addAction(new AccountSelectAction(fragmentManager, fromController));
        accountField = binding.efToAccount;
        fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        CreditAccountHandler toController = this.getAccountToController();
        accountField.addAction(new AccountSelectAction(fragmentManager, toController));
        accountField = binding.efFromFeeAccount;
        fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        DepositAccountHandler feeController = this.getAccountFeeController();
        accountField.addAction(new AccountSelectAction(fragmentManager, feeController));
        this.setupRecycler();
        this.setupFields();
        this.bindRadioGroup();
    }

    /**
     * Item animations are turned off, so replaced rate items redraw without change animations.
     * Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so rates scroll sideways.
     */
    private final void setupRecycler() {
        RecyclerView ratesList = ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).rvRates;
        ratesList.setItemAnimator(null);
        ratesList.setAdapter(this.getRateAdapter());
        ratesList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
    }

    @Override
    public void goToNextStep() {
        // Throws if onViewCreated has not stored the step; moveNext is then called through its
        // WizardStepBase type.
        WizardStepBase step = this.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = (WizardStepBase) null;
        }

        step.moveNext();
    }

    @Override
    public void closeScreen() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        this.requireActivity().finish();
    }

    @Override
    public void setRates(List<OnlineCurrencyConversionRateItemModel> rates) {
        Intrinsics.checkNotNullParameter(rates, "rates");
        // Builds the adapter if needed, so rates may arrive before the view exists; setItems then
        // hands the list over.
        CardPagerAdapter adapter = this.getRateAdapter();
        adapter.setItems(rates);
    }

    /**
     * While the sheet has no view, the call is posted again with zero delay. It keeps re-posting until
     * the view exists, with no retry limit.
     */
    @Override
    public void onRateSelected(OnlineCurrencyConversionRateItemModel itemModel, int position, String rate, String sellAmount, String buyAmount) {
        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(sellAmount, "sellAmount");
        Intrinsics.checkNotNullParameter(buyAmount, "buyAmount");
        OnlineConversionSignInfoFragment rateListController = this.getRateListController();
        // getView stays null until the sheet has been added and created its view, for example
        // through showDatePicker.
        if (rateListController.getView() != null) {
            OnlineConversionSignInfoFragment signInfoFragment = this.getRateListController();
            signInfoFragment.bindItem(itemModel, position, rate, sellAmount, buyAmount);
        } else {
            // retry once the sign info fragment is ready
            DelayedActions.runDelayed(0L, () -> {
                // The posted call passes the original arguments, so the whole readiness check
                // repeats on the next turn of the loop.
                this.onRateSelected(itemModel, position, rate, sellAmount, buyAmount);
                return Unit.INSTANCE;
            }, 1, null);
        }

    }

    @Override
    public void onRateEdited(int position, int amount) {
        // Readiness here is checked with isAdded(), not the view. The same zero-delay re-posting applies.
        if (this.getRateListController().isAdded()) {
            OnlineConversionSignInfoFragment signInfoFragment = this.getRateListController();
            signInfoFragment.setTitleText(position, amount);
        } else {
            DelayedActions.runDelayed(0L, () -> {
                this.onRateEdited(position, amount);
                return Unit.INSTANCE;
            }, 1, null);
        }

    }

    /**
     * Formats the conversionDateChanged string with the new date and shows it through the base
     * fragment's showInfoMessage.
     */
    @Override
    public void showDate(String newDate) {
        Intrinsics.checkNotNullParameter(newDate, "newDate");
        String dateText = this.getString(ResourceIds.conversionDateChanged, newDate);
        Intrinsics.checkNotNullExpressionValue(dateText, "getString(...)");
        showInfoMessage(dateText);
    }

    @Override
    public void showDatePicker() {
        // The child fragment manager ties the sheet to this fragment, so it goes away with it.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");

        // The same lazily built sign-info fragment is reused every time. It is added under a
        // DialogHost tag only when isAdded() is false, and is otherwise passed to show().
        FragmentManagerExtensions.inTransaction(fragmentManager, (FragmentTransaction transaction) -> {
            FragmentTransaction result;
            if (!this.getRateListController().isAdded()) {
                result = transaction.add(this.getRateListController(), DialogHost.tagOf(transaction));
            } else {
                result = transaction.show(this.getRateListController());
            }
            return result;
        });
    }

    @Override
    public void showRateBounds(int minRate, int maxRate) {
        // Both bounds are integer format arguments of the rateBounds string, which is shown in
        // tvRateBounds.
        String boundsText = this.getString(ResourceIds.rateBounds, minRate, maxRate);
        Intrinsics.checkNotNullExpressionValue(boundsText, "getString(...)");
        ((FragmentOnlineCurrencyConversionStepBinding) this.getBinding()).tvRateBounds.setText((CharSequence)boundsText);
    }

    @Override
    public void resetRateDialog() {
        // Does nothing while the sheet has no view. Unlike the rate callbacks, this call is not retried.
        if (this.getRateListController().getView() != null) {
            this.getRateListController().dismiss();
        }

    }

    @Override
    public void scrollToPosition(int position) {
        FragmentOnlineCurrencyConversionStepBinding binding = (FragmentOnlineCurrencyConversionStepBinding)this.getBinding();
        // Posted to the list's queue so the scroll runs after pending layout, by which time newly
        // set items exist. It jumps to the position and then smooth-scrolls to it, and the binding
        // is read again when the runnable runs.
        binding.rvRates.post(() -> {
            ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).rvRates.scrollToPosition(position);
            ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).rvRates.smoothScrollToPosition(position);
        });
    }

    @Override
    public void injectComponent(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The rates factory's inject call receives this fragment; the injected fields must be set
        // before onViewCreated reads them.
        component.getRatesFactory().inject(this);
    }

    @Override
    public void bindModel(PaymentDocument model) {
        // Hands the document to the data-binding layout as its model variable.
        Intrinsics.checkNotNullParameter(model, "model");
        ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).setModel(model);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before any view exists; with no activity or no window, the input mode is left
        // unchanged. ADJUST_PAN pans the window so the focused field stays visible when the soft
        // keyboard opens.
        super.onCreate(savedInstanceState);
        Activity activity = this.getActivity();
        if (activity != null) {
            Activity hostActivity = activity;
            Window window = hostActivity.getWindow();
            if (window != null) {
                Window hostWindow = window;
                hostWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls refresh on the presenter after the view is gone. The lazy sheet and rate adapter
        // stay and are reused if the view is created again.
        this.getPresenter().refresh();
    }
}
