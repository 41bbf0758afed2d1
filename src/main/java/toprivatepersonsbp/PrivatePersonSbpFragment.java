/*
 * Acts as the view half of an MVP pair for the SBP transfer step. injectWizardComponent must run
 * before onViewCreated, because every getter throws while its field is unset. onViewCreated then
 * looks up its wizard step, binds each input field to its presenter, wires the four buttons and
 * attaches SbpOperationPresenter, and onDestroyView detaches it again. The presenter calls back
 * into isOperationPending, getTimerTicks, showTimerSeconds, resetTimer and setOperationState to
 * run the hold countdown and to switch the form between its editing and held states. The bank
 * field launches a picker activity whose result is written into the bank presenter.
 */
package toprivatepersonsbp;

import wizard.WizardOwner;
import wizard.base.BaseWizardFragment;

import input.widget.AccountSelectAction;
import input.widget.ButtonAction;

import app.binding.FragmentPrivatePersonSbpWizardStepBinding;

import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
import app.payment2.PhoneInputPresenter;
import app.payment2.SbpBankPresenter;
import app.payment2.PaymentPurposeField;

import app.accounts.SbpQrAccountHandler;

import app.binding2.ViewExtensions;

import app.wizard.WizardComponent;

import app.thesaurus.ThesaurusModel;

import com.melrinia.mobile.R;

import operation.mvp.SbpOperationPresenter;
import operation.mvp.SbpOperationView;

import payment.document2.PaymentDocument;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * The step of an SBP transfer to a private person: the recipient's phone and SBP bank, the account, the
 * amount and the purpose. Next has the bank check the transfer (SbpOperationPresenter); while the checked
 * operation is held, its recipient and the seconds left show, the inputs are locked and Save or Change are
 * offered.
 */
public final class PrivatePersonSbpFragment extends BaseWizardFragment<FragmentPrivatePersonSbpWizardStepBinding> implements SbpOperationView {
    /** The seconds a checked operation is held before the form is open for editing again. */
    private static final int OPERATION_SECONDS = 60;

    /** Filled by the wizard component's PrivatePersonSbpComponent. */
    public WizardOwner wizardOwner;
    /**
     * Set in onViewCreated from the wizard owner; the Save button uses it, so it stays null until
     * the view exists.
     */
    private PrivatePersonSbpStep wizardStep;
    /**
     * These public fields are filled by injection; read them through the getters, which throw a
     * named uninitialized-property error instead of a NullPointerException.
     */
    public SbpOperationPresenter presenter;
    public AccountSelectPresenter2 rcptAccountViewProcessor;
    public AmountInputField amountViewProcessor;
    public PaymentPurposeField paymentDetailsViewProcessor;
    public SbpBankPresenter banksReferenceProcessor;
    public PhoneInputPresenter phoneViewProcessor;
    public SbpQrAccountHandler payerAccountController;
    /**
     * Registered in the constructor because AndroidX throws IllegalStateException when
     * registerForActivityResult is called after the fragment has reached CREATED.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;
    /** Ends the running countdown (resetTimer). */
    private final PublishSubject<Unit> timerResets = PublishSubject.create();

    /**
     * Passes the binding factory up, so the base class can inflate this step's layout.
     */
    public PrivatePersonSbpFragment() {
        super(PrivatePersonSbpBindingInflater.INSTANCE);
        // The callback passes this fragment explicitly, so onBankSelected can stay static.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), r -> onBankSelected(this, r));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        activityResultLauncher = launcher;
    }

    private static void onBankSelected(PrivatePersonSbpFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK; a cancelled pick leaves the bank as it was.
        if (result.getResultCode() == -1 && result.getData() != null) {
            Intent data = result.getData();
            ThesaurusModel bank;
            // API 33 added the typed getParcelableExtra overload; older releases use the untyped
            // one with a manual type check, so an extra of the wrong type reads as null.
            if (Build.VERSION.SDK_INT >= 33) {
                bank = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelable = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                bank = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
            }
            // An OK result that carries no bank model throws, instead of leaving the bank
            // unchanged.
            if (bank == null) {
                throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
            }
            // Only the bank's id and name are passed on to the bank presenter.
            fragment.getBanksReferenceProcessor().saveBank(bank.getId(), bank.getName());
        }
    }

    /**
     * Returns Unit, so the button action's lambda can return its result directly.
     */
    private Unit launchBankPicker() {
        Context context = requireContext();
        activityResultLauncher.launch(BanksSbpThesaurusActivity.Companion.newIntent(context));
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The step is looked up by its Kotlin class on the owner and is then given this fragment
        // through attach.
        wizardStep = (PrivatePersonSbpStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(PrivatePersonSbpStep.class));
        wizardStep.attach(this);

        FragmentPrivatePersonSbpWizardStepBinding binding = (FragmentPrivatePersonSbpWizardStepBinding) getBinding();
        binding.setModel(getWizardOwner().getModel());
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The picker action uses the child fragment manager, so any dialog it shows belongs to
        // this fragment.
        binding.efAccount.addActions(new AccountSelectAction(childFragmentManager, getPayerAccountController()));
        // The bank field opens the SBP banks' picker; the pick comes back in onBankSelected.
        binding.efBank.addActions(new ButtonAction(false, () -> launchBankPicker()));

        // isFormValid later asks these same presenters whether their fields are valid.
        getRcptAccountViewProcessor().bind(binding.efAccount);
        getAmountViewProcessor().bind(binding.efAmount);
        getPaymentDetailsViewProcessor().bind(binding.efPaymentDetails);
        getBanksReferenceProcessor().bind(binding.efBank);
        getPhoneViewProcessor().bind(binding.efPhone);

        // Next asks the bank to check the transfer when the form is valid (isOperationPending).
        ViewExtensions.setOnClick(binding.btnNext, () -> {
            getPresenter().onViewResumed();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.btnChange, () -> {
            // Change hands the work to the presenter; this fragment changes no state on its own.
            getPresenter().resetOperation();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.btnSave, () -> {
            // Save goes through the wizard step rather than the presenter, so wizardStep must
            // already have been set above.
            wizardStep.save();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.btnCancel, () -> {
            // Cancel acts exactly like a system back press, including any enabled callbacks
            // registered with the dispatcher.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
        });

        // Attached last, so any callback the presenter makes on attach finds the fields and
        // buttons already wired.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each view instance is attached once and
        // detached once.
        getPresenter().detachView();
    }

    @Override
    public void injectWizardComponent(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds a new subcomponent on each call and injects this fragment's public fields from
        // it.
        component.getPrivatePersonSbpComponent().create().inject(this);
    }

    @Override
    public String[] getRequiredFields() {
        // Five model keys, returned as a new array on each call, so a caller may change its copy.
        return new String[]{"ACCOUNT", "AMOUNT", "DETAILS", "SBP_CORR_NUMBER", "CORR_BANK_NAME"};
    }

    @Override
    public boolean isFormValid() {
        boolean valid = getRcptAccountViewProcessor().isValid();
        boolean valid2 = getAmountViewProcessor().isValid();
        boolean valid3 = getPaymentDetailsViewProcessor().isValid();
        boolean valid4 = getBanksReferenceProcessor().isValid();
        boolean valid5 = getPhoneViewProcessor().isValid();
        // Every field is checked, so each one left wrong says so.
        return valid & valid2 & valid3 & valid4 & valid5;
    }

    /** The check is sent exactly when the form is valid. */
    @Override
    public boolean isOperationPending() {
        return isFormValid();
    }

    @Override
    public void resetTimer() {
        // Emitting here ends any stream from getTimerTicks through its takeUntil; if no countdown
        // is subscribed, the event is lost, because a PublishSubject keeps nothing.
        timerResets.onNext(Unit.INSTANCE);
    }

    /** Counts the held operation's seconds down to 0 on the main thread, until resetTimer. */
    @Override
    public Observable<Integer> getTimerTicks() {
        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, the first at once and then one per
        // second, and these map to 60 down to 0; for example the fifth tick, 4, shows 56. Each
        // call builds a new stream, and a reset sent before subscription does not stop it.
        return Observable.intervalRange(0, OPERATION_SECONDS + 1, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(tick -> (int) (OPERATION_SECONDS - tick))
                .takeUntil(timerResets);
    }

    /**
     * Rewrites the warning line on each tick, with the seconds left inserted into its format
     * string.
     */
    @Override
    public void showTimerSeconds(int seconds) {
        ((FragmentPrivatePersonSbpWizardStepBinding) getBinding()).tvWarning.setText(getString(R.string.sbp_b2c_transfer_timer, seconds));
    }

    /**
     * While the checked operation is held, its recipient (name and bank), the time left, Change and Save
     * show and the inputs are locked; otherwise Next and Cancel show and the inputs are open.
     */
    @Override
    public void setOperationState(PaymentDocument model, boolean isInProcess) {
        Intrinsics.checkNotNullParameter(model, "model");
        FragmentPrivatePersonSbpWizardStepBinding binding = (FragmentPrivatePersonSbpWizardStepBinding) getBinding();
        // The recipient text is set even when it is about to be hidden, so it is up to date
        // whenever it shows again.
        binding.tvOperation.setText(getString(R.string.sbp_b2c_transfer_operation, model.getRcptSbpPam().getValue(), model.getRcptBankName().getValue()));
        ViewExtensions.setVisible(binding.tvOperation, isInProcess);
        ViewExtensions.setVisible(binding.tvWarning, isInProcess);

        // Editing is the exact opposite of the held state: while the operation is held, these five
        // model fields are disabled.
        boolean enabled = !isInProcess;
        model.getPayerAccount().setEnabled(enabled);
        model.getAmountField().setEnabled(enabled);
        model.getKeyDetails().setEnabled(enabled);
        model.getRcptSbpNumber().setEnabled(enabled);
        model.getRcptSbpId().setEnabled(enabled);

        ViewExtensions.setVisible(binding.btnNext, enabled);
        ViewExtensions.setVisible(binding.btnCancel, enabled);
        ViewExtensions.setVisible(binding.btnChange, isInProcess);
        ViewExtensions.setVisible(binding.btnSave, isInProcess);
    }

    /**
     * Like every getter below, throws UninitializedPropertyAccessException naming the field when
     * injection has not run yet.
     */
    public final WizardOwner getWizardOwner() {
        if (this.wizardOwner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        }
        return this.wizardOwner;
    }

    public final SbpOperationPresenter getPresenter() {
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return this.presenter;
    }

    public final AccountSelectPresenter2 getRcptAccountViewProcessor() {
        if (this.rcptAccountViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        }
        return this.rcptAccountViewProcessor;
    }

    public final AmountInputField getAmountViewProcessor() {
        if (this.amountViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        }
        return this.amountViewProcessor;
    }

    public final PaymentPurposeField getPaymentDetailsViewProcessor() {
        if (this.paymentDetailsViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        }
        return this.paymentDetailsViewProcessor;
    }

    public final SbpBankPresenter getBanksReferenceProcessor() {
        if (this.banksReferenceProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("banksReferenceProcessor");
        }
        return this.banksReferenceProcessor;
    }

    public final PhoneInputPresenter getPhoneViewProcessor() {
        if (this.phoneViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneViewProcessor");
        }
        return this.phoneViewProcessor;
    }

    public final SbpQrAccountHandler getPayerAccountController() {
        if (this.payerAccountController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        }
        return this.payerAccountController;
    }
}
