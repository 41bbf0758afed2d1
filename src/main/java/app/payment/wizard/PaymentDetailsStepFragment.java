/*
 * Drives the payment details step of a wizard. It inflates PaymentDetailsStepBinding, binds its
 * input fields to injected processors and opens thesaurus pickers for the code purpose and two
 * country codes. Dependencies are filled by inject(WizardComponent), and each getter throws while
 * its field is unset. onViewCreated fetches the PaymentDetailsStep from the WizardOwner, attaches
 * this fragment, sets the shared model on the binding and wires actions and processors. Picks come
 * back through three activity-result launchers and go to the code-purpose processor or the
 * country-code controller. getPages and isValid report this step's page keys and its combined
 * validity.
 */
package app.payment.wizard;

import wizard.WizardOwner;
import steps.PaymentDetailsStep;
import base.SbpCustomerViewFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;
import app.binding.PaymentDetailsStepBinding;
import app.payment2.AccountFieldProcessor;
import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
import app.payment2.BankCodePresenter;
import app.payment2.ClientCommentsField;
import app.payment2.ClientKppField;
import app.payment2.DocumentsPresenter;
import app.payment2.NdsFieldPresenter;
import app.payment2.NdsManualInputController;
import app.payment2.RadioGroupPresenter;
import app.payment2.PaymentPurposeField;
import app.payment2.SignSaveStep;
import app.payment2.TermField;
import app.payment2.UrgentPaymentPresenter;
import app.resource.ids.ResourceIds;
import app.wizard.WizardComponent;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.code_purpose.CodePurposeThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import input.widget.AccountSelectAction;
import input.widget.ButtonAction;
import input.widget.DatePickerAction;
import input.widget.HelpPopupAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.thesaurus.ThesaurusModel;

import javax.inject.Inject;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.List;

public final class PaymentDetailsStepFragment extends SbpCustomerViewFragment<PaymentDetailsStepBinding> {

    /** шаг визарда */
    private PaymentDetailsStep wizardStep;

    /**
     * Supplies the step object, the model set on the layout binding, and the KPP setting that
     * getPages reads.
     */
    @Inject
    public WizardOwner wizardOwner;

    /**
     * onViewCreated binds each field processor below to one view. Only the six that isValid checks
     * decide the step's validity.
     */
    @Inject
    public ClientKppField payerKppViewProcessor;
    @Inject
    public AmountInputField amountViewProcessor;
    @Inject
    public AccountSelectPresenter2 payerAccountViewProcessor;
    @Inject
    public BankCodePresenter codePurposeProcessor;
    @Inject
    public PaymentPurposeField paymentDetailsViewProcessor;
    @Inject
    public NdsFieldPresenter ndsViewProcessor;
    @Inject
    public RadioGroupPresenter queueViewProcessor;
    @Inject
    public AccountFieldProcessor rezFieldViewProcessor;
    @Inject
    public TermField paymentTermViewProcessor;
    @Inject
    public NdsManualInputController inputNdsProcessor;
    @Inject
    public UrgentPaymentPresenter urgentPaymentViewProcessor;
    @Inject
    public SignSaveStep actionButtonsViewProcessor;
    @Inject
    public ClientCommentsField clientCommentViewProcessor;
    @Inject
    public DocumentsPresenter attachmentListViewProcessor;

    /**
     * Receives both country-code thesaurus results, through setBankCountryCode and setCountryCode,
     * and contributes extra page keys to getPages.
     */
    @Inject
    public ResidencyPresenter countryCodeController;

    /**
     * Passed into the AccountSelectAction attached to the payer account field.
     */
    @Inject
    public SbpQrAccountHandler payerAccountController;

    public PaymentDetailsStepFragment() {
        // The shared inflater singleton tells the base class how to create
        // PaymentDetailsStepBinding.
        super(PaymentDetailsBindingInflater.INSTANCE);
    }

    /**
     * The launchers are registered in field initializers, which run during construction, because
     * AndroidX throws IllegalStateException if registerForActivityResult is called after the
     * fragment is created. This launcher serves the picker opened from efCountryCode.
     */
    private final ActivityResultLauncher<Intent> countryCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCountryCodeResult(this, result)
    );

    /**
     * Serves the picker opened from efSecondCountryCode; its result goes to
     * onSecondCountryCodeResult.
     */
    private final ActivityResultLauncher<Intent> secondCountryCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onSecondCountryCodeResult(this, result)
    );

    /**
     * Serves the picker opened from efCodePurpose; its result goes to onCodePurposeResult.
     */
    private final ActivityResultLauncher<Intent> codePurposeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCodePurposeResult(this, result)
    );

    /**
     * Static, with the fragment passed in explicitly. Any result code other than RESULT_OK is
     * ignored, and so is an OK result with no data. OK data that lacks a ThesaurusModel under
     * EXTRA_KEY_THESAURUS_MODEL throws IllegalStateException. Otherwise the model's code goes to
     * setCountryCode.
     */
    private static void onSecondCountryCodeResult(PaymentDetailsStepFragment paymentDetailsStepFragment,
                                                  ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {

            ThesaurusModel thesaurusModel;
            // From API 33 (TIRAMISU) the class-checked getParcelableExtra is used. Older releases
            // read the untyped extra and keep it only if it is a ThesaurusModel, so an extra of
            // the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                thesaurusModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModel = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
            }
            if (thesaurusModel == null) {
                throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL");
            }
            paymentDetailsStepFragment.getCountryCodeController().setCountryCode(thesaurusModel.getCode());
        }
    }

    /**
     * Unlike the two country-code handlers, this one does not ignore an OK result with no data
     * intent: thesaurusModel stays null and the check after the block throws. A cancelled pick
     * does nothing. The selected model's id, not its code, is passed to setCode.
     */
    private static void onCodePurposeResult(PaymentDetailsStepFragment paymentDetailsStepFragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            ThesaurusModel thesaurusModel = null;
            if (intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    thesaurusModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                } else {
                    Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                    thesaurusModel = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
                }
                if (thesaurusModel == null) {
                    throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL");
                }
            }
            // Null can reach this check only when the data intent itself was null, because a
            // missing extra has already thrown inside the block.
            if (thesaurusModel == null)
                throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_THESAURUS_MODEL");
            paymentDetailsStepFragment.getCodePurposeProcessor().setCode(thesaurusModel.getId());
        }
    }


    /**
     * Opens the code-purpose thesaurus through its launcher; requireContext throws if the fragment
     * is not attached. It returns Unit.INSTANCE so it can be the body of the click lambda passed
     * to ButtonAction.
     */
    private static Unit launchCodePurposeThesaurus(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        paymentDetailsStepFragment.codePurposeLauncher.launch(
                CodePurposeThesaurusActivity.Companion.createIntent(paymentDetailsStepFragment.requireContext())
        );
        return Unit.INSTANCE;
    }

    /**
     * Opens the country-code picker for efCountryCode; its result is handled by
     * onCountryCodeResult.
     */
    private static Unit launchCountryCodeThesaurus(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        paymentDetailsStepFragment.countryCodeLauncher.launch(
                CountryCodeThesaurusActivity.Companion.createIntent(paymentDetailsStepFragment.requireContext())
        );
        return Unit.INSTANCE;
    }

    /**
     * Opens the same thesaurus screen as above, but on a separate launcher, so the result is
     * routed to onSecondCountryCodeResult instead.
     */
    private static Unit launchSecondCountryCodeThesaurus(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        paymentDetailsStepFragment.secondCountryCodeLauncher.launch(
                CountryCodeThesaurusActivity.Companion.createIntent(paymentDetailsStepFragment.requireContext())
        );
        return Unit.INSTANCE;
    }

    /**
     * Filters results the same way as onSecondCountryCodeResult, but writes the code with
     * setBankCountryCode.
     */
    private static void onCountryCodeResult(PaymentDetailsStepFragment paymentDetailsStepFragment,
                                            ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {

            ThesaurusModel thesaurusModel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                thesaurusModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModel = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
            }
            if (thesaurusModel == null) {
                throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL");
            }
            paymentDetailsStepFragment.getCountryCodeController().setBankCountryCode(thesaurusModel.getCode());
        }
    }

    @NonNull
    @Override
    public String[] getPages() {
        // Page keys come in a fixed order: the optional KPP key, eight fixed keys, then whatever
        // names the country-code controller supplies. With KPP enabled and two controller fields,
        // the array has 11 entries starting with KPP. With KPP disabled it has 10, starting with
        // AMOUNT.
        List<String> pages = CollectionsKt.createListBuilder();
        // the KPP field is part of the step only when the model's settings enable it
        if (getWizardOwner().getModel().getSettings().isKppEnabled())
            pages.add("KPP");
        pages.add("AMOUNT");
        pages.add("CODE_PURPOSE");
        pages.add("PAYER_ACCOUNT");
        pages.add("PAYMENT_DETAILS");
        pages.add("NDS");
        pages.add("QUEUE");
        pages.add("REZ_FIELD");
        pages.add("PAYMENT_TYPE");
        pages.addAll(getCountryCodeController().getCountryCodeFields());
        // The built list is read-only, and toArray copies it into the String[] this override must
        // return.
        return CollectionsKt.build(pages).toArray(new String[0]);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The step is looked up by its Kotlin class and cast. Attaching this fragment comes before
        // all view wiring, and bindWizardStep later receives this same step object.
        wizardStep = (PaymentDetailsStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(PaymentDetailsStep.class));
        wizardStep.attach(this);

        PaymentDetailsStepBinding binding = getBinding();
        // The owner's model is set on the binding before any action or processor is attached.
        binding.setModel(getWizardOwner().getModel());
        binding.efAccount.addActions(new AccountSelectAction(getChildFragmentManager(), getPayerAccountController()));
        binding.efPaymentDetails.addActions(new HelpPopupAction(getString(ResourceIds.HELP_PAYMENT_DETAILS)));
        binding.efRezField.addActions(new HelpPopupAction(getString(ResourceIds.HELP_REZ_FIELD)));
        binding.efTerm.addActions(new DatePickerAction(true));
        binding.efNds.addActions(new HelpPopupAction(getString(ResourceIds.HELP_NDS)));

        // The code-purpose button and the two country-code buttons only launch pickers; their
        // values come back through the launchers' result handlers.
        binding.efCodePurpose.addActions(
                new ButtonAction(true,
                        () -> launchCodePurposeThesaurus(this)
                )
        );
        binding.efCountryCode.addActions(new ButtonAction(() -> launchCountryCodeThesaurus(this)));
        binding.efSecondCountryCode.addActions(new ButtonAction(() -> launchSecondCountryCodeThesaurus(this)));

        // Each processor is bound to its own view. efNds gets both the help popup above and the
        // manual NDS input controller, while nbvGroup goes to the NDS field presenter.
        getPayerKppViewProcessor().bind(getBinding().efKpp);
        getAmountViewProcessor().bind(getBinding().efAmount);
        getPayerAccountViewProcessor().bind(getBinding().efAccount);
        getCodePurposeProcessor().bind(getBinding().efCodePurpose, getBinding().tvCodePurpose);
        getPaymentDetailsViewProcessor().bind(getBinding().efPaymentDetails);
        getNdsViewProcessor().bind(getBinding().nbvGroup);
        getQueueViewProcessor().initRadioGroup(getBinding().rgQueue);
        getInputNdsProcessor().bindView(getBinding().efNds);
        getUrgentPaymentViewProcessor().bindUrgentCheckBox(getBinding().cbUrgentPayment);
        getRezFieldViewProcessor().bindView(getBinding().efRezField);
        getPaymentTermViewProcessor().bind(getBinding().efTerm);
        //КНОПКИ
        getActionButtonsViewProcessor().bindWizardStep(wizardStep,
                getBinding().btnSave, getBinding().btnSign, getBinding().signContainer);
        getClientCommentViewProcessor().bind(getBinding().efClientComment);
        getAttachmentListViewProcessor().showAttachments(getBinding().attachmentContainer, getChildFragmentManager());

    }

    @Override
    public void inject(@NonNull WizardComponent component) {
        // Fills the @Inject fields through limitComponent().stepComponent(). Every getter below
        // throws until this has run.
        component.limitComponent().stepComponent().inject(this);
    }

    /**
     * Each getter returns its injected field or throws UninitializedPropertyAccessException naming
     * that field; the return null after the throw is never reached.
     */
    public SignSaveStep getActionButtonsViewProcessor() {
        SignSaveStep a = actionButtonsViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
        return null;
    }

    public AmountInputField getAmountViewProcessor() {
        AmountInputField a = amountViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public DocumentsPresenter getAttachmentListViewProcessor() {
        DocumentsPresenter a = attachmentListViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("attachmentListViewProcessor");
        return null;
    }

    public ClientCommentsField getClientCommentViewProcessor() {
        ClientCommentsField a = clientCommentViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
        return null;
    }

    public BankCodePresenter getCodePurposeProcessor() {
        BankCodePresenter a = codePurposeProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("codePurposeProcessor");
        return null;
    }

    public ResidencyPresenter getCountryCodeController() {
        ResidencyPresenter a = countryCodeController;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
        return null;
    }

    public NdsManualInputController getInputNdsProcessor() {
        NdsManualInputController a = inputNdsProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        return null;
    }

    public NdsFieldPresenter getNdsViewProcessor() {
        NdsFieldPresenter a = ndsViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    public SbpQrAccountHandler getPayerAccountController() {
        SbpQrAccountHandler a = payerAccountController;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public AccountSelectPresenter2 getPayerAccountViewProcessor() {
        AccountSelectPresenter2 a = payerAccountViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    @Override
    public void setTitle(@NonNull String s) {
        getBinding().tvTitle.setText(s);
    }

    public ClientKppField getPayerKppViewProcessor() {
        ClientKppField a = payerKppViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
        return null;
    }

    public PaymentPurposeField getPaymentDetailsViewProcessor() {
        PaymentPurposeField a = paymentDetailsViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public TermField getPaymentTermViewProcessor() {
        TermField a = paymentTermViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the NDS field presenter is released when the view is destroyed, and that happens
        // after the base class's own teardown.
        getNdsViewProcessor().dispose();
    }

    public RadioGroupPresenter getQueueViewProcessor() {
        RadioGroupPresenter a = queueViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
        return null;
    }

    public AccountFieldProcessor getRezFieldViewProcessor() {
        AccountFieldProcessor a = rezFieldViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
        return null;
    }

    public UrgentPaymentPresenter getUrgentPaymentViewProcessor() {
        UrgentPaymentPresenter a = urgentPaymentViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("urgentPaymentViewProcessor");
        return null;
    }

    public WizardOwner getWizardOwner() {
        WizardOwner a = wizardOwner;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    @Override
    public boolean isValid() {
        // The single & keeps every check running. If KPP is invalid, the amount, account, details,
        // queue and REZ field checks still execute, whereas && would stop at the first false. Only
        // these six processors count toward validity.
        return getPayerKppViewProcessor().isValid() & getAmountViewProcessor().isValid() & getPayerAccountViewProcessor().isValid()
                & getPaymentDetailsViewProcessor().isValid() & getQueueViewProcessor().isValid() & getRezFieldViewProcessor().isValid();
    }
}
