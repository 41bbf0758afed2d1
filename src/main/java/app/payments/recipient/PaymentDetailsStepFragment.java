/*
 * Shows one wizard step for entering payment details and ties each input view to an injected
 * presenter. Dependencies arrive as public fields through PaymentDetailsStepInjector once
 * injectDependencies runs. onViewCreated then takes the shared WizardStep from the WizardOwner,
 * attaches this fragment to it, hands the owner's document to the binding, adds actions to fields
 * and binds each presenter to its view. Save and sign clicks pass through guardWithSignCheck
 * before they reach the step. Two activity-result launchers, registered at construction, return
 * country codes chosen in the thesaurus screen to the country code controller.
 */
package app.payments.recipient;

import wizard.WizardOwner;

import app.ui.base.BaseBindingFragment;

import app.wizard.step.WizardStep;

import input.widget.AccountSelectAction;
import input.widget.DatePickerAction;
import input.widget.HelpPopupAction;
import input.widget.ButtonAction;

import app.binding.PaymentDetailsStepBinding;

import app.payment2.AccountFieldProcessor;
import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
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

import app.profile.SystemProperties;

import app.resource.ids.ResourceIds2;

import app.wizard.WizardComponent;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;

import app.thesaurus.ThesaurusModel;

import app.ui.util.SignCheckUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * getBinding returns the PaymentDetailsStepBinding that BindingInflater builds. Each getter below
 * throws until the injector has filled its field.
 */
public final class PaymentDetailsStepFragment extends BaseBindingFragment<PaymentDetailsStepBinding> {

    /**
     * Filled by PaymentDetailsStepInjector.setWizardOwner. Read through getWizardOwner, which
     * throws while the field is still null.
     */
    public WizardOwner wizardOwner;

    /**
     * Not injected: onViewCreated sets it from the owner. The sign and save handlers and
     * guardWithSignCheck throw an uninitialized-property exception if they run before that.
     */
    private WizardStep wizardStep;

    /**
     * Only guardWithSignCheck reads this, on every sign or save click, to get the check mode
     * property.
     */
    public SystemProperties clientProperties;

    public ClientKppField payerKppViewProcessor;

    public AmountInputField amountViewProcessor;

    public AccountSelectPresenter2 payerAccountViewProcessor;

    public PaymentPurposeField paymentDetailsViewProcessor;

    public NdsFieldPresenter ndsViewProcessor;

    public RadioGroupPresenter queueViewProcessor;

    public AccountFieldProcessor rezFieldViewProcessor;

    public TermField paymentTermViewProcessor;

    public NdsManualInputController inputNdsProcessor;

    public UrgentPaymentPresenter urgentPaymentViewProcessor;

    public SignSaveStep actionButtonsViewProcessor;

    public ClientCommentsField clientCommentViewProcessor;

    public DocumentsPresenter attachmentListViewProcessor;

    /**
     * Takes both picked country codes from the result callbacks and adds its own fields to
     * getHiddenFieldKeys.
     */
    public ResidencyPresenter countryCodeController;

    /**
     * Goes to the AccountSelectAction on the payer account field.
     */
    public SbpQrAccountHandler payerAccountController;

    /**
     * Its result goes to applyCountryCodeResult, which sets the bank country code.
     */
    private final ActivityResultLauncher<Intent> firstCountryCodeLauncher;

    /**
     * Its result goes to applySecondCountryCodeResult, which sets the country code.
     */
    private final ActivityResultLauncher<Intent> secondCountryCodeLauncher;

    /**
     * Both launchers are registered here, while the fragment is being constructed, because
     * AndroidX allows registerForActivityResult only before the fragment is created. A later call,
     * for example from onViewCreated, throws.
     */
    public PaymentDetailsStepFragment() {
        super(BindingInflater.INSTANCE);
        // The handlers are static, so each callback passes this fragment in explicitly.
        ActivityResultLauncher<Intent> firstLauncher = registerForActivityResult(new StartActivityForResult(), result -> applyCountryCodeResult(this, result));
        Intrinsics.checkNotNullExpressionValue(firstLauncher, "registerForActivityResult(...)");
        firstCountryCodeLauncher = firstLauncher;
        ActivityResultLauncher<Intent> secondLauncher = registerForActivityResult(new StartActivityForResult(), result -> applySecondCountryCodeResult(this, result));
        Intrinsics.checkNotNullExpressionValue(secondLauncher, "registerForActivityResult(...)");
        secondCountryCodeLauncher = secondLauncher;
    }

    /**
     * Asks the account component for this step's subcomponent and lets it fill the injected
     * fields. It must run before any getter below is used.
     */
    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getAccountComponent().paymentDetailsStepComponent().inject(this);
    }

    @Override
    public void setTitle(String title) {
        // Puts the given title into tvTitle on the current binding.
        Intrinsics.checkNotNullParameter(title, "title");
        ((PaymentDetailsStepBinding) getBinding()).tvTitle.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the step by its Kotlin class and casts it to WizardStep. It is stored before
        // attach so that the sign and save handlers can find it later.
        Object obj = getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = (WizardStep) obj;
        WizardStep it = (WizardStep) obj;
        // The fragment is attached to the step before any view gets an action or a presenter.
        it.attach(this);
        PaymentDetailsStepBinding binding = (PaymentDetailsStepBinding) getBinding();
        // Hands the owner's current document to the binding through setDocument.
        binding.setDocument(getWizardOwner().getDocument());
        EditFieldView efAccount = binding.efAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        SbpQrAccountHandler sbpQrAccountHandler = getPayerAccountController();
        // Adds a select action to the account field that uses the child fragment manager and the
        // payer account controller. The payer account presenter binds the same view again further
        // down.
        efAccount.addActions(new AccountSelectAction(childFragmentManager, sbpQrAccountHandler));
        EditFieldView efPaymentDetails = binding.efPaymentDetails;
        Object helpActionCompanion = HelpPopupAction.Companion;
        String help_payment_details_without_rez = getString(ResourceIds2.payment_details_help);
        Intrinsics.checkNotNullExpressionValue(help_payment_details_without_rez, "getString(...)");
        // Each help popup shows a string resource. efPaymentDetails, efRezField and efNds each get
        // one, from a different resource.
        HelpPopupAction helpAction = new HelpPopupAction(help_payment_details_without_rez, false, 2, null);
        efPaymentDetails.addActions(helpAction);
        EditFieldView efRezField = binding.efRezField;
        String help_currency_operation = getString(ResourceIds2.rez_field_help);
        Intrinsics.checkNotNullExpressionValue(help_currency_operation, "getString(...)");
        HelpPopupAction helpAction2 = new HelpPopupAction(help_currency_operation, false, 2, null);
        efRezField.addActions(helpAction2);
        EditFieldView efTerm = binding.efTerm;
        // The term field gets a date picker action in addition to its presenter below.
        efTerm.addActions(new DatePickerAction(true, false, 2, null));
        EditFieldView efNds = binding.efNds;
        String ndsHelpMessage = getString(ResourceIds2.nds_help);
        Intrinsics.checkNotNullExpressionValue(ndsHelpMessage, "getString(...)");
        HelpPopupAction helpAction3 = new HelpPopupAction(ndsHelpMessage, false, 2, null);
        efNds.addActions(helpAction3);
        EditFieldView countryCodePaymentDetails = binding.countryCodePaymentDetails;
        Function0 launchFirstPicker = () -> launchCountryCodePicker(this);
        // The payment details country code field opens the thesaurus through the first launcher.
        // The chosen code becomes the bank country code.
        countryCodePaymentDetails.addActions(new ButtonAction(false, launchFirstPicker, 1, null));
        EditFieldView countryCodeNominal = binding.countryCodeNominal;
        Function0 launchSecondPicker = () -> launchSecondCountryCodePicker(this);
        // The nominal country code field opens the same thesaurus through the second launcher. The
        // chosen code becomes the country code.
        countryCodeNominal.addActions(new ButtonAction(false, launchSecondPicker, 1, null));
        // All field actions are added above, before any presenter binds its view. From here each
        // presenter binds one view of the binding.
        ClientKppField payerKppViewProcessor = getPayerKppViewProcessor();
        EditFieldView efKpp = binding.efKpp;
        payerKppViewProcessor.bind(efKpp);
        AmountInputField amountViewProcessor = getAmountViewProcessor();
        EditFieldView efAmount = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(efAmount, "efAmount");
        amountViewProcessor.bind(efAmount);
        AccountSelectPresenter2 payerAccountViewProcessor = getPayerAccountViewProcessor();
        EditFieldView efAccount2 = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount2, "efAccount");
        payerAccountViewProcessor.bind(efAccount2);
        PaymentPurposeField paymentDetailsViewProcessor = getPaymentDetailsViewProcessor();
        EditFieldView efPaymentDetails2 = binding.efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(efPaymentDetails2, "efPaymentDetails");
        paymentDetailsViewProcessor.bind(efPaymentDetails2);
        NdsFieldPresenter ndsViewProcessor = getNdsViewProcessor();
        NdsButtonView nbvGroup = binding.nbvGroup;
        Intrinsics.checkNotNullExpressionValue(nbvGroup, "nbvGroup");
        ndsViewProcessor.bind(nbvGroup);
        RadioGroupPresenter queueViewProcessor = getQueueViewProcessor();
        RadioGroup rgQueue = binding.rgQueue;
        Intrinsics.checkNotNullExpressionValue(rgQueue, "rgQueue");
        // The queue presenter takes its RadioGroup through initRadioGroup rather than bind.
        queueViewProcessor.initRadioGroup(rgQueue);
        AccountFieldProcessor rezFieldViewProcessor = getRezFieldViewProcessor();
        EditFieldView efRezField2 = binding.efRezField;
        Intrinsics.checkNotNullExpressionValue(efRezField2, "efRezField");
        // The rez field presenter takes its view through bindView, as does the manual NDS
        // controller below.
        rezFieldViewProcessor.bindView(efRezField2);
        TermField paymentTermViewProcessor = getPaymentTermViewProcessor();
        EditFieldView efTerm2 = binding.efTerm;
        Intrinsics.checkNotNullExpressionValue(efTerm2, "efTerm");
        paymentTermViewProcessor.bind(efTerm2);
        NdsManualInputController inputNdsProcessor = getInputNdsProcessor();
        EditFieldView efNds2 = binding.efNds;
        Intrinsics.checkNotNullExpressionValue(efNds2, "efNds");
        inputNdsProcessor.bindView(efNds2);
        UrgentPaymentPresenter urgentPaymentViewProcessor = getUrgentPaymentViewProcessor();
        CheckBox cbUrgentPayment = binding.cbUrgentPayment;
        Intrinsics.checkNotNullExpressionValue(cbUrgentPayment, "cbUrgentPayment");
        // The urgent payment presenter binds a CheckBox rather than an EditFieldView.
        urgentPaymentViewProcessor.bindUrgentCheckBox(cbUrgentPayment);
        SignSaveStep actionButtonsViewProcessor = getActionButtonsViewProcessor();
        WizardStep wizardStep = this.wizardStep;
        // wizardStep was set at the start of this method, so this check passes here.
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        MaterialButton btnSave = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        Button btnSign = binding.btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
        // Both lambdas go to the presenter together with the three buttons. The sign lambda comes
        // first and the save lambda second, in argument order. Whichever button the presenter ties
        // them to, the click reaches the step only through guardWithSignCheck.
        Function0 function0 = () -> handleSignAction(this);
        Function0 function02 = () -> handleSaveAction(this);
        actionButtonsViewProcessor.bindWizardStep(wizardStep, btnSave, btnSign, binding.btnSignWithoutSave, function0, function02);
        ClientCommentsField clientCommentViewProcessor = getClientCommentViewProcessor();
        EditFieldView efClientComment = binding.efClientComment;
        Intrinsics.checkNotNullExpressionValue(efClientComment, "efClientComment");
        clientCommentViewProcessor.bind(efClientComment);
        DocumentsPresenter attachmentListViewProcessor = getAttachmentListViewProcessor();
        FrameLayout attachmentContainer = binding.attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        // Shows attachments inside attachmentContainer using the child fragment manager, so any
        // fragments it adds belong to this fragment.
        attachmentListViewProcessor.showAttachments(attachmentContainer, childFragmentManager2);
    }

    /**
     * Releases the NDS presenter after the base teardown. It is the only presenter disposed here,
     * and getNdsViewProcessor throws if injection never happened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getNdsViewProcessor().dispose();
    }

    @Override
    public boolean isStepValid() {
        // Uses the non-short-circuit & so that all six isValid calls run even after one returns
        // false. With && the later fields would not be validated. The NDS, term, manual NDS,
        // urgent and comment processors take no part in this result.
        return getPayerKppViewProcessor().isValid() & getAmountViewProcessor().isValid() & getPayerAccountViewProcessor().isValid() & getPaymentDetailsViewProcessor().isValid() & getQueueViewProcessor().isValid() & getRezFieldViewProcessor().isValid();
    }

    @Override
    public String[] getHiddenFieldKeys() {
        // The listed keys plus the country code fields come from the controller. The result
        // depends on CollectionsKt and on what getCountryCodeFields returns at call time.
        List hiddenFields = CollectionsKt.createListBuilder();
        // The eight fixed keys come first, in this order. The controller's fields follow with no
        // duplicate removal, so two country code fields give ten entries.
        hiddenFields.add("KPP");
        hiddenFields.add("AMOUNT");
        hiddenFields.add("PAYER_ACCOUNT");
        hiddenFields.add("PAYMENT_DETAILS");
        hiddenFields.add("NDS");
        hiddenFields.add("QUEUE");
        hiddenFields.add("REZ_FIELD");
        hiddenFields.add("PAYMENT_TYPE");
        hiddenFields.addAll((Collection) getCountryCodeController().getCountryCodeFields());
        // build makes the list read-only. toArray with an empty array returns a String array sized
        // to the content.
        return (String[]) ((Collection) CollectionsKt.build(hiddenFields)).toArray(new String[0]);
    }

    /**
     * Wraps wizardStep.onSaveClick in a SaveClickInvoker and sends it through guardWithSignCheck.
     * Returning Unit lets this method serve as a Function0 body.
     */
    private static final Unit handleSaveAction(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        WizardStep wizardStep = paymentDetailsStepFragment.wizardStep;
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        Function0 function0 = new SaveClickInvoker(wizardStep);
        paymentDetailsStepFragment.guardWithSignCheck(function0);
        return Unit.INSTANCE;
    }

    /**
     * Same as handleSaveAction, but the wrapped call is wizardStep.onSignClick through a
     * SignClickInvoker.
     */
    private static final Unit handleSignAction(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        WizardStep wizardStep = paymentDetailsStepFragment.wizardStep;
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        Function0 function0 = new SignClickInvoker(wizardStep);
        paymentDetailsStepFragment.guardWithSignCheck(function0);
        return Unit.INSTANCE;
    }

    /**
     * Handles the first launcher's result and sets the bank country code from the chosen
     * ThesaurusModel.
     */
    private static final void applyCountryCodeResult(PaymentDetailsStepFragment paymentDetailsStepFragment, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "result");
        Intent intent = it.getData();
        // -1 is Activity.RESULT_OK. A cancelled picker, or a result without data, returns and
        // leaves the controller unchanged.
        if (it.getResultCode() != -1 || intent == null) {
            return;
        }
        Object parcelableExtra;
        // API 33 and above use the typed getParcelableExtra. Older versions use the untyped call
        // and keep the value only if it is a ThesaurusModel, otherwise null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            Object parcelableExtra2 = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            parcelableExtra = (ThesaurusModel) (parcelableExtra2 instanceof ThesaurusModel ? parcelableExtra2 : null);
        }
        // An OK result that lacks the model is not ignored: it throws IllegalStateException.
        if (parcelableExtra == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL").toString());
        }
        // Only the model's code goes to the controller.
        paymentDetailsStepFragment.getCountryCodeController().setBankCountryCode(((ThesaurusModel) parcelableExtra).getCode());
    }

    // Runs the action directly or, when the step and the HCS check mode require it, through the check first.
    private final void guardWithSignCheck(Function0<Unit> action) {
        // The mode is read on each call, so each click uses the property's current value. The same
        // value is passed to both isCheckEnabled and checkBeforeAction.
        String overrideMode = getClientProperties().getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        WizardOwner wizardOwner = getWizardOwner();
        WizardStep wizardStep = this.wizardStep;
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        // The check path needs both conditions: the owner has a step of this step's runtime class,
        // and the mode enables checking. If either fails, the action runs at once. Otherwise the
        // action goes to SignCheckUtils, which decides whether and when it runs.
        if (wizardOwner.hasStep(Reflection.getOrCreateKotlinClass(wizardStep.getClass())) && SignCheckUtils.isCheckEnabled(overrideMode)) {
            SignCheckUtils.checkBeforeAction(this, getWizardOwner(), action, overrideMode);
        } else {
            action.invoke();
        }
    }

    /**
     * Same flow as applyCountryCodeResult, but for the nominal field, so the code goes to
     * setCountryCode instead of setBankCountryCode.
     */
    private static final void applySecondCountryCodeResult(PaymentDetailsStepFragment paymentDetailsStepFragment, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "result");
        Intent intent = it.getData();
        if (it.getResultCode() != -1 || intent == null) {
            return;
        }
        Object parcelableExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            Object parcelableExtra2 = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            parcelableExtra = (ThesaurusModel) (parcelableExtra2 instanceof ThesaurusModel ? parcelableExtra2 : null);
        }
        if (parcelableExtra == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL").toString());
        }
        paymentDetailsStepFragment.getCountryCodeController().setCountryCode(((ThesaurusModel) parcelableExtra).getCode());
    }

    /**
     * Opens the country code thesaurus, and its result comes back through
     * firstCountryCodeLauncher. requireContext throws if the fragment is not attached.
     */
    private static final Unit launchCountryCodePicker(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        paymentDetailsStepFragment.firstCountryCodeLauncher.launch(CountryCodeThesaurusActivity.Companion.newIntent(paymentDetailsStepFragment.requireContext()));
        return Unit.INSTANCE;
    }

    /**
     * Opens the same thesaurus, and its result comes back through secondCountryCodeLauncher and so
     * sets the other code.
     */
    private static final Unit launchSecondCountryCodePicker(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        paymentDetailsStepFragment.secondCountryCodeLauncher.launch(CountryCodeThesaurusActivity.Companion.newIntent(paymentDetailsStepFragment.requireContext()));
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its injected field when it is not null. Otherwise it calls Intrinsics.throwUninitializedPropertyAccessException
     * with the field's name.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return here and in
        // the getters below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    /**
     * Used only by guardWithSignCheck.
     */
    public final SystemProperties getClientProperties() {
        SystemProperties systemProperties = this.clientProperties;
        if (systemProperties != null) {
            return systemProperties;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientProperties");
        return null;
    }

    /**
     * Used by onViewCreated for binding and by isStepValid.
     */
    public final ClientKppField getPayerKppViewProcessor() {
        ClientKppField clientKppField = this.payerKppViewProcessor;
        if (clientKppField != null) {
            return clientKppField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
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

    public final AccountSelectPresenter2 getPayerAccountViewProcessor() {
        AccountSelectPresenter2 accountSelectPresenter2 = this.payerAccountViewProcessor;
        if (accountSelectPresenter2 != null) {
            return accountSelectPresenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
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

    /**
     * Also called from onDestroy for dispose, so a fragment destroyed before injection throws
     * there.
     */
    public final NdsFieldPresenter getNdsViewProcessor() {
        NdsFieldPresenter ndsFieldPresenter = this.ndsViewProcessor;
        if (ndsFieldPresenter != null) {
            return ndsFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    /**
     * Part of isStepValid as well as view binding.
     */
    public final RadioGroupPresenter getQueueViewProcessor() {
        RadioGroupPresenter radioGroupPresenter = this.queueViewProcessor;
        if (radioGroupPresenter != null) {
            return radioGroupPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
        return null;
    }

    /**
     * Part of isStepValid as well as view binding.
     */
    public final AccountFieldProcessor getRezFieldViewProcessor() {
        AccountFieldProcessor accountFieldProcessor = this.rezFieldViewProcessor;
        if (accountFieldProcessor != null) {
            return accountFieldProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
        return null;
    }

    public final TermField getPaymentTermViewProcessor() {
        TermField termField = this.paymentTermViewProcessor;
        if (termField != null) {
            return termField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
        return null;
    }

    public final NdsManualInputController getInputNdsProcessor() {
        NdsManualInputController ndsManualInputController = this.inputNdsProcessor;
        if (ndsManualInputController != null) {
            return ndsManualInputController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        return null;
    }

    public final UrgentPaymentPresenter getUrgentPaymentViewProcessor() {
        UrgentPaymentPresenter urgentPaymentPresenter = this.urgentPaymentViewProcessor;
        if (urgentPaymentPresenter != null) {
            return urgentPaymentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("urgentPaymentViewProcessor");
        return null;
    }

    /**
     * Used once, in onViewCreated, to wire the step and the action buttons.
     */
    public final SignSaveStep getActionButtonsViewProcessor() {
        SignSaveStep signSaveStep = this.actionButtonsViewProcessor;
        if (signSaveStep != null) {
            return signSaveStep;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
        return null;
    }

    public final ClientCommentsField getClientCommentViewProcessor() {
        ClientCommentsField clientCommentsField = this.clientCommentViewProcessor;
        if (clientCommentsField != null) {
            return clientCommentsField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
        return null;
    }

    public final DocumentsPresenter getAttachmentListViewProcessor() {
        DocumentsPresenter documentsPresenter = this.attachmentListViewProcessor;
        if (documentsPresenter != null) {
            return documentsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentListViewProcessor");
        return null;
    }

    /**
     * Used by both result callbacks and by getHiddenFieldKeys, possibly long after onViewCreated.
     */
    public final ResidencyPresenter getCountryCodeController() {
        ResidencyPresenter residencyPresenter = this.countryCodeController;
        if (residencyPresenter != null) {
            return residencyPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
        return null;
    }

    /**
     * Used once, to build the AccountSelectAction on the account field.
     */
    public final SbpQrAccountHandler getPayerAccountController() {
        SbpQrAccountHandler sbpQrAccountHandler = this.payerAccountController;
        if (sbpQrAccountHandler != null) {
            return sbpQrAccountHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }
}
