/*
 * Runs the payment-details step of the customs wizard. Once its public collaborator fields are
 * filled, onViewCreated fetches the wizard step from the wizard owner and attaches to it. It then
 * gives the binding the owner's model, adds actions to the fields and binds each field view to its
 * processor. Two country-code fields each open the country code thesaurus screen through a
 * launcher registered in the constructor, and each launcher's handler writes the picked code into
 * the shared country-code controller. isValid asks eight processors to validate, getFieldKeys
 * reports the step's field keys, and onDestroy disposes the NDS presenter.
 */
package customs.wizard.payment;

import wizard.WizardOwner;

import input.widget.AccountSelectAction;
import input.widget.HelpPopupAction;
import input.widget.DatePickerAction;
import input.widget.ButtonAction;

import base.SbpCustomerViewFragment;

import databinding.FragmentCustomsWizardPaymentDetailsStepBinding;

import app.payment2.PaymentPurposeField;
import app.payment2.TermField;
import app.payment2.AccountFieldProcessor;
import app.payment2.NdsManualInputController;
import app.payment2.AmountInputField;
import app.payment2.UrgentPaymentPresenter;
import app.payment2.DocumentsPresenter;
import app.payment2.AccountSelectPresenter2;
import app.payment2.NdsFieldPresenter;
import app.payment2.PayerNamePresenter;
import app.payment2.SignSaveStep;
import app.payment2.DocumentTypeStep;
import app.payment2.ClientKppField;
import app.payment2.ClientCommentsField;
import app.payment2.PayerNameFieldHandler;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;

import app.resource.ids.ResourceIds2;

import app.wizard.WizardComponent;

import screens.ThirdTabScreen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.thesaurus.ThesaurusModel;

/**
 * The base class gets PaymentDetailsInflater as its binding factory, and the binding is typed to
 * this step's generated layout class.
 */
public final class PaymentDetailsStepFragment extends SbpCustomerViewFragment<FragmentCustomsWizardPaymentDetailsStepBinding> {
    /**
     * Collaborators are public so they can be assigned from outside, for example by
     * PaymentDetailsWiring. They stay null until then. Code in this class reads them only through
     * the getters below, and those throw while a field is still null.
     */
    public AmountInputField amountViewProcessor;
    public AccountFieldProcessor rezFieldViewProcessor;
    public NdsFieldPresenter ndsViewProcessor;
    public PayerNamePresenter payerAddressViewProcessor;
    public ClientKppField kppViewProcess;
    public PaymentPurposeField paymentDetailsViewProcessor;
    public TermField paymentTermViewProcessor;
    /**
     * Shared state between both country-code result handlers and getFieldKeys, which appends this
     * controller's country-code keys to the fixed ones.
     */
    public ResidencyPresenter countryCodeController;
    public DocumentTypeStep payerInnViewProcessor;
    public DocumentsPresenter attachmentListViewProcessor;
    public NdsManualInputController inputNdsProcessor;
    public PayerNameFieldHandler payerNameViewProcessor;
    /**
     * Only used to build the account field's AccountSelectAction in onViewCreated.
     */
    public SbpQrAccountHandler payerAccountController;
    public SignSaveStep actionButtonsViewProcessor;
    public ClientCommentsField clientCommentViewProcessor;
    public UrgentPaymentPresenter urgentPaymentViewProcessor;
    public AccountSelectPresenter2 payerAccountViewProcessor;
    /**
     * Source of both the ThirdTabScreen looked up in onViewCreated and the model set on the
     * binding, so it must be assigned before the view is created.
     */
    public WizardOwner wizardOwner;

    /**
     * Null until onViewCreated assigns it from the wizard owner, which is why every read is
     * guarded by a null check that throws.
     */
    private ThirdTabScreen wizardStep;

    /**
     * Both launchers are registered while the fragment is being constructed, which meets the
     * AndroidX rule that registerForActivityResult is called before the fragment is created. Each
     * has its own handler, so the two country-code fields never share a result.
     */
    private final ActivityResultLauncher<Intent> countryCodeLauncher;
    private final ActivityResultLauncher<Intent> countryCodeSecondLauncher;



    public PaymentDetailsStepFragment() {
        super(PaymentDetailsInflater.INSTANCE);
        // The captured local lets the lambdas pass this fragment into the static handler methods.
        PaymentDetailsStepFragment fragment = this;

        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleFirstCountryCodeResult(fragment, result)
        );
        // Asserts that registration returned a launcher before it is stored in the final field.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        countryCodeLauncher = launcher;

        ActivityResultLauncher<Intent> secondLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleSecondCountryCodeResult(fragment, result)
        );
        Intrinsics.checkNotNullExpressionValue(secondLauncher, "registerForActivityResult(...)");
        countryCodeSecondLauncher = secondLauncher;
    }

    /**
     * Builds the thesaurus intent from the fragment's context and starts it on the first launcher,
     * so the result goes to handleFirstCountryCodeResult. requireContext throws if the fragment is
     * not attached. It returns Unit so that it can back the Function0 given to a ButtonAction.
     */
    private static final Unit launchFirstCountryCodeScreen(PaymentDetailsStepFragment fragment) {
        ActivityResultLauncher<Intent> activityResultLauncher = fragment.countryCodeLauncher;
        CountryCodeThesaurusActivity.Companion companion = CountryCodeThesaurusActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        activityResultLauncher.launch(companion.createIntent(context));
        return Unit.INSTANCE;
    }

    /**
     * Same as the first launch method but on the second launcher, so the result reaches
     * handleSecondCountryCodeResult instead.
     */
    private static final Unit launchSecondCountryCodeScreen(PaymentDetailsStepFragment fragment) {
        ActivityResultLauncher<Intent> activityResultLauncher = fragment.countryCodeSecondLauncher;
        CountryCodeThesaurusActivity.Companion companion = CountryCodeThesaurusActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        activityResultLauncher.launch(companion.createIntent(context));
        return Unit.INSTANCE;
    }

    // Applies the code picked in the country code thesaurus screen.
    private static final void handleFirstCountryCodeResult(PaymentDetailsStepFragment fragment, ActivityResult result) {
        ThesaurusModel thesaurusModel;
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();

        // -1 is Activity.RESULT_OK. A cancelled result, or an OK result with no Intent, is ignored
        // and leaves the controller unchanged.
        if (result.getResultCode() == -1 && data != null) {
            // On API 33 and above the typed getParcelableExtra overload is used. Below that, the
            // untyped call's value is set to null unless it is a ThesaurusModel, so a wrong type
            // ends in the exception below rather than a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel = (ThesaurusModel) data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (!(parcelableExtra instanceof ThesaurusModel)) {
                    parcelableExtra = null;
                }
                thesaurusModel = (ThesaurusModel) parcelableExtra;
            }

            // An OK result without the model breaks the contract with the thesaurus screen.
            // Instead of leaving the code unset, it throws IllegalStateException with a message
            // that names the missing extra key.
            if (thesaurusModel != null) {
                // Only the model's code is forwarded. The rest of the ThesaurusModel is dropped
                // here.
                fragment.getCountryCodeController().setBankCountryCode(thesaurusModel.getCode());
            } else {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }
        }
    }

    // Applies the code picked in the country code thesaurus screen.
    private static final void handleSecondCountryCodeResult(PaymentDetailsStepFragment fragment, ActivityResult result) {
        ThesaurusModel thesaurusModel;
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();

        // Same result-code, API-level and missing-model handling as the first handler. The only
        // difference is which setter on the controller receives the code.
        if (result.getResultCode() == -1 && data != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel = (ThesaurusModel) data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (!(parcelableExtra instanceof ThesaurusModel)) {
                    parcelableExtra = null;
                }
                thesaurusModel = (ThesaurusModel) parcelableExtra;
            }

            if (thesaurusModel != null) {
                fragment.getCountryCodeController().setCountryCode(thesaurusModel.getCode());
            } else {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }
        }
    }

    /**
     * Returns nine fixed keys in a set order, followed by whatever keys the country-code
     * controller reports. The array length is therefore nine plus the size of that list. It throws
     * if the controller has not been injected yet.
     */
    @Override
    public String[] getFieldKeys() {
        List<String> newList = CollectionsKt.createListBuilder();
        newList.add("PAYER_INN");
        newList.add("KPP");
        newList.add("AMOUNT");
        newList.add("PAYER_ACCOUNT");
        newList.add("PAYMENT_DETAILS");
        newList.add("NDS");
        newList.add("REZ_FIELD");
        newList.add("PAYER_NAME");
        newList.add("PAYER_ADDRESS");
        // Appended last, so the country-code keys always follow the nine fixed ones. If the
        // controller returns an empty list, the result is exactly the nine fixed keys.
        newList.addAll(getCountryCodeController().getCountryCodeFields());
        return (String[]) CollectionsKt.build(newList).toArray(new String[0]);
    }

    /**
     * Every getter used here throws on an unset field, so injection must be done first. The step
     * is fetched and attached first, then the binding gets its model, the field actions are added,
     * each processor is bound to its view, and the step is handed to the action-button processor.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The step is looked up in the wizard owner by its Kotlin class.
        ThirdTabScreen thirdTabScreen = (ThirdTabScreen) getWizardOwner().get(Reflection.getOrCreateKotlinClass(ThirdTabScreen.class));
        this.wizardStep = thirdTabScreen;
        ThirdTabScreen thirdTabScreen2 = null;
        // If the owner has no ThirdTabScreen, this throws UninitializedPropertyAccessException
        // naming wizardStep, so attach is never called on null.
        if (thirdTabScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            thirdTabScreen = null;
        }
        thirdTabScreen.attach(this);
        FragmentCustomsWizardPaymentDetailsStepBinding binding = getBinding();
        binding.setModel(getWizardOwner().getModel());
        EditFieldView efAccount = binding.efAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        SbpQrAccountHandler payerAccountController = getPayerAccountController();
        // The account field gets a selection action that is driven by the payer account controller
        // and shown through the child fragment manager.
        efAccount.addActions(new AccountSelectAction(childFragmentManager, payerAccountController));
        EditFieldView efPaymentDetails = binding.efPaymentDetails;
        Object companion = HelpPopupAction.Companion;
        String string = getString(ResourceIds2.payment_details_help);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The payment details, residency and NDS fields each get a help popup, each with its own
        // string resource.
        efPaymentDetails.addActions(new HelpPopupAction(string, false, 2, null));
        EditFieldView efRezField = binding.efRezField;
        String string2 = getString(ResourceIds2.rez_field_help);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        efRezField.addActions(new HelpPopupAction(string2, false, 2, null));
        binding.efTerm.addActions(new DatePickerAction(true, false, 2, null));
        EditFieldView efNds = binding.efNds;
        String string3 = getString(ResourceIds2.nds_help);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        efNds.addActions(new HelpPopupAction(string3, false, 2, null));
        EditFieldView efCountryCode = binding.efCountryCode;
        PaymentDetailsStepFragment fragment = this;
        // Each country-code field gets a button that opens the thesaurus screen through its own
        // launcher, keeping the two results on separate handlers.
        Function0<Unit> openFirstCountryCode = () -> launchFirstCountryCodeScreen(fragment);
        efCountryCode.addActions(new ButtonAction(false, openFirstCountryCode, 1, null));
        EditFieldView efBankCountryCode = binding.efBankCountryCode;
        Function0<Unit> openSecondCountryCode = () -> launchSecondCountryCodeScreen(fragment);
        efBankCountryCode.addActions(new ButtonAction(false, openSecondCountryCode, 1, null));
        // From here on, each processor is bound to its view. The Intrinsics checks between them
        // only assert that the binding's views are non-null.
        getKppViewProcess().bind(((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efKpp);
        AmountInputField amountViewProcessor = getAmountViewProcessor();
        EditFieldView efAmount = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efAmount;
        Intrinsics.checkNotNullExpressionValue(efAmount, "efAmount");
        amountViewProcessor.bind(efAmount);
        AccountSelectPresenter2 payerAccountViewProcessor = getPayerAccountViewProcessor();
        EditFieldView efAccount2 = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount2, "efAccount");
        payerAccountViewProcessor.bind(efAccount2);
        PaymentPurposeField paymentDetailsViewProcessor = getPaymentDetailsViewProcessor();
        EditFieldView efPaymentDetails2 = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(efPaymentDetails2, "efPaymentDetails");
        paymentDetailsViewProcessor.bind(efPaymentDetails2);
        NdsFieldPresenter ndsViewProcessor = getNdsViewProcessor();
        NdsButtonView nbvGroup = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).nbvGroup;
        Intrinsics.checkNotNullExpressionValue(nbvGroup, "nbvGroup");
        ndsViewProcessor.bind(nbvGroup);
        AccountFieldProcessor rezFieldViewProcessor = getRezFieldViewProcessor();
        EditFieldView efRezField2 = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efRezField;
        Intrinsics.checkNotNullExpressionValue(efRezField2, "efRezField");
        rezFieldViewProcessor.bindView(efRezField2);
        TermField paymentTermViewProcessor = getPaymentTermViewProcessor();
        EditFieldView efTerm2 = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efTerm;
        Intrinsics.checkNotNullExpressionValue(efTerm2, "efTerm");
        paymentTermViewProcessor.bind(efTerm2);
        NdsManualInputController inputNdsProcessor = getInputNdsProcessor();
        EditFieldView efNds2 = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efNds;
        Intrinsics.checkNotNullExpressionValue(efNds2, "efNds");
        inputNdsProcessor.bindView(efNds2);
        // The INN, payer name and payer address processors are bound to the inner EditText, not to
        // the EditFieldView wrapper as the other fields are.
        getPayerInnViewProcessor().bindText(((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efPayerInn.getEditText());
        getPayerNameViewProcessor().bindView(((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efPayerName.getEditText());
        getPayerAddressViewProcessor().bind(((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efPayerAddress.getEditText());
        SignSaveStep actionButtonsViewProcessor = getActionButtonsViewProcessor();
        // Re-reads the step under the same guard. If it were null the guard throws, so
        // thirdTabScreen2 is non-null whenever bindWizardStep is reached.
        ThirdTabScreen thirdTabScreen3 = this.wizardStep;
        if (thirdTabScreen3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        } else {
            thirdTabScreen2 = thirdTabScreen3;
        }
        MaterialButton btnSave = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        Button btnSign = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
        // Hands the attached step, the save and sign buttons and the step info view to the
        // action-button processor.
        SignSaveStep.bindWizardStep$default(actionButtonsViewProcessor, thirdTabScreen2, btnSave, btnSign, ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).stepInfo, null, null, 48, null);
        ClientCommentsField clientCommentViewProcessor = getClientCommentViewProcessor();
        EditFieldView efClientComment = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).efClientComment;
        Intrinsics.checkNotNullExpressionValue(efClientComment, "efClientComment");
        clientCommentViewProcessor.bind(efClientComment);
        DocumentsPresenter attachmentListViewProcessor = getAttachmentListViewProcessor();
        FrameLayout attachmentContainer = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        // Attachments are rendered into the frame container, and the child fragment manager is
        // passed along with it.
        attachmentListViewProcessor.showAttachments(attachmentContainer, childFragmentManager2);
        UrgentPaymentPresenter urgentPaymentViewProcessor = getUrgentPaymentViewProcessor();
        CheckBox cbUrgentPayment = ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).cbUrgentPayment;
        Intrinsics.checkNotNullExpressionValue(cbUrgentPayment, "cbUrgentPayment");
        urgentPaymentViewProcessor.bindUrgentCheckBox(cbUrgentPayment);
    }

    /**
     * Each getter from here down returns its field or, if the field is still null, throws
     * UninitializedPropertyAccessException naming that field. The return null after the throw call
     * is never reached.
     */
    public final ResidencyPresenter getCountryCodeController() {
        ResidencyPresenter residencyPresenter = this.countryCodeController;
        if (residencyPresenter != null) {
            return residencyPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
        return null;
    }

    public final DocumentTypeStep getPayerInnViewProcessor() {
        DocumentTypeStep documentTypeStep = this.payerInnViewProcessor;
        if (documentTypeStep != null) {
            return documentTypeStep;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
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

    public final NdsManualInputController getInputNdsProcessor() {
        NdsManualInputController ndsManualInputController = this.inputNdsProcessor;
        if (ndsManualInputController != null) {
            return ndsManualInputController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        return null;
    }

    public final AccountFieldProcessor getRezFieldViewProcessor() {
        AccountFieldProcessor accountFieldProcessor = this.rezFieldViewProcessor;
        if (accountFieldProcessor != null) {
            return accountFieldProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
        return null;
    }

    public final NdsFieldPresenter getNdsViewProcessor() {
        NdsFieldPresenter ndsFieldPresenter = this.ndsViewProcessor;
        if (ndsFieldPresenter != null) {
            return ndsFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    public final PayerNameFieldHandler getPayerNameViewProcessor() {
        PayerNameFieldHandler payerNameFieldHandler = this.payerNameViewProcessor;
        if (payerNameFieldHandler != null) {
            return payerNameFieldHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
        return null;
    }

    public final PayerNamePresenter getPayerAddressViewProcessor() {
        PayerNamePresenter payerNamePresenter = this.payerAddressViewProcessor;
        if (payerNamePresenter != null) {
            return payerNamePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
        return null;
    }

    /**
     * Read only in onViewCreated, to build the account field's selection action.
     */
    public final SbpQrAccountHandler getPayerAccountController() {
        SbpQrAccountHandler sbpQrAccountHandler = this.payerAccountController;
        if (sbpQrAccountHandler != null) {
            return sbpQrAccountHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final ClientKppField getKppViewProcess() {
        ClientKppField clientKppField = this.kppViewProcess;
        if (clientKppField != null) {
            return clientKppField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("kppViewProcess");
        return null;
    }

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

    public final UrgentPaymentPresenter getUrgentPaymentViewProcessor() {
        UrgentPaymentPresenter urgentPaymentPresenter = this.urgentPaymentViewProcessor;
        if (urgentPaymentPresenter != null) {
            return urgentPaymentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("urgentPaymentViewProcessor");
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

    /**
     * Bound to the account field in onViewCreated and also one of the eight isValid checks.
     */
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
     * Guards onViewCreated: without an owner, neither the wizard step nor the binding model can be
     * fetched.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    /**
     * Uses the non-short-circuit & so all eight checks run even after one fails, and the result is
     * true only when every check passes. For example, if only the amount check fails, evaluating
     * true & false gives false, and the remaining six checks still run.
     */
    @Override
    public boolean isValid() {
        return getKppViewProcess().isValid() & getAmountViewProcessor().isValid() & getPayerAccountViewProcessor().isValid() & getPaymentDetailsViewProcessor().isValid() & getRezFieldViewProcessor().isValid() & getPayerInnViewProcessor().isValid() & getPayerNameViewProcessor().isValid() & getPayerAddressViewProcessor().isValid();
    }

    /**
     * Reaches the step's injector through the wizard component and hands it this fragment. This
     * has to finish before onViewCreated, getFieldKeys or isValid read the collaborator fields.
     */
    @Override
    public void inject(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getLoanOffersComponent().getPaymentDetailsStepComponent().inject(this);
    }

    /**
     * Requires a non-null title and writes it into the binding's title view.
     */
    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentCustomsWizardPaymentDetailsStepBinding) getBinding()).tvTitle.setText(title);
    }

    /**
     * The NDS presenter is disposed after the base teardown. It is the only processor released
     * here, and the getter throws if it was never injected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getNdsViewProcessor().dispose();
    }
}
