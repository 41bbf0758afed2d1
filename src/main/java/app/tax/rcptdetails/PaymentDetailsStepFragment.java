/*
 * Runs the payment-details step of a wizard: it renders one binding, hooks each input view to its
 * own processor object, and reports validity and required field keys back to the wizard. The
 * processors sit in public fields that must be assigned, for example through
 * PaymentDetailsStepFieldSetters, before onViewCreated, and each getter throws if its field is
 * still null. onViewCreated finds the DocumentsTab step through the WizardOwner, attaches itself,
 * installs field actions and binds the processors, then wires the save and sign buttons to that
 * step. Two activity-result launchers registered in the constructor feed country codes picked in
 * CountryCodeThesaurusActivity back into the ResidencyPresenter.
 */
package app.tax.rcptdetails;

import wizard.WizardOwner;

import app.step.SbpCustomerViewFragment;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;
import app.binding.FragmentTaxWizardPaymentDetailsStepBinding;
import app.payment2.AccountFieldProcessor;
import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
import app.payment2.ClientCommentsField;
import app.payment2.ClientKppField;
import app.payment2.DocumentTypeStep;
import app.payment2.DocumentsPresenter;
import app.payment2.NdsFieldPresenter;
import app.payment2.NdsManualInputController;
import app.payment2.PayerNameFieldHandler;
import app.payment2.PayerNamePresenter;
import app.payment2.RadioGroupPresenter;
import app.payment2.PaymentPurposeField;
import app.payment2.SignSaveStep;
import app.payment2.TermField;
import app.payment2.UrgentPaymentPresenter;
import app.resource.ids.ResourceIds2;
import app.wizard.WizardComponent;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import input.widget.AccountSelectAction;
import input.widget.ButtonAction;
import input.widget.DatePickerAction;
import input.widget.HelpPopupAction;

import tabs.fragments.DocumentsTab;

import app.thesaurus.ThesaurusModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class PaymentDetailsStepFragment extends SbpCustomerViewFragment<FragmentTaxWizardPaymentDetailsStepBinding> {

    /**
     * Every getter below follows one rule: it returns the public field if set and otherwise throws
     * UninitializedPropertyAccessException naming the field, so a missing assignment fails at
     * first use instead of as a NullPointerException later.
     */
    public WizardOwner getWizardOwner() {
        if (wizardOwner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        }
        return wizardOwner;
    }

    public DocumentTypeStep getPayerInnViewProcessor() {
        if (payerInnViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
        }
        return payerInnViewProcessor;
    }

    public PayerNameFieldHandler getPayerNameViewProcessor() {
        if (payerNameViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
        }
        return payerNameViewProcessor;
    }

    public PayerNamePresenter getPayerAddressViewProcessor() {
        if (payerAddressViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
        }
        return payerAddressViewProcessor;
    }

    public ClientKppField getPayerKppViewProcessor() {
        if (payerKppViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
        }
        return payerKppViewProcessor;
    }

    public AmountInputField getAmountViewProcessor() {
        if (amountViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        }
        return amountViewProcessor;
    }

    public AccountSelectPresenter2 getPayerAccountViewProcessor() {
        if (payerAccountViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        }
        return payerAccountViewProcessor;
    }

    public PaymentPurposeField getPaymentDetailsViewProcessor() {
        if (paymentDetailsViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        }
        return paymentDetailsViewProcessor;
    }

    public NdsFieldPresenter getNdsViewProcessor() {
        if (ndsViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        }
        return ndsViewProcessor;
    }

    public RadioGroupPresenter getQueueViewProcessor() {
        if (queueViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
        }
        return queueViewProcessor;
    }

    public AccountFieldProcessor getRezFieldViewProcessor() {
        if (rezFieldViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
        }
        return rezFieldViewProcessor;
    }

    public TermField getPaymentTermViewProcessor() {
        if (paymentTermViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
        }
        return paymentTermViewProcessor;
    }

    public NdsManualInputController getInputNdsProcessor() {
        if (inputNdsProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        }
        return inputNdsProcessor;
    }

    public SignSaveStep getActionButtonsViewProcessor() {
        if (actionButtonsViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
        }
        return actionButtonsViewProcessor;
    }

    public ClientCommentsField getClientCommentViewProcessor() {
        if (clientCommentViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
        }
        return clientCommentViewProcessor;
    }

    public DocumentsPresenter getAttachmentListViewProcessor() {
        if (attachmentListViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListViewProcessor");
        }
        return attachmentListViewProcessor;
    }

    public UrgentPaymentPresenter getUrgentPaymentViewProcessor() {
        if (urgentPaymentViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urgentPaymentViewProcessor");
        }
        return urgentPaymentViewProcessor;
    }

    public ResidencyPresenter getCountryCodeController() {
        if (countryCodeController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
        }
        return countryCodeController;
    }

    public SbpQrAccountHandler getPayerAccountController() {
        if (payerAccountController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        }
        return payerAccountController;
    }

    /**
     * Set in onViewCreated from the owner's step lookup, so it is null until the view has been
     * created.
     */
    private DocumentsTab wizardStep;
    /**
     * The public fields below are written directly by PaymentDetailsStepFieldSetters and are read
     * in this class through the matching getters.
     */
    public WizardOwner wizardOwner;
    public DocumentTypeStep payerInnViewProcessor;
    public PayerNameFieldHandler payerNameViewProcessor;
    public PayerNamePresenter payerAddressViewProcessor;
    public ClientKppField payerKppViewProcessor;
    public AmountInputField amountViewProcessor;
    public AccountSelectPresenter2 payerAccountViewProcessor;
    public PaymentPurposeField paymentDetailsViewProcessor;
    public NdsFieldPresenter ndsViewProcessor;
    public RadioGroupPresenter queueViewProcessor;
    public AccountFieldProcessor rezFieldViewProcessor;
    public TermField paymentTermViewProcessor;
    public NdsManualInputController inputNdsProcessor;
    public SignSaveStep actionButtonsViewProcessor;
    public ClientCommentsField clientCommentViewProcessor;
    public DocumentsPresenter attachmentListViewProcessor;
    public UrgentPaymentPresenter urgentPaymentViewProcessor;
    /**
     * Receives the codes from both country-code launchers and also contributes extra keys to
     * getRequiredFieldKeys.
     */
    public ResidencyPresenter countryCodeController;
    public SbpQrAccountHandler payerAccountController;

    public PaymentDetailsStepFragment() {
        // The superclass receives the shared inflater singleton, which turns a LayoutInflater into
        // this step's binding.
        super(PaymentDetailsInflater.INSTANCE);

        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so both launchers are registered in the constructor and stored in final fields.
        // Registering later, for example in onViewCreated, would throw.
        ActivityResultLauncher<Intent> payerCountryCodeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Delegates to invoke so that the result handling lives in one method.
                this.invoke(result);
            }

            public final void invoke(ActivityResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                ThesaurusModel thesaurusModel;
                // -1 is Activity.RESULT_OK. A cancelled picker, or a result without an Intent, is
                // ignored, and no controller setter is called.
                if (result.getResultCode() == -1 && data != null) {
                    Object parcelable;
                    // From API 33 the typed getParcelableExtra overload is used. Older versions
                    // use the untyped form and discard any extra that is not a ThesaurusModel, so
                    // a wrong type reaches the same null check as a missing one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                    } else {
                        Object extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                        if (!(extra instanceof ThesaurusModel)) {
                            extra = null;
                        }
                        parcelable = (Parcelable) extra;
                    }

                    // An OK result without the model throws IllegalStateException naming the
                    // missing extra, instead of silently skipping the update.
                    if (parcelable == null) {
                        String message = "Не передан обязательный аргумент "
                                + "EXTRA_KEY_THESAURUS_MODEL";
                        throw new IllegalStateException(message.toString());
                    }

                    thesaurusModel = (ThesaurusModel) parcelable;
                    // The payer launcher hands the picked code to setBankCountryCode, whereas the
                    // receiver launcher below uses setCountryCode, so keep the two handlers
                    // distinct when editing either.
                    getCountryCodeController().setBankCountryCode(thesaurusModel.getCode());
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(payerCountryCodeLauncher, "registerForActivityResult(...)");
        this.payerCountryCodeLauncher = payerCountryCodeLauncher;

        // Same flow as the payer launcher; the only difference is which controller setter receives
        // the picked code.
        ActivityResultLauncher<Intent> receiverCountryCodeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                this.invoke(result);
            }

            public final void invoke(ActivityResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                ThesaurusModel thesaurusModel;
                if (result.getResultCode() == -1 && data != null) {
                    Object parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                    } else {
                        Object extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                        if (!(extra instanceof ThesaurusModel)) {
                            extra = null;
                        }
                        parcelable = (Parcelable) extra;
                    }

                    if (parcelable == null) {
                        String message = "Не передан обязательный аргумент "
                                + "EXTRA_KEY_THESAURUS_MODEL";
                        throw new IllegalStateException(message.toString());
                    }

                    thesaurusModel = (ThesaurusModel) parcelable;
                    getCountryCodeController().setCountryCode(thesaurusModel.getCode());
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(receiverCountryCodeLauncher, "registerForActivityResult(...)");
        this.receiverCountryCodeLauncher = receiverCountryCodeLauncher;
    }

    /**
     * Uses non-short-circuit & so that all nine processors run isValid() even after an earlier one
     * returns false. With &&, the later fields would not be checked once one failed. The NDS,
     * term, comment, attachment and urgent processors are not part of this check.
     */
    @Override
    public boolean isStepValid() {
        return this.getPayerKppViewProcessor().isValid() &  this.getAmountViewProcessor().isValid() &
                this.getPayerAccountViewProcessor().isValid() & this.getPaymentDetailsViewProcessor().isValid() &
                this.getQueueViewProcessor().isValid() & this.getRezFieldViewProcessor().isValid()
                & this.getPayerInnViewProcessor().isValid() & this.getPayerNameViewProcessor().isValid() & this.getPayerAddressViewProcessor().isValid();
    }

    /**
     * Builds the payment-result subcomponent and injects into this fragment. The getters throw if
     * onViewCreated runs while any of their fields is still unset.
     */
    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter( component, "component");
        component.getPaymentResultComponent().create().inject(this);
    }

    @Override
    public String[] getRequiredFieldKeys() {
        // Ten fixed keys are listed first, then the country-code controller's keys are appended;
        // for example, two controller keys give an array of twelve. Duplicates are not removed, so
        // a controller key equal to a fixed one would appear twice.
        List list = CollectionsKt.createListBuilder();
        list.add("PAYER_INN");
        list.add("KPP");
        list.add("AMOUNT");
        list.add("PAYER_ACCOUNT");
        list.add("PAYMENT_DETAILS");
        list.add("NDS");
        list.add("QUEUE");
        list.add("REZ_FIELD");
        list.add("PAYER_ADDRESS");
        list.add("PAYER_NAME");
        list.addAll((Collection)this.getCountryCodeController().getFieldKeys());
        // toArray(new String[0]) sizes the result to the list, so the array length equals the
        // number of keys collected.
        String[] array = (String[])((Collection)CollectionsKt.build(list)).toArray(new String[0]);
        return array;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The DocumentsTab step has to be found before attach and before BindWizard further down,
        // and a null lookup throws at once.
        this.wizardStep = (DocumentsTab) this.getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(DocumentsTab.class));
        DocumentsTab step = this.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }

        step.attach(this);
        FragmentTaxWizardPaymentDetailsStepBinding binding = (FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding();
        // Hands the owner's current document to the binding before any field is wired.
        binding.setDocument(this.getWizardOwner().getDocument());
        EditFieldView field = binding.efAccount;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The account action receives the child fragment manager, which is scoped to this
        // fragment, along with the payer account controller.
        field.setAction(new AccountSelectAction(childFragmentManager, this.getPayerAccountController()));
        field = binding.efPaymentDetails;
        Object helpPopupCompanion = HelpPopupAction.Companion;
        String hint = this.getString(ResourceIds2.paymentDetailsHint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        // Three fields get a help popup built from a hint string: payment details, rez field and
        // NDS. efTerm gets a date picker instead.
        field.setAction(new HelpPopupAction(hint, false, 2, null));
        field = binding.efRezField;
        hint = this.getString(ResourceIds2.rezFieldHint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        field.setAction(new HelpPopupAction(hint, false, 2, null));
        field = binding.efTerm;
        field.setAction(new DatePickerAction(true, false, 2, null));
        field = binding.efNds;
        hint = this.getString(ResourceIds2.ndsHint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        field.setAction(new HelpPopupAction(hint, false, 2, null));
        // The two country-code fields open the picker through separate launchers, so each result
        // reaches its own controller setter.
        binding.efPayerCountryCode.setAction(new ButtonAction(false, () -> launchPayerCountryCodePicker(), 1, null));
        binding.efRcptCountryCode.setAction(new ButtonAction(false, () -> launchReceiverCountryCodePicker(), 1, null));
        // The payer INN, name and address processors receive only the inner EditText, while the
        // processors further down take the whole EditFieldView or another widget.
        this.getPayerInnViewProcessor().bindText(((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efPayerInn.getEditText());
        this.getPayerNameViewProcessor().bindView(((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efPayerName.getEditText());
        this.getPayerAddressViewProcessor().bind(((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efPayerAddress.getEditText());

        ClientKppField kppField = this.getPayerKppViewProcessor();
        EditFieldView editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efPayerKpp;
        kppField.bind(editField);

        AmountInputField amountField = this.getAmountViewProcessor();
        editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efAmount;
        amountField.bind(editField);

        AccountSelectPresenter2 accountField = this.getPayerAccountViewProcessor();
        // efAccount already carries the AccountSelectAction installed above, and the
        // AccountSelectPresenter2 is bound to that same view.
        editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efAccount;
        accountField.bind(editField);

        PaymentPurposeField paymentDetailsField = this.getPaymentDetailsViewProcessor();
        editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efPaymentDetails;
        paymentDetailsField.bind(editField);

        // The NDS presenter binds the button group nbvGroup, while inputNdsProcessor binds the
        // efNds text field further down. Only this presenter is disposed in onDestroy().
        NdsFieldPresenter ndsFieldPresenter = this.getNdsViewProcessor();
        NdsButtonView ndsButtonView = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).nbvGroup;
        ndsFieldPresenter.bind(ndsButtonView);

        RadioGroupPresenter queuePresenter = this.getQueueViewProcessor();
        RadioGroup queueGroup = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).rgQueue;
        queuePresenter.initRadioGroup(queueGroup);

        AccountFieldProcessor rezFieldProcessor = this.getRezFieldViewProcessor();
        editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efRezField;
        rezFieldProcessor.bindView(editField);

        TermField termField = this.getPaymentTermViewProcessor();
        editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efTerm;
        termField.bind(editField);

        NdsManualInputController inputNdsProcessor = this.getInputNdsProcessor();
        // efNds was given a help popup above, and here the manual NDS controller binds the same
        // field.
        editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efNds;
        inputNdsProcessor.bindView(editField);

        SignSaveStep actionButtonsPresenter = this.getActionButtonsViewProcessor();
        DocumentsTab currentStep = this.wizardStep;
        if (currentStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }

        MaterialButton saveButton = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).btnSave;
        Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
        Button signButton = (Button)((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).btnSign;
        Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
        // Ties the save and sign buttons and the buttonsSpace view to the DocumentsTab step found
        // at the start of this method.
        SignSaveStep.BindWizard(actionButtonsPresenter, currentStep, saveButton, signButton, ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).buttonsSpace, null, null, 48, null);
        ClientCommentsField commentField = this.getClientCommentViewProcessor();
        editField = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).efClientComment;
        commentField.bind(editField);

        DocumentsPresenter attachmPresenter = this.getAttachmentListViewProcessor();
        FrameLayout frameLayout = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "attachmentContainer");
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Attachments are shown inside attachmentContainer through the child fragment manager, so
        // any fragments added there belong to this fragment.
        attachmPresenter.showAttachments(frameLayout, fragmentManager);
        UrgentPaymentPresenter urgentPaymentPresenter = this.getUrgentPaymentViewProcessor();
        CheckBox checkBox = ((FragmentTaxWizardPaymentDetailsStepBinding)this.getBinding()).cbUrgentPayment;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbUrgentPayment");
        // The urgent-payment checkbox is bound last, and its presenter is not part of isStepValid.
        urgentPaymentPresenter.bindUrgentCheckBox(checkBox);
    }

    /**
     * Writes the title into tvTitle. Because it reads the binding, it needs the view to exist.
     */
    @Override
    public void setTitle (String title){
        FragmentTaxWizardPaymentDetailsStepBinding binding = getBinding();
        TextView tvTitleTextView = binding.tvTitle;
        tvTitleTextView.setText(title);
    }

    /**
     * Builds the picker intent from the attached context and starts it through the payer launcher,
     * whose result arrives in the payer callback registered in the constructor. requireContext
     * throws IllegalStateException if the fragment is detached. Unit is returned so the method
     * fits the ButtonAction lambda.
     */
    private final Unit launchPayerCountryCodePicker() {
        ActivityResultLauncher launcher = this.payerCountryCodeLauncher;
        CountryCodeThesaurusActivity.Companion companion = CountryCodeThesaurusActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context));
        return Unit.INSTANCE;
    }

    /**
     * Same as the payer version, but it uses the receiver launcher, whose callback calls
     * setCountryCode.
     */
    private final Unit launchReceiverCountryCodePicker() {
        ActivityResultLauncher launcher = this.receiverCountryCodeLauncher;
        CountryCodeThesaurusActivity.Companion companion = CountryCodeThesaurusActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context));
        return Unit.INSTANCE;
    }

    /**
     * The superclass teardown runs first, and then the NDS presenter is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getNdsViewProcessor().dispose();
    }

    /**
     * Assigned once in the constructor. AndroidX allows launch only after the fragment has been
     * created, which holds for the button clicks that call it.
     */
    private final ActivityResultLauncher<Intent> payerCountryCodeLauncher;
    private final ActivityResultLauncher<Intent> receiverCountryCodeLauncher;
}
