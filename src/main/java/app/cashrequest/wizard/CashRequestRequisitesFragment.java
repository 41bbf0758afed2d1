/*
 * Drives the requisites step of a cash request wizard, writing what the user enters into the
 * wizard's shared PaymentDocument: the kind (withdrawal or deposit), payer account, date, bank
 * branch, amount and a list of detail rows. The kind is stored in the document's card limit field.
 * It chooses which of two row lists, purposeItems or incomeSourceItems, is shown, summed,
 * validated and named in getFieldNames. Both lists are kept as fields, so rows survive a switch of
 * kind. Row edits and removals come back through lazily built selectors. Picking a purpose, income
 * source or branch opens a thesaurus activity, and its result handler writes the choice back.
 * injectDependencies must fill the fields before onViewCreated wires the views. The Next button
 * validates the form, copies the amount and advances the wizard step.
 */
package app.cashrequest.wizard;

import input.widget.AccountSelectAction;
import input.widget.ButtonAction;
import input.widget.ClearTextAction;
import input.widget.DatePickerAction;

import base.SbpCustomerViewFragment;

import wizard.WizardOwner;

import app.binding.RequisitesStepBinding;

import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountFieldPresenter;
import app.payment2.AmountInputField;
import app.payment2.BranchPresenter;
import app.payment2.ClientCommentsField;
import app.payment2.FlagFieldStep;
import app.payment2.IncomeSourceReferenceProcessor;
import app.payment2.PurposeReferenceProcessor;

import steps.WizardAnalytics;
import steps.WizardStep;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches.BankBranchesThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.income_source.IncomeSourceThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose.PurposeThesaurusActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.accounts.SbpQrAccountHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding2.ViewExtensions;

import app.settings2.CashRequestType;

import app.cashrequest.destination.DestinationAdapter;

import cash.SelectedItem;

import payment.document2.PaymentDocument;

import payment.wizard.CashRequestPresenter;
import payment.wizard.CashRequestView;

import app.thesaurus.ThesaurusModel;

import adapters.CardPagerAdapter;

import app.resource.ids.ResourceIds;

import app.wizard.WizardComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class CashRequestRequisitesFragment extends SbpCustomerViewFragment<RequisitesStepBinding>
        implements CashRequestView {

    /**
     * Filled by injectDependencies. Each getter below throws if its field is read before
     * injection.
     */
    public CashRequestPresenter presenter;
    public WizardOwner wizardOwner;
    public AccountSelectPresenter2 payerAccountViewProcessor;
    public PurposeReferenceProcessor purposeReferenceProcessor;
    public IncomeSourceReferenceProcessor incomeSourceReferenceProcessor;
    public AmountFieldPresenter paymentDateViewProcessor;
    public AmountInputField amountViewProcessor;
    public FlagFieldStep addedInfoViewProcessor;
    public BranchPresenter bankBranchesReferenceProcessor;
    public SbpQrAccountHandler payerAccountController;
    public ClientCommentsField clientCommentViewProcessor;
    /**
     * Looked up in onViewCreated. The Next button calls its next().
     */
    private WizardStep wizardStep;
    /**
     * Withdrawal rows, one per purpose. showCashDetails and amount edits replace the whole list,
     * so code must read this field each time rather than keep the list it saw earlier.
     */
    private List<SelectedItem> purposeItems = new ArrayList<>();
    /**
     * Deposit rows, one per income source, replaced in the same ways as purposeItems.
     */
    private List<SelectedItem> incomeSourceItems = new ArrayList<>();
    /**
     * Built on first use, not at construction, because the factories read the wizard owner, which
     * is only available after injection.
     */
    private final Lazy purposeSelectorLazy;
    private final Lazy incomeSourceSelectorLazy;
    private final Lazy purposeAdapterLazy;
    private final Lazy incomeSourceAdapterLazy;

    /**
     * registerForActivityResult must be called before the fragment is created, so each launcher is
     * a field initializer. Results go to the static handlers further down.
     */
    private final ActivityResultLauncher<Intent> bankBranchLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    result -> handleBankBranchResult(this, result));

    private final ActivityResultLauncher<Intent> purposeLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    result -> handlePurposeResult(this, result));

    private final ActivityResultLauncher<Intent> incomeSourceLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    result -> handleIncomeSourceResult(this, result));

    {
        CashRequestRequisitesFragment fragment = this;
        // The lambdas capture the fragment so each factory can reach its injected fields once it
        // runs.
        purposeSelectorLazy = LazyKt.lazy(() -> createPurposeSelector(fragment));
        incomeSourceSelectorLazy = LazyKt.lazy(() -> createIncomeSourceSelector(fragment));
        purposeAdapterLazy = LazyKt.lazy(() -> createPurposeAdapter(fragment));
        incomeSourceAdapterLazy = LazyKt.lazy(() -> createIncomeSourceAdapter(fragment));
    }

    public CashRequestRequisitesFragment() {
        // The base fragment uses this inflater to build the step's RequisitesStepBinding.
        super(RequisitesInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The wizard step component is found by class and has this fragment registered with it.
        wizardStep = (WizardStep) getWizardOwner().getComponent(Reflection.getOrCreateKotlinClass(WizardStep.class));
        wizardStep.register(this);

        // The presenter gets this fragment as its CashRequestView before it is handed the
        // document's cash details.
        getPresenter().attachView(this);

        RequisitesStepBinding binding = getBinding();

        PaymentDocument paymentDocument = getWizardOwner().getDocument();

        // Passes the document's current key details, reception cash details and cash sum values.
        getPresenter().processCashDetails(paymentDocument.getKeyDetails().getValue(),
                paymentDocument.getReceptionCashDetails().getValue(),
                paymentDocument.getCashSum().getValue());

        binding.bind(paymentDocument);

        binding.efAccount.addActions(new AccountSelectAction(
                getChildFragmentManager(), getPayerAccountController()));

        // Today is the earliest date this picker offers.
        DatePickerAction datePickerAction = new DatePickerAction(false, false, 3, null);
        datePickerAction.setMinDate2(new Date());
        binding.efDate.addActions(datePickerAction);

        binding.efAmount.addActions(new ClearTextAction());
        binding.efMoreInfo.addActions(new ClearTextAction());
        // Opens the bank branch thesaurus with the document's current branch id. The chosen branch
        // returns through handleBankBranchResult.
        binding.efBankBranch.addActions(new ButtonAction(false, () -> {
            ActivityResultLauncher<Intent> bankBranchLauncher = CashRequestRequisitesFragment.this.bankBranchLauncher;
            BankBranchesThesaurusActivity.IntentBuilder intentBuilder = BankBranchesThesaurusActivity.launcher;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            Intent bankBranchIntent =
                    intentBuilder.createIntent(context, paymentDocument.getBankBranchId().getValue());
            bankBranchLauncher.launch(bankBranchIntent);
            return Unit.INSTANCE;
        }, 1, null));

        // Reports the kind the screen opened with, as a TYPE entry holding the card limit field's
        // text.
        WizardAnalytics analytics =
                (WizardAnalytics) getWizardOwner().getComponent(Reflection.getOrCreateKotlinClass(WizardAnalytics.class));
        analytics.track(MapsKt.hashMapOf(TuplesKt.to("TYPE",
                paymentDocument.getCardLimitField().getText())));

        // A change of kind writes the new code into the card limit field, recomputes the total
        // from that kind's rows, pushes those rows to its processor, swaps the visible list and
        // reports the new kind. A checked id matching neither button changes no field but still
        // swaps the list and reports.
        binding.rgCashType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == ResourceIds.rbGetCash) {
                paymentDocument.getCardLimitField().setValue(CashRequestType.WITHDRAWAL.getCode());
                updateTotalAmount(purposeItems);
                getPurposeReferenceProcessor().showPayments(purposeItems);
            } else if (checkedId == ResourceIds.rbDepositCash) {
                paymentDocument.getCardLimitField().setValue(CashRequestType.DEPOSIT.getCode());
                updateTotalAmount(incomeSourceItems);
                getIncomeSourceReferenceProcessor().displayItems(incomeSourceItems);
            }
            showListOfKind();
            ((WizardAnalytics) getWizardOwner().getComponent(Reflection.getOrCreateKotlinClass(WizardAnalytics.class)))
                    .track(MapsKt.hashMapOf(TuplesKt.to("TYPE",
                            paymentDocument.getCardLimitField().getText())));
        });

        bindFormFields();

        // If the symbol list flag parses as true, the amount is the sum of the rows, the amount
        // field is disabled and the add-row link is shown. Otherwise the amount is typed by hand
        // and the link is hidden. Boolean.parseBoolean returns false for null or any text other
        // than "true", ignoring case.
        boolean actionsEnabled = Boolean.parseBoolean(paymentDocument.getSymbolListEnable().getValue());
        paymentDocument.getAmountField().setEnabled(!actionsEnabled);
        ViewExtensions.setVisible(binding.tvAddDestinationField, actionsEnabled);

        // Both lists are set up and pushed to their processors whatever the current kind, so a
        // later switch finds them ready. showListOfKind then hides the list not in use.
        setupPurposeList();
        getPurposeReferenceProcessor().showPayments(purposeItems);
        setupIncomeSourceList();
        getIncomeSourceReferenceProcessor().displayItems(incomeSourceItems);
        showListOfKind();

        // Adds a blank row to the current kind's list. Any code other than withdrawal is treated
        // as deposit.
        ViewExtensions.setClickAction(binding.tvAddDestinationField, () -> {
            if (Intrinsics.areEqual(paymentDocument.getCardLimitField().getText(),
                    CashRequestType.WITHDRAWAL.getCode())) {
                addEmptyItem(purposeItems, getPurposeAdapter());
            } else {
                addEmptyItem(incomeSourceItems, getIncomeSourceAdapter());
            }
            return Unit.INSTANCE;
        });

        // Pushes the current kind's rows to its processor first, so validation sees the latest
        // list.
        ViewExtensions.setClickAction(binding.btnNext, () -> {
            if (Intrinsics.areEqual(paymentDocument.getCardLimitField().getText(),
                    CashRequestType.WITHDRAWAL.getCode())) {
                getPurposeReferenceProcessor().showPayments(purposeItems);
            } else {
                getIncomeSourceReferenceProcessor().displayItems(incomeSourceItems);
            }
            // An empty required field keeps the step, its own check marking it.
            if (!isFormValid()) {
                return Unit.INSTANCE;
            }
            // The amount typed is the CASH_SUM the document's own cash sum field also holds (both reach the saved content).
            paymentDocument.getCashSum().setText(paymentDocument.getAmountField().getDisplayText());
            // wizardStep is null only if onViewCreated has not run; in that case the call throws
            // and the step does not advance.
            WizardStep step = wizardStep;
            if (step == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                step = null;
            }
            step.next();
            return Unit.INSTANCE;
        });
    }

    /**
     * Each kind shows its own list: the purposes for a withdrawal, the income sources for a deposit.
     */
    private void showListOfKind() {
        // Compares the card limit field's text with the withdrawal code; anything else counts as
        // deposit.
        boolean isWithdrawal = Intrinsics.areEqual(getWizardOwner().getDocument().getCardLimitField().getText(),
                CashRequestType.WITHDRAWAL.getCode());
        ViewExtensions.setVisible(getBinding().rvPurposes, isWithdrawal);
        ViewExtensions.setVisible(getBinding().rvIncomeSources, !isWithdrawal);
    }

    private void bindFormFields() {
        RequisitesStepBinding binding = getBinding();

        // Each processor is bound to its own input field. The bank branch processor is started
        // rather than bound. The client comment field is bound here but is not part of
        // isFormValid.
        getPaymentDateViewProcessor().attachAmountField(binding.efDate);
        getAmountViewProcessor().bind(binding.efAmount);
        getPayerAccountViewProcessor().bind(binding.efAccount);

        getAddedInfoViewProcessor().bindField(binding.efMoreInfo);

        getBankBranchesReferenceProcessor().start();
        getClientCommentViewProcessor().bind(binding.efClientComment);
    }

    @Override
    public boolean isFormValid() {
        // Uses the non-short-circuit &, so all seven isValid calls run even after one fails. With
        // &&, a failed branch check would skip the six checks after it.
        return getBankBranchesReferenceProcessor().isValid() &
                getPaymentDateViewProcessor().isValid() &
                getAmountViewProcessor().isValid() &
                getPayerAccountViewProcessor().isValid() &
                getPurposeReferenceProcessor().isValid() &
                getIncomeSourceReferenceProcessor().isValid() &
                getAddedInfoViewProcessor().isValid();
    }

    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Fills the public fields through the wizard component's factory. This must run before
        // onViewCreated and before any lazy selector is built, since both read those fields.
        component.getModelProcessorFactory().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter after the view is gone; the next onViewCreated attaches it again.
        getPresenter().onDestroy();
    }

    @Override
    public void showCashDetails(List<SelectedItem> list) {
        // Replaces the whole row list for the kind currently stored in the document. The list is
        // stored as given, and neither the adapter nor the processor is refreshed here.
        Intrinsics.checkNotNullParameter(list, "list");
        if (Intrinsics.areEqual(getWizardOwner().getDocument().getCardLimitField().getText(),
                CashRequestType.WITHDRAWAL.getCode())) {
            purposeItems = list;
        } else {
            incomeSourceItems = list;
        }
    }

    @Override
    public void showDepositMode(boolean isWithdrawal, boolean isDeposit,
                                CashRequestType cashRequestType) {
        // Shows only the allowed kinds and checks the given one. Android fires rgCashType's
        // listener when the check changes and the listener is already set, and that listener
        // writes the kind into the document.
        Intrinsics.checkNotNullParameter(cashRequestType, "type");
        RequisitesStepBinding binding = getBinding();
        ViewExtensions.setVisible(binding.rbGetCash, isWithdrawal);
        ViewExtensions.setVisible(binding.rbDepositCash, isDeposit);

        switch (cashRequestType) {
            case WITHDRAWAL:
                binding.rbGetCash.setChecked(true);
                break;
            case DEPOSIT:
                binding.rbDepositCash.setChecked(true);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Attaches the purpose adapter, turns row actions on or off from the symbol list flag, and
     * loads a copy of the rows. An empty list gets one blank row, so there is always a row to fill
     * in.
     */
    private void setupPurposeList() {
        getBinding().rvPurposes.setAdapter(getPurposeAdapter());
        String symbolEnable = getWizardOwner().getDocument().getSymbolListEnable().getValue();
        boolean actionsEnabled = Boolean.parseBoolean(symbolEnable);
        getPurposeSelector().setActionsEnabled(actionsEnabled);
        getPurposeAdapter().setItems(CollectionsKt.toList((Iterable) purposeItems));

        if (purposeItems.isEmpty()) {
            purposeItems.clear();
            addEmptyItem(purposeItems, getPurposeAdapter());
        }
    }

    /**
     * Does the same as setupPurposeList for the income source rows, adapter and selector.
     */
    private void setupIncomeSourceList() {
        getBinding().rvIncomeSources.setAdapter(getIncomeSourceAdapter());
        String symbolEnable = getWizardOwner().getDocument().getSymbolListEnable().getValue();
        boolean actionsEnabled = Boolean.parseBoolean(symbolEnable);
        getIncomeSourceSelector().setActionsEnabled(actionsEnabled);
        getIncomeSourceAdapter().setItems(CollectionsKt.toList((Iterable) incomeSourceItems));

        if (incomeSourceItems.isEmpty()) {
            incomeSourceItems.clear();
            addEmptyItem(incomeSourceItems, getIncomeSourceAdapter());
        }
    }

    /**
     * Removes the row, reloads the adapter with a copy and refreshes positions 0 to size. An index
     * outside the list makes remove throw.
     */
    private void removeItem(int index, List<SelectedItem> items, CardPagerAdapter adapter) {
        items.remove(index);
        adapter.setItems(CollectionsKt.toList((Iterable) items));
        adapter.notifyRangeChanged(0, items.size());
    }

    /**
     * Sets the amount field to the sum of the rows' amounts, but only when the symbol list is
     * enabled; otherwise the typed amount is left as is. Rows of 100.50 and 200 sum to 300.50, and
     * toPlainString gives "300.50" with no exponent before formatAmount shapes it. An empty list
     * gives "0".
     */
    private void updateTotalAmount(List<SelectedItem> list) {
        boolean valueEnable = Boolean.parseBoolean(getWizardOwner().getDocument().getSymbolListEnable().getValue());
        if (!valueEnable) return;

        BigDecimal totalAmount = BigDecimal.ZERO;
        Iterable<SelectedItem> items = list;
        Collection<Unit> results = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(items, 10));

        for (SelectedItem selectedItem : items) {
            totalAmount = totalAmount.add(selectedItem.getAmount());
            Intrinsics.checkNotNullExpressionValue(totalAmount, "add(...)");
            results.add(Unit.INSTANCE);
        }

        AmountInputField amountField = getAmountViewProcessor();
        String formatted = totalAmount.toPlainString();
        Intrinsics.checkNotNullExpressionValue(formatted, "toPlainString(...)");
        getBinding().efAmount.setText(amountField.formatAmount(formatted));
    }

    /**
     * Each getter returns its injected field, or throws an uninitialized property error naming
     * that field.
     */
    public final CashRequestPresenter getPresenter() {
        CashRequestPresenter cashRequestPresenter = presenter;
        if (cashRequestPresenter != null) return cashRequestPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) return wizardOwner;
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    public final AccountSelectPresenter2 getPayerAccountViewProcessor() {
        AccountSelectPresenter2 accountSelectPresenter2 = payerAccountViewProcessor;
        if (accountSelectPresenter2 != null)
            return accountSelectPresenter2;
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public final PurposeReferenceProcessor getPurposeReferenceProcessor() {
        PurposeReferenceProcessor referenceProcessor = purposeReferenceProcessor;
        if (referenceProcessor != null)
            return referenceProcessor;
        Intrinsics.throwUninitializedPropertyAccessException("purposeReferenceProcessor");
        return null;
    }

    public final IncomeSourceReferenceProcessor getIncomeSourceReferenceProcessor() {
        IncomeSourceReferenceProcessor processor = incomeSourceReferenceProcessor;
        if (processor != null)
            return processor;
        Intrinsics.throwUninitializedPropertyAccessException("incomeSourceReferenceProcessor");
        return null;
    }

    public final AmountFieldPresenter getPaymentDateViewProcessor() {
        AmountFieldPresenter fieldPresenter = paymentDateViewProcessor;
        if (fieldPresenter != null)
            return fieldPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("paymentDateViewProcessor");
        return null;
    }

    public final AmountInputField getAmountViewProcessor() {
        AmountInputField inputField = amountViewProcessor;
        if (inputField != null)
            return inputField;
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final FlagFieldStep getAddedInfoViewProcessor() {
        FlagFieldStep fieldStep = addedInfoViewProcessor;
        if (fieldStep != null)
            return fieldStep;
        Intrinsics.throwUninitializedPropertyAccessException("addedInfoViewProcessor");
        return null;
    }

    public final BranchPresenter getBankBranchesReferenceProcessor() {
        BranchPresenter branchPresenter = bankBranchesReferenceProcessor;
        if (branchPresenter != null)
            return branchPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("bankBranchesReferenceProcessor");
        return null;
    }

    public final SbpQrAccountHandler getPayerAccountController() {
        SbpQrAccountHandler controller = payerAccountController;
        if (controller != null)
            return controller;
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final ClientCommentsField getClientCommentViewProcessor() {
        ClientCommentsField commentsField = clientCommentViewProcessor;
        if (commentsField != null)
            return commentsField;
        Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
        return null;
    }

    /**
     * Writes the presenter's value into the key details field, the same field onViewCreated passes
     * to processCashDetails.
     */
    @Override
    public void showSymbolListJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PaymentDocument paymentDocument = getWizardOwner().getDocument();
        paymentDocument.getKeyDetails().setValue(value);
    }

    /**
     * Writes the given text into the document's reception cash details field; nothing is shown on
     * screen.
     */
    @Override
    public void showEmptyMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "value");
        PaymentDocument paymentDocument = getWizardOwner().getDocument();
        paymentDocument.getReceptionCashDetails().setValue(message);
    }

    /**
     * Seven fixed keys plus one group of keys per row of the current kind.
     */
    @Override
    public String[] getFieldNames() {
        ArrayList<String> requiredFields = CollectionsKt.arrayListOf(
                "PAYMENT_DATE",
                "CASH_SUM",
                "PAYER_ACCOUNT",
                "ADDED_INFO",
                "DETAILS",
                "RECEPTION_CASH_DETAILS",
                "BRANCH_NAME_WITH_CODE"
        );
        requiredFields.addAll(buildRequiredFieldKeys());
        return (String[]) requiredFields.toArray(new String[0]);
    }

    /**
     * Adds one AMOUNT key per row, plus DESCRIPTION and CODE keys when the symbol list is enabled.
     * Two rows with the list enabled give DETAILS.0.AMOUNT, DETAILS.0.DESCRIPTION, DETAILS.0.CODE,
     * DETAILS.1.AMOUNT, DETAILS.1.DESCRIPTION, DETAILS.1.CODE. The kind is read from the card
     * limit field's value here, where other methods read its text.
     */
    private List<String> buildRequiredFieldKeys() {
        List<String> keys = CollectionsKt.createListBuilder();
        PaymentDocument document = getWizardOwner().getDocument();
        boolean isWithdrawal = Intrinsics.areEqual(document.getCardLimitField().getValue(),
                CashRequestType.WITHDRAWAL.getCode());
        List<SelectedItem> items = isWithdrawal ? purposeItems : incomeSourceItems;
        int index = 0;
        for (Object obj : items) {
            // Throws if the counter has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SelectedItem item = (SelectedItem) obj;
            keys.add("DETAILS." + index + ".AMOUNT");
            boolean showDetails = Boolean.parseBoolean(getWizardOwner().getDocument().getSymbolListEnable().getValue());
            if (showDetails) {
                keys.add("DETAILS." + index + ".DESCRIPTION");
                keys.add("DETAILS." + index + ".CODE");
            }
            index++;
        }
        return CollectionsKt.build(keys);
    }

    /**
     * Each getter builds its lazy value once. Getting an adapter also builds its selector and
     * hooks the row callbacks to it.
     */
    private final DestinationAdapter getPurposeSelector() {
        return (DestinationAdapter) purposeSelectorLazy.getValue();
    }

    private final CardPagerAdapter getPurposeAdapter() {
        return (CardPagerAdapter) purposeAdapterLazy.getValue();
    }

    private final DestinationAdapter getIncomeSourceSelector() {
        return (DestinationAdapter) incomeSourceSelectorLazy.getValue();
    }

    private final CardPagerAdapter getIncomeSourceAdapter() {
        return (CardPagerAdapter) incomeSourceAdapterLazy.getValue();
    }

    private static final DestinationAdapter createIncomeSourceSelector(
            CashRequestRequisitesFragment fragment) {
        // The selector shares the wizard's document.
        DestinationAdapter selector = new DestinationAdapter(fragment.getWizardOwner().getDocument());
        // Its rows name an income source (a purpose row's hint is the layout's).
        selector.setDestinationHint(fragment.getString(com.melrinia.mobile.R.string.income_source_thesaurus_title));
        return selector;
    }

    private static final CardPagerAdapter createIncomeSourceAdapter(
            CashRequestRequisitesFragment fragment) {
        // The adapter holds this one selector. Removing a row, confirming an amount and changing
        // an amount each call the income source handlers below.
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        DestinationAdapter selector = fragment.getIncomeSourceSelector();
        selector.setRemoveListener(index -> removeIncomeSourceItem(fragment, index));
        selector.setOnAmountConfirmed((index, amount) -> launchIncomeSourcePicker(fragment, index, amount));
        selector.setOnAmountChanged((position, amountText) -> updateIncomeSourceAmount(fragment, position, amountText));
        return builder.add(selector).build();
    }

    /**
     * Drops the row, recomputes the total, refreshes the processor and clears the added info
     * field.
     */
    private static final Unit removeIncomeSourceItem(CashRequestRequisitesFragment fragment, int index) {
        fragment.removeItem(index, fragment.incomeSourceItems, fragment.getIncomeSourceAdapter());
        fragment.updateTotalAmount(fragment.incomeSourceItems);
        fragment.getIncomeSourceReferenceProcessor().displayItems(fragment.incomeSourceItems);
        fragment.getAddedInfoViewProcessor().clearField();
        return Unit.INSTANCE;
    }

    /**
     * Opens the income source thesaurus for the row at index, passing its amount and the whole row
     * list. The choice returns through handleIncomeSourceResult.
     */
    private static final Unit launchIncomeSourcePicker(CashRequestRequisitesFragment fragment, int index,
                                                       BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");

        ActivityResultLauncher<Intent> launcher = fragment.incomeSourceLauncher;
        IncomeSourceThesaurusActivity.IntentBuilder builder = IncomeSourceThesaurusActivity.launcher;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        Intent intent = builder.createIntent(context, index, amount, fragment.incomeSourceItems);
        launcher.launch(intent);
        return Unit.INSTANCE;
    }

    /**
     * Stores the new amount in a fresh list, leaving the old list unchanged, and recomputes the
     * total. The adapter is not reloaded here.
     */
    private static final Unit updateIncomeSourceAmount(CashRequestRequisitesFragment fragment, int position,
                                                       BigDecimal amountText) {
        Intrinsics.checkNotNullParameter(amountText, "amount");

        fragment.incomeSourceItems = fragment.replaceItemAmount(fragment.incomeSourceItems, position, amountText);
        fragment.updateTotalAmount(fragment.incomeSourceItems);
        return Unit.INSTANCE;
    }

    /**
     * Acts only on RESULT_OK with data. On API 33 and later the model is read with the typed
     * getParcelableExtra; earlier versions use an instanceof check. A missing model throws
     * IllegalStateException naming the extra key. A missing position becomes 0 and a missing
     * amount becomes zero.
     */
    private static final void handleIncomeSourceResult(CashRequestRequisitesFragment fragment,
                                                       ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();

        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;

        String classNameSuffix;
        ThesaurusModel model;
        if (Build.VERSION.SDK_INT >= 33) {
            model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            classNameSuffix = "EXTRA_KEY_THESAURUS_MODEL";
            Parcelable parcelableExtra = data.getParcelableExtra(classNameSuffix);
            model = parcelableExtra instanceof ThesaurusModel ? (ThesaurusModel) parcelableExtra : null;
        }

        if (model == null) {
            classNameSuffix = "EXTRA_KEY_THESAURUS_MODEL";
            throw new IllegalStateException(
                    ("Не передан обязательный аргумент " + classNameSuffix).toString());
        }

        int position = data.getIntExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_POSITION", 0);
        String amountStr = data.getStringExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_AMOUNT");
        // A malformed amount string makes new BigDecimal throw NumberFormatException.
        BigDecimal amount = amountStr != null ? new BigDecimal(amountStr) : BigDecimal.ZERO;

        List<SelectedItem> incomeItems = fragment.incomeSourceItems;
        String id = model.getId();
        String name = model.getName();
        Intrinsics.checkNotNull(amount);
        // Replaces the row in place with the chosen source and the returned amount. A position
        // outside the list makes set throw.
        incomeItems.set(position, new SelectedItem(position, id, name, amount));

        // Pushes the new rows to the processor, resets its value and clears the added info field,
        // then reloads the adapter and the total.
        fragment.getIncomeSourceReferenceProcessor().displayItems(fragment.incomeSourceItems);
        fragment.getIncomeSourceReferenceProcessor().resetValue();
        fragment.getAddedInfoViewProcessor().clearField();
        fragment.getIncomeSourceAdapter().setItems(CollectionsKt.toList((Iterable) fragment.incomeSourceItems));
        fragment.updateTotalAmount(fragment.incomeSourceItems);
    }

    /**
     * Follows the same steps as handleIncomeSourceResult, using the purpose extras, list,
     * processor and adapter.
     */
    private static final void handlePurposeResult(CashRequestRequisitesFragment fragment,
                                                  ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();

        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;

        String classNameSuffix;
        ThesaurusModel model;
        if (Build.VERSION.SDK_INT >= 33) {
            model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            classNameSuffix = "EXTRA_KEY_THESAURUS_MODEL";
            Parcelable parcelableExtra = data.getParcelableExtra(classNameSuffix);
            model = parcelableExtra instanceof ThesaurusModel ? (ThesaurusModel) parcelableExtra : null;
        }

        if (model == null) {
            classNameSuffix = "EXTRA_KEY_THESAURUS_MODEL";
            throw new IllegalStateException(
                    ("Не передан обязательный аргумент " + classNameSuffix).toString());
        }

        int position = data.getIntExtra("EXTRA_KEY_PURPOSE_ITEM_POSITION", 0);
        String amountStr = data.getStringExtra("EXTRA_KEY_PURPOSE_ITEM_AMOUNT");
        BigDecimal amount = amountStr != null ? new BigDecimal(amountStr) : BigDecimal.ZERO;

        List<SelectedItem> purposes = fragment.purposeItems;
        String id = model.getId();
        String name = model.getName();
        Intrinsics.checkNotNull(amount);
        purposes.set(position, new SelectedItem(position, id, name, amount));

        fragment.getPurposeReferenceProcessor().showPayments(fragment.purposeItems);
        fragment.getPurposeReferenceProcessor().resetValue();
        fragment.getAddedInfoViewProcessor().clearField();
        fragment.getPurposeAdapter().setItems(CollectionsKt.toList((Iterable) fragment.purposeItems));
        fragment.updateTotalAmount(fragment.purposeItems);
    }

    private static final void handleBankBranchResult(CashRequestRequisitesFragment fragment,
                                                     ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();

        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;

        String classNameSuffix;
        ThesaurusModel model;
        if (Build.VERSION.SDK_INT >= 33) {
            model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            classNameSuffix = "EXTRA_KEY_THESAURUS_MODEL";
            Parcelable parcelableExtra = data.getParcelableExtra(classNameSuffix);
            model = parcelableExtra instanceof ThesaurusModel ? (ThesaurusModel) parcelableExtra : null;
        }

        if (model == null) {
            classNameSuffix = "EXTRA_KEY_THESAURUS_MODEL";
            throw new IllegalStateException(
                    ("Не передан обязательный аргумент " + classNameSuffix).toString());
        }

        // Only the chosen model's name and code reach the branch processor.
        fragment.getBankBranchesReferenceProcessor().setBranchText(model.getName(), model.getCode());
    }

    /**
     * Appends a blank row numbered getLastIndex + 1, which equals the list size: 0 for an empty
     * list, 2 after two rows. Then reloads the adapter with a copy and refreshes positions 0 to
     * size.
     */
    private void addEmptyItem(List<SelectedItem> items, CardPagerAdapter adapter) {
        // id, name and amount take their default values
        items.add(new SelectedItem(
                CollectionsKt.getLastIndex(items) + 1,
                null, null, null, 14, null));
        adapter.setItems(CollectionsKt.toList((Iterable) items));
        adapter.notifyRangeChanged(0, items.size());
    }

    /**
     * Returns a new mutable list in which only the row at position gets the new amount, keeping
     * its id and name and taking position as its number. The other rows are the same objects. A
     * position outside the list returns an unchanged copy.
     */
    private final List<SelectedItem> replaceItemAmount(List<SelectedItem> items, int position,
                                             BigDecimal amountText) {
        Iterable<SelectedItem> selectedItems = items;
        Collection<SelectedItem> result = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(selectedItems, 10));

        int index = 0;
        for (SelectedItem oldItem : selectedItems) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SelectedItem updatedItem = oldItem;
            if (index == position) {
                updatedItem = new SelectedItem(position,
                        oldItem.getId(), oldItem.getName(), amountText);
            }
            result.add(updatedItem);
            index++;
        }

        return CollectionsKt.toMutableList(result);
    }

    private static final DestinationAdapter createPurposeSelector(
            CashRequestRequisitesFragment fragment) {
        // Purpose rows are given no hint here, unlike income source rows.
        return new DestinationAdapter(fragment.getWizardOwner().getDocument());
    }

    private static final CardPagerAdapter createPurposeAdapter(
            CashRequestRequisitesFragment fragment) {
        // Connects the purpose selector's remove, amount-confirmed and amount-changed callbacks to
        // the purpose handlers below.
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        DestinationAdapter selector = fragment.getPurposeSelector();
        selector.setRemoveListener(position -> removePurposeItem(fragment, position));
        selector.setOnAmountConfirmed((index, amount) -> launchPurposePicker(fragment, index, amount));
        selector.setOnAmountChanged((position, amountText) -> updatePurposeAmount(fragment, position, amountText));
        return builder.add(selector).build();
    }

    /**
     * Drops the purpose row, recomputes the total, refreshes the processor and clears the added
     * info field.
     */
    private static final Unit removePurposeItem(CashRequestRequisitesFragment fragment, int index) {
        fragment.removeItem(index, fragment.purposeItems, fragment.getPurposeAdapter());
        fragment.updateTotalAmount(fragment.purposeItems);
        fragment.getPurposeReferenceProcessor().showPayments(fragment.purposeItems);
        fragment.getAddedInfoViewProcessor().clearField();
        return Unit.INSTANCE;
    }

    /**
     * Opens the purpose thesaurus for the row at index with its amount and all rows. The choice
     * returns through handlePurposeResult.
     */
    private static final Unit launchPurposePicker(CashRequestRequisitesFragment fragment, int index,
                                                  BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");

        ActivityResultLauncher<Intent> launcher = fragment.purposeLauncher;
        PurposeThesaurusActivity.IntentBuilder builder = PurposeThesaurusActivity.launcher;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        Intent intent = builder.createIntent(context, index, amount, fragment.purposeItems);
        launcher.launch(intent);
        return Unit.INSTANCE;
    }

    /**
     * Stores the new amount in a fresh purpose list and recomputes the total.
     */
    private static final Unit updatePurposeAmount(CashRequestRequisitesFragment fragment, int position,
                                                  BigDecimal amountText) {
        Intrinsics.checkNotNullParameter(amountText, "amount");

        fragment.purposeItems = fragment.replaceItemAmount(fragment.purposeItems, position, amountText);
        fragment.updateTotalAmount(fragment.purposeItems);
        return Unit.INSTANCE;
    }
}
