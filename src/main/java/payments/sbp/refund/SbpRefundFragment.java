/*
 * Wizard step screen for an SBP refund. injectWizardComponent injects the presenter, field
 * processors and wizard owner into the public fields, whose getters throw if read before that.
 * onViewCreated looks up the SbpRefundStep from the wizard owner and attaches both it and the
 * presenter to this view. The presenter then drives the screen through the PaymentConfirmView
 * callbacks. showPaymentInfo binds data, field actions and buttons, setSendingState swaps between
 * editing and sending layouts, and showTimer updates the warning text. Choosing a bank opens a
 * picker activity whose result is saved into the bank processor.
 */
package payments.sbp.refund;

import wizard.WizardOwner;
import wizard.base.BaseWizardFragment;
import wizard.step.SbpRefundStep;

import input.widget.AccountSelectAction;
import input.widget.ButtonAction;
import input.widget.HelpPopupAction;

import app.binding.FragmentSbpRefundBinding;

import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
import app.payment2.PhoneInputPresenter;
import app.payment2.SbpBankPresenter;
import app.payment2.PaymentPurposeField;

import app.resource.ids.PluralRes;
import app.resource.ids.ResourceIds2;

import app.accounts.SbpQrAccountHandler;

import app.binding2.ViewExtensions;

import app.payment.presenter2.PaymentConfirmPresenter;
import app.payment.presenter2.PaymentConfirmView;

import app.wizard.WizardComponent;

import app.model4.OperationModel;

import payment.document2.PaymentDocument;

import app.thesaurus.ThesaurusModel;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb.BanksSbpThesaurusActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Экран обработки возврата СБП.
 */
public final class SbpRefundFragment extends BaseWizardFragment<FragmentSbpRefundBinding> implements PaymentConfirmView {
    /**
     * The public fields are written by SbpRefundInjector. Each is read through its getter, which
     * throws while the field is still null.
     */
    public WizardOwner wizardOwner;
    /**
     * Set in onViewCreated. Saving before that throws.
     */
    private SbpRefundStep wizardStep;
    public PaymentConfirmPresenter presenter;
    public AccountSelectPresenter2 rcptAccountViewProcessor;
    public AmountInputField amountViewProcessor;
    public PaymentPurposeField paymentDetailsViewProcessor;
    public SbpBankPresenter banksReferenceProcessor;
    public PhoneInputPresenter phoneViewProcessor;
    public SbpQrAccountHandler payerAccountController;
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    public SbpRefundFragment() {
        super(SbpRefundBindingInflater.INSTANCE);
        // Registered in the constructor because AndroidX requires result launchers to exist before
        // the fragment is started.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), r -> {
            onBankSelected(this, r);
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        activityResultLauncher = launcher;
    }

    private static final void onBankSelected(SbpRefundFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        // -1 is Activity.RESULT_OK. A cancelled result, or an OK result with no Intent, leaves the
        // bank unchanged.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                ThesaurusModel thesaurusModel;
                // The typed getParcelableExtra overload exists only from API 33. Older devices use
                // the untyped call and a type check.
                if (Build.VERSION.SDK_INT >= 33) {
                    thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                } else {
                    Parcelable parcelable = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                    // On older devices, a Parcelable of another type is treated the same as a
                    // missing extra.
                    thesaurusModel = ((parcelable instanceof ThesaurusModel) ? (ThesaurusModel) parcelable : null);
                }
                ThesaurusModel checkThesaurus = thesaurusModel;
                if (checkThesaurus != null) {
                    SbpBankPresenter banksReferenceProcessor = fragment.getBanksReferenceProcessor();
                    String id = checkThesaurus.getId();
                    String name = checkThesaurus.getName();
                    // The chosen bank's id and name go into the bank processor, which is bound to
                    // efBank.
                    banksReferenceProcessor.saveBank(id, name);
                } else {
                    // An OK result that lacks a ThesaurusModel is treated as an error rather than
                    // ignored.
                    throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL".toString());
                }
            }
        }
    }

    private static final Unit launchBankPicker(SbpRefundFragment fragment) {
        ActivityResultLauncher<Intent> launcher = fragment.activityResultLauncher;
        BanksSbpThesaurusActivity.Companion companion = BanksSbpThesaurusActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Its result comes back through onBankSelected.
        launcher.launch(companion.newIntent(context));
        return Unit.INSTANCE;
    }

    private static final Unit onCancelClicked(SbpRefundFragment fragment) {
        // Routes through the back dispatcher so any registered back callbacks handle cancel the
        // same way as the system back action.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private static final Unit onSaveClicked(SbpRefundFragment fragment) {
        // Copies the current values of the model's refOperUid and refOperAccount into the step
        // arguments, replacing any existing entries under those keys. This happens before
        // complete(), so whatever complete() hands on to can already read them.
        fragment.getWizardOwner().getStepArguments().putAll(MapsKt.mutableMapOf(
                TuplesKt.to("REF_OPER_UID", fragment.getWizardOwner().getModel().getRefOperUid().getValue()),
                TuplesKt.to("REF_OPER_ACCOUNT", fragment.getWizardOwner().getModel().getRefOperAccount().getValue())
        ));

        SbpRefundStep step = fragment.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        step.complete();

        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Requires wizardOwner to be injected already. The step instance comes from the owner, not
        // from this fragment.
        wizardStep = (SbpRefundStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(SbpRefundStep.class));

        SbpRefundStep step = wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        step.attach(this);

        // From here on the presenter can call back into this view, for example showPaymentInfo.
        getPresenter().attachView(this);
    }

    @Override
    public void showPaymentInfo(OperationModel operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");

        FragmentSbpRefundBinding binding = (FragmentSbpRefundBinding) getBinding();
        // The operation and the wizard model both go into the layout's data binding. Field
        // contents come from them and from the processors bound below.
        binding.setOperation(operation);

        binding.setModel(getWizardOwner().getModel());

        EditFieldView efAccount = binding.efAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The payer account controller drives account selection through a child-fragment manager
        // owned by this fragment.
        AccountSelectAction accountSelectAction = new AccountSelectAction(childFragmentManager, getPayerAccountController());
        efAccount.addActions(accountSelectAction);

        EditFieldView efAmount = binding.efAmount;
        String helpText = getString(ResourceIds2.sbp_refund_amount_help);
        Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
        HelpPopupAction helpPopupAction = new HelpPopupAction(helpText, false, 2, null);
        efAmount.addActions(helpPopupAction);

        EditFieldView efBank = binding.efBank;
        // The bank field's button opens the picker. The lambda holds this fragment so the launcher
        // and context are read at click time.
        ButtonAction buttonAction = new ButtonAction(false, () -> launchBankPicker(this));
        efBank.addActions(buttonAction);

        // Each processor is attached to its field. isFormValid later queries these same five
        // processors.
        getRcptAccountViewProcessor().bind(binding.efAccount);
        getAmountViewProcessor().bind(binding.efAmount);
        getPaymentDetailsViewProcessor().bind(binding.efPaymentDetails);
        getBanksReferenceProcessor().bind(binding.efBank);
        getPhoneViewProcessor().bind(binding.efPhone);

        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        PaymentConfirmPresenter presenter = getPresenter();
        // Next and Change go straight to the presenter through function references. Cancel and
        // Save run this fragment's own handlers.
        ViewExtensions.setOnClick(btnNext, new NextButtonClickHandler(presenter));

        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setOnClick(btnCancel, () -> onCancelClicked(this));

        Button btnSave = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setOnClick(btnSave, () -> onSaveClicked(this));

        Button btnChange = binding.btnChange;
        Intrinsics.checkNotNullExpressionValue(btnChange, "btnChange");
        PaymentConfirmPresenter presenter2 = getPresenter();
        ViewExtensions.setOnClick(btnChange, new ChangeButtonClickHandler(presenter2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void setSendingState(PaymentDocument model, boolean sending) {
        Intrinsics.checkNotNullParameter(model, "model");

        TextView tvWarning = ((FragmentSbpRefundBinding) getBinding()).tvWarning;
        Intrinsics.checkNotNullExpressionValue(tvWarning, "tvWarning");
        ViewExtensions.setVisible(tvWarning, sending);

        boolean enabled = !sending;
        model.getPayerAccount().setEnabled(enabled);
        model.getAmountField().setEnabled(enabled);
        model.getKeyDetails().setEnabled(enabled);
        model.getRcptSbpNumber().setEnabled(enabled);
        model.getRcptSbpId().setEnabled(enabled);

        Button btnNext = ((FragmentSbpRefundBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        ViewExtensions.setVisible(btnNext, enabled);

        Button btnCancel = ((FragmentSbpRefundBinding) getBinding()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, enabled);

        Button btnChange = ((FragmentSbpRefundBinding) getBinding()).btnChange;
        Intrinsics.checkNotNullExpressionValue(btnChange, "btnChange");
        // Change and Save follow sending, while Next and Cancel follow its negation, so one pair
        // is visible at a time.
        ViewExtensions.setVisible(btnChange, sending);

        Button btnSave = ((FragmentSbpRefundBinding) getBinding()).btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setVisible(btnSave, sending);
    }

    @Override
    public void injectWizardComponent(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getPaymentOptionComponent().create().inject(this);
    }

    @Override
    public String[] getRequiredFields() {
        // Wizard field keys this step expects to be filled.
        return new String[]{"ACCOUNT", "AMOUNT", "DETAILS", "SBP_CORR_NUMBER", "CORR_BANK_NAME"};
    }

    @Override
    public boolean isResendAvailable() {
        // Resending is offered exactly when the whole form passes validation.
        return isFormValid();
    }

    @Override
    public void resetCodeState() {
        // Resets the whole wizard owner, not only this screen's fields.
        getWizardOwner().reset();
    }

    @Override
    public void finishPayment() {
        Activity activity = getActivity();
        // getActivity is null when the fragment is not attached, and then nothing happens.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * seconds selects the plural form and also fills the number. For example, 1 and 5 may pick
     * different forms of refund_warning.
     */
    @Override
    public void showTimer(int seconds) {
        ((FragmentSbpRefundBinding) getBinding()).tvWarning.setText(requireContext().getResources().getQuantityString(PluralRes.refund_warning, seconds, seconds));
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        // Throws UninitializedPropertyAccessException, so the null return below never reaches a
        // caller. The other dependency getters follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    public final PaymentConfirmPresenter getPresenter() {
        PaymentConfirmPresenter paymentConfirmPresenter = this.presenter;
        if (paymentConfirmPresenter != null) {
            return paymentConfirmPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public boolean isFormValid() {
        boolean valid = getRcptAccountViewProcessor().isValid();
        boolean valid2 = getAmountViewProcessor().isValid();
        boolean valid3 = getPaymentDetailsViewProcessor().isValid();
        boolean valid4 = getBanksReferenceProcessor().isValid();
        boolean valid5 = getPhoneViewProcessor().isValid();

        // Non-short-circuit & makes all five isValid calls run even after one returns false.
        return valid & valid2 & valid3 & valid4 & valid5;
    }

    public final AccountSelectPresenter2 getRcptAccountViewProcessor() {
        AccountSelectPresenter2 accountSelectPresenter2 = this.rcptAccountViewProcessor;
        if (accountSelectPresenter2 != null) {
            return accountSelectPresenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        return null;
    }

    public final AmountInputField getAmountViewProcessor() {
        AmountInputField amountInputField = this.amountViewProcessor;
        if (amountInputField != null) {
            return amountInputField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final PaymentPurposeField getPaymentDetailsViewProcessor() {
        PaymentPurposeField purposeField = this.paymentDetailsViewProcessor;
        if (purposeField != null) {
            return purposeField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public final SbpBankPresenter getBanksReferenceProcessor() {
        SbpBankPresenter sbpBankPresenter = this.banksReferenceProcessor;
        if (sbpBankPresenter != null) {
            return sbpBankPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("banksReferenceProcessor");
        return null;
    }

    public final PhoneInputPresenter getPhoneViewProcessor() {
        PhoneInputPresenter phoneInputPresenter = this.phoneViewProcessor;
        if (phoneInputPresenter != null) {
            return phoneInputPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phoneViewProcessor");
        return null;
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Integer> getTimerSeconds() {
        // The countdown subject belongs to the wizard owner, so it is not created by this
        // fragment.
        return getWizardOwner().getTimer();
    }

    public final SbpQrAccountHandler getPayerAccountController() {
        SbpQrAccountHandler sbpQrAccountHandler = this.payerAccountController;
        if (sbpQrAccountHandler != null) {
            return sbpQrAccountHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }
}
