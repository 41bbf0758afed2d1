/*
 * Screen for the create-QR step of a wizard. It attaches itself to the wizard step and the
 * presenter, and binds each input field to an injected processor that owns that field's behaviour
 * and validation. cbNoAmount switches amount editing; cbLinkAccount shows the account-link block,
 * resets its fields and decides whether they are validated. The create button proceeds the wizard
 * step only if isInputValid passes. injectComponent must fill the public fields before
 * onViewCreated, and the presenter is detached in onDestroyView.
 */
package qrcreate;

import app.accounts.SbpQrAccountHandler;

import createstep.CreateStepPresenter;
import createstep.CreateStepView;

import databinding.FragmentSbpQrWizardCreateQrStepBinding;

import app.wizard.WizardComponent;

import input.widget.AccountSelectAction;
import input.widget.ClearTextAction;
import input.widget.HelpPopupAction;

import fragment.BaseBindingFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.profile.DocumentRightsChecker;
import app.profile.SystemProperties;

import resources.ResourceIds;

import app.binding2.ViewExtensions;

import app.payment2.AccountSelectPresenter2;
import app.payment2.AccountTextPresenter;
import app.payment2.AmountInputField;
import app.payment2.FieldValidationPresenter;
import app.payment2.NdsFieldPresenter;
import app.payment2.NdsManualInputController;
import app.payment2.NdsRadioController;
import app.payment2.PairedFieldsHandler;
import app.payment2.PeriodFieldPresenter;
import app.payment2.PeriodRadioPresenter;
import app.payment2.PaymentPurposeField;
import app.payment2.SbpQrIdField;
import app.payment2.SecondaryServiceNamePresenter;
import app.payment2.ServiceNamePresenter;

import wizard.WizardOwner;

import wizardstep.WizardStep;

import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

/**
 * As the CreateStepView, the fragment lets the presenter toggle the link-account checkbox through
 * setLinkAccountVisible and check the form through isInputValid.
 */
public final class QrCreateFragment extends BaseBindingFragment<FragmentSbpQrWizardCreateQrStepBinding> implements CreateStepView {
    /**
     * These public fields are filled by injectComponent. The getters below return them and throw
     * UninitializedPropertyAccessException naming the field while it is still null, so a read
     * before injection fails at once instead of yielding null.
     */
    public CreateStepPresenter presenter;
    public AmountInputField amountViewProcessor;
    public AccountSelectPresenter2 payerAccountViewProcessor;
    public PaymentPurposeField paymentDetailsViewProcessor;
    public NdsRadioController qrCodeTypeViewProcessor;
    public NdsFieldPresenter ndsViewProcessor;
    public NdsManualInputController inputNdsProcessor;
    public SbpQrIdField descriptionViewProcessor;
    public PeriodRadioPresenter validityPeriodViewProcessor;
    public PeriodFieldPresenter inputValidityPeriodViewProcessor;
    public AccountTextPresenter clientNameViewProcessor;
    public PairedFieldsHandler clientIdViewProcessor;
    public FieldValidationPresenter subscriptionPurposeViewProcessor;
    public SecondaryServiceNamePresenter subscriptionServiceNameProcessor;
    public ServiceNamePresenter subscriptionServiceIdProcessor;
    /**
     * Passed to the account-selection action on efAccount, so picking an account goes through this
     * handler.
     */
    public SbpQrAccountHandler payerAccountController;
    public WizardOwner wizardOwner;
    public SystemProperties systemProperties;
    public DocumentRightsChecker documentRightsChecker;
    /**
     * Set in onViewCreated from the wizard owner and read again when the create button is clicked.
     */
    private WizardStep wizardStep;
    /**
     * Mirrors cbLinkAccount and is false until the user checks it; while it is false, the client
     * name, client id and subscription purpose processors are left out of validation.
     */
    private boolean accountLinked;

    public final CreateStepPresenter getPresenter() {
        CreateStepPresenter value = this.presenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return value;
    }

    public final AmountInputField getAmountViewProcessor() {
        AmountInputField value = this.amountViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        }

        return value;
    }

    public final AccountSelectPresenter2 getPayerAccountViewProcessor() {
        AccountSelectPresenter2 value = this.payerAccountViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        }

        return value;
    }

    public final PaymentPurposeField getPaymentDetailsViewProcessor() {
        PaymentPurposeField value = this.paymentDetailsViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        }

        return value;
    }

    public final NdsRadioController getQrCodeTypeViewProcessor() {
        NdsRadioController value = this.qrCodeTypeViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCodeTypeViewProcessor");
        }

        return value;
    }

    public final NdsFieldPresenter getNdsViewProcessor() {
        NdsFieldPresenter value = this.ndsViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        }

        return value;
    }

    public final NdsManualInputController getInputNdsProcessor() {
        NdsManualInputController value = this.inputNdsProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        }

        return value;
    }

    public final SbpQrIdField getDescriptionViewProcessor() {
        SbpQrIdField value = this.descriptionViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionViewProcessor");
        }

        return value;
    }

    public final PeriodRadioPresenter getValidityPeriodViewProcessor() {
        PeriodRadioPresenter value = this.validityPeriodViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("validityPeriodViewProcessor");
        }

        return value;
    }

    public final PeriodFieldPresenter getInputValidityPeriodViewProcessor() {
        PeriodFieldPresenter value = this.inputValidityPeriodViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputValidityPeriodViewProcessor");
        }

        return value;
    }

    public final AccountTextPresenter getClientNameViewProcessor() {
        AccountTextPresenter value = this.clientNameViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientNameViewProcessor");
        }

        return value;
    }

    public final PairedFieldsHandler getClientIdViewProcessor() {
        PairedFieldsHandler value = this.clientIdViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewProcessor");
        }

        return value;
    }

    public final FieldValidationPresenter getSubscriptionPurposeViewProcessor() {
        FieldValidationPresenter value = this.subscriptionPurposeViewProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionPurposeViewProcessor");
        }

        return value;
    }

    public final SecondaryServiceNamePresenter getSubscriptionServiceNameProcessor() {
        SecondaryServiceNamePresenter value = this.subscriptionServiceNameProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceNameProcessor");
        }

        return value;
    }

    public final ServiceNamePresenter getSubscriptionServiceIdProcessor() {
        ServiceNamePresenter value = this.subscriptionServiceIdProcessor;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceIdProcessor");
        }

        return value;
    }

    public final SbpQrAccountHandler getPayerAccountController() {
        SbpQrAccountHandler value = this.payerAccountController;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        }

        return value;
    }

    /**
     * The wizard owner supplies both the step this fragment attaches to and the owner info used as
     * the binding's view model.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner value = this.wizardOwner;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        }

        return value;
    }

    /**
     * Builds a new array of 14 keys on each call, so a caller can change it without affecting
     * later calls.
     */
    @Override
    public String[] getFieldKeys() {
        return new String[]{"MERCHANT_NAME", "AMOUNT", "ACCOUNT", "PAYMENT_DETAILS", "NDS_RATE", "QR_TTL_UNIT", "QR_TTL_VALUE", "DESCRIPTION", "CUSTOMER_NAME", "CUSTOMER_ID", "SUBSCRIPTION_PURPOSE", "REDIRECT_LINK", "SUBSCRIPTION_SERVICE_ID", "SUBSCRIPTION_SERVICE_NAME"};
    }

    /**
     * Hands the base class the inflater for FragmentSbpQrWizardCreateQrStepBinding.
     */
    public QrCreateFragment() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * The steps run in this order: the step and presenter are attached, field actions are added,
     * and processors are bound to their views. The checkbox and button listeners are set last, so
     * state changes made while binding do not reach them.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the wizard step by its Kotlin class; a null result throws
        // UninitializedPropertyAccessException for wizardStep, so the fragment cannot go on
        // without a step.
        WizardStep step = (WizardStep) this.getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }

        step.attach(this);
        // This attachView is paired with the detachView in onDestroyView.
        this.getPresenter().attachView(this);
        FragmentSbpQrWizardCreateQrStepBinding binding = this.getBinding();
        // The layout binds to the wizard owner's info object, not to the presenter.
        binding.setViewModel(this.getWizardOwner().getOwnerInfo());
        EditFieldView efAccount = binding.efAccount;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        SbpQrAccountHandler accountController = this.getPayerAccountController();
        efAccount.addActions(new AccountSelectAction(childFragmentManager, accountController));
        EditFieldView efDescription = binding.efDescription;
        String descriptionHelp = this.getString(ResourceIds.descriptionHelp);
        Intrinsics.checkNotNullExpressionValue(descriptionHelp, "getString(...)");
        // Description, merchant name and NDS each get a help popup with their own text, plus a
        // clear action.
        efDescription.addActions(new HelpPopupAction(descriptionHelp, false), new ClearTextAction());
        EditFieldView efMerchantName = binding.efMerchantName;
        String merchantNameHelp = this.getString(ResourceIds.merchantNameHelp);
        Intrinsics.checkNotNullExpressionValue(merchantNameHelp, "getString(...)");
        efMerchantName.addActions(new HelpPopupAction(merchantNameHelp, false), new ClearTextAction());
        EditFieldView efNds = binding.efNds;
        String ndsHelp = this.getString(ResourceIds.ndsHelp);
        Intrinsics.checkNotNullExpressionValue(ndsHelp, "getString(...)");
        efNds.addActions(new HelpPopupAction(ndsHelp, false), new ClearTextAction());
        // Amount, purpose, validity period, client name, client id, link purpose, service id and
        // service name get only a clear action.
        binding.efAmount.addActions(new ClearTextAction());
        binding.efPurpose.addActions(new ClearTextAction());
        binding.efValidityPeriod.addActions(new ClearTextAction());
        binding.efClientName.addActions(new ClearTextAction());
        binding.efClientId.addActions(new ClearTextAction());
        binding.efLinkPurpose.addActions(new ClearTextAction());
        binding.efServiceId.addActions(new ClearTextAction());
        binding.efServiceName.addActions(new ClearTextAction());
        AmountInputField amountProcessor = this.getAmountViewProcessor();
        EditFieldView efAmount = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(efAmount, "efAmount");
        amountProcessor.bind(efAmount);
        // The checkbox state is passed straight to setEditable, with no inversion here.
        binding.cbNoAmount.setOnCheckedChangeListener((compoundButton, isChecked) -> getAmountViewProcessor().setEditable(isChecked));
        AccountSelectPresenter2 accountProcessor = this.getPayerAccountViewProcessor();
        EditFieldView efPayerAccount = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(efPayerAccount, "efAccount");
        accountProcessor.bind(efPayerAccount);
        PaymentPurposeField paymentDetailsProcessor = this.getPaymentDetailsViewProcessor();
        EditFieldView efPurpose = binding.efPurpose;
        Intrinsics.checkNotNullExpressionValue(efPurpose, "efPurpose");
        paymentDetailsProcessor.bind(efPurpose);
        NdsRadioController qrCodeTypeProcessor = this.getQrCodeTypeViewProcessor();
        RadioGroup rgQrType = binding.rgQrType;
        Intrinsics.checkNotNullExpressionValue(rgQrType, "rgQrType");
        CheckBox cbNoAmount = binding.cbNoAmount;
        Intrinsics.checkNotNullExpressionValue(cbNoAmount, "cbNoAmount");
        CheckBox cbLinkAccount = binding.cbLinkAccount;
        Intrinsics.checkNotNullExpressionValue(cbLinkAccount, "cbLinkAccount");
        // The QR type processor receives both checkboxes along with the radio group.
        qrCodeTypeProcessor.bindRadioGroup(rgQrType, cbNoAmount, cbLinkAccount);
        NdsFieldPresenter ndsProcessor = this.getNdsViewProcessor();
        SingleLineNdsButtonsView nbvGroup = this.getBinding().nbvGroup;
        Intrinsics.checkNotNullExpressionValue(nbvGroup, "nbvGroup");
        ndsProcessor.bind(nbvGroup);
        NdsManualInputController inputNdsController = this.getInputNdsProcessor();
        EditFieldView efNdsInput = binding.efNds;
        Intrinsics.checkNotNullExpressionValue(efNdsInput, "efNds");
        inputNdsController.bindView(efNdsInput);
        SbpQrIdField descriptionProcessor = this.getDescriptionViewProcessor();
        EditFieldView efDescriptionInput = binding.efDescription;
        Intrinsics.checkNotNullExpressionValue(efDescriptionInput, "efDescription");
        descriptionProcessor.bindQrField(efDescriptionInput);
        PeriodRadioPresenter validityPeriodProcessor = this.getValidityPeriodViewProcessor();
        RadioGroup rgValidityPeriod = binding.rgValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(rgValidityPeriod, "rgValidityPeriod");
        // The validity-period radio group is not bound like the other fields; only its default
        // period is selected here.
        validityPeriodProcessor.selectDefaultPeriod(rgValidityPeriod);
        PeriodFieldPresenter inputValidityPeriodProcessor = this.getInputValidityPeriodViewProcessor();
        EditFieldView efValidityPeriod = binding.efValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(efValidityPeriod, "efValidityPeriod");
        inputValidityPeriodProcessor.bindPeriodView(efValidityPeriod);
        AccountTextPresenter clientNameProcessor = this.getClientNameViewProcessor();
        EditFieldView efClientName = binding.efClientName;
        Intrinsics.checkNotNullExpressionValue(efClientName, "efClientName");
        // The link-related fields are bound even while the link block is hidden, so the checkbox
        // listener below can reset their processors at any time.
        clientNameProcessor.attachAccountField(efClientName);
        PairedFieldsHandler clientIdProcessor = this.getClientIdViewProcessor();
        EditFieldView efClientId = binding.efClientId;
        Intrinsics.checkNotNullExpressionValue(efClientId, "efClientId");
        clientIdProcessor.bindView(efClientId);
        FieldValidationPresenter subscriptionPurposeProcessor = this.getSubscriptionPurposeViewProcessor();
        EditFieldView efLinkPurpose = binding.efLinkPurpose;
        Intrinsics.checkNotNullExpressionValue(efLinkPurpose, "efLinkPurpose");
        subscriptionPurposeProcessor.bindEditText(efLinkPurpose);
        ServiceNamePresenter serviceIdProcessor = this.getSubscriptionServiceIdProcessor();
        EditFieldView efServiceId = binding.efServiceId;
        Intrinsics.checkNotNullExpressionValue(efServiceId, "efServiceId");
        serviceIdProcessor.bindServiceNameView(efServiceId);
        SecondaryServiceNamePresenter serviceNameProcessor = this.getSubscriptionServiceNameProcessor();
        EditFieldView efServiceName = binding.efServiceName;
        Intrinsics.checkNotNullExpressionValue(efServiceName, "efServiceName");
        serviceNameProcessor.bindSecondaryServiceNameView(efServiceName);
        // Every change, whether the box is checked or unchecked, stores the flag and shows or
        // hides llLinkAccount. It also resets the client id, client name, subscription purpose,
        // service id and service name processors.
        binding.cbLinkAccount.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            accountLinked = isChecked;
            LinearLayout llLinkAccount = binding.llLinkAccount;
            Intrinsics.checkNotNullExpressionValue(llLinkAccount, "llLinkAccount");
            ViewExtensions.setVisible(llLinkAccount, isChecked);
            getClientIdViewProcessor().clearValue();
            getClientNameViewProcessor().resetAccountField();
            getSubscriptionPurposeViewProcessor().resetState();
            getSubscriptionServiceIdProcessor().resetServiceName();
            getSubscriptionServiceNameProcessor().resetSecondaryServiceName();
        });
        Button btnCreate = binding.btnCreate;
        Intrinsics.checkNotNullExpressionValue(btnCreate, "btnCreate");
        // Proceeds the wizard step only when isInputValid returns true; otherwise the click does
        // nothing more.
        ViewExtensions.setOnClick(btnCreate, () -> {
            if (isInputValid()) {
                WizardStep currentStep = wizardStep;
                if (currentStep == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                    currentStep = null;
                }

                currentStep.proceed();
            }

            return Unit.INSTANCE;
        });
    }

    /**
     * Changes only the checkbox's visibility; accountLinked, the checked state and llLinkAccount
     * stay as they are.
     */
    @Override
    public void setLinkAccountVisible(boolean visible) {
        CheckBox cbLinkAccount = this.getBinding().cbLinkAccount;
        Intrinsics.checkNotNullExpressionValue(cbLinkAccount, "cbLinkAccount");
        ViewExtensions.setVisible(cbLinkAccount, visible);
    }

    /**
     * Builds a step component from the wizard component and injects this fragment's public fields;
     * this must happen before onViewCreated, whose getters throw on unset fields.
     */
    @Override
    public void injectComponent(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getWizardStepComponent().builder().inject(this);
    }

    /**
     * The NDS processor is disposed only here, when the fragment itself is destroyed, so it
     * outlives recreation of the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getNdsViewProcessor().dispose();
    }

    /**
     * Detaches the presenter after the base class runs, balancing the attachView call in
     * onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().detachView();
    }

    /**
     * Client name, client id and subscription purpose count only while accountLinked is true;
     * otherwise that group counts as true and its processors are not asked. Service id and service
     * name are checked in both cases. Example: accountLinked is false, amount is invalid and all
     * else is valid, so the result is false, yet all eleven processors outside the link group are
     * still asked.
     */
    @Override
    public boolean isInputValid() {
        // все проверки выполняются без сокращённого вычисления, чтобы каждое поле показало свою ошибку
        return this.getAmountViewProcessor().isValid()
                & this.getPayerAccountViewProcessor().isValid()
                & this.getPaymentDetailsViewProcessor().isValid()
                & this.getQrCodeTypeViewProcessor().isValid()
                & this.getNdsViewProcessor().isValid()
                & this.getInputNdsProcessor().isValid()
                & this.getDescriptionViewProcessor().isValid()
                & this.getValidityPeriodViewProcessor().isValid()
                & this.getInputValidityPeriodViewProcessor().isValid()
                & (this.accountLinked
                        ? this.getClientNameViewProcessor().isValid() & this.getClientIdViewProcessor().isValid() & this.getSubscriptionPurposeViewProcessor().isValid()
                        : true)
                & this.getSubscriptionServiceIdProcessor().isValid()
                & this.getSubscriptionServiceNameProcessor().isValid();
    }
}
