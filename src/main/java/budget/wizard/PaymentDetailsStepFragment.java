/*
 * Runs the payment-details step of the budget wizard. The constructor registers two
 * activity-result launchers that return a country code from a thesaurus screen. onViewCreated
 * takes the PaymentDetailsWizardStep from the injected WizardOwner, attaches itself to it, gives
 * the document to the layout binding, adds actions to the input fields and binds each injected
 * controller to its widget. validate combines the isValid results of nine of those controllers,
 * and onDestroy disposes the NDS presenter. All controller fields must be injected before the view
 * is created, because every use reads them without null checks.
 */
package budget.wizard;

import wizard.WizardOwner;

import base.SbpCustomerViewFragment;

import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;

import step.PaymentDetailsWizardStep;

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

import kotlin.Unit;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;
import app.wizard.WizardComponent;

import res.Strings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Reflection;

import app.thesaurus.ThesaurusModel;

import input.widget.AccountSelectAction;
import input.widget.ButtonAction;
import input.widget.DatePickerAction;
import input.widget.HelpPopupAction;
import kotlin.collections.CollectionsKt;

/**
 * Фрагмент для шага заполнения реквизитов
 *
 */
public final class PaymentDetailsStepFragment extends SbpCustomerViewFragment<FragmentBudgetWizardPaymentDetailsStepBinding> {

    /**
     * Set by the binder; it serves both the wizard step lookup and the document that the layout
     * shows.
     */
    public WizardOwner wizardOwner;
    /**
     * Stays null until onViewCreated and is then shared with the action-buttons controller.
     */
    private PaymentDetailsWizardStep wizardStep;

    /**Контроллер поля ИНН*/
    public DocumentTypeStep payerInnViewProcessor;

    /**Контроллер поля Наименование плательщика*/
    public PayerNameFieldHandler payerNameViewProcessor;

    /**Контроллер поля Адрес плательщика*/
    public PayerNamePresenter payerAddressViewProcessor;

    /**Контроллер поля КПП*/
    public ClientKppField kppViewProcess;

    /**Контроллер поля сумма*/
    public AmountInputField amountViewProcessor;

    /**Контроллер поля Счет списания*/
    public AccountSelectPresenter2 payerAccountViewProcessor;

    /**Контроллер поля назначение платежа*/
    public PaymentPurposeField paymentDetailsViewProcessor;

    /**Контроллер поля Ставка НДС*/
    public NdsFieldPresenter ndsViewProcessor;

    /**Контроллер поля Очередь платежа*/
    public RadioGroupPresenter queueViewProcessor;

    /**Контроллер резервного поля*/
    public AccountFieldProcessor rezFieldViewProcessor;

    /**Контроллер поля Срок оплаты*/
    public TermField paymentTermViewProcessor;

    /**Контроллер поля ручного ввода НДС*/
    public NdsManualInputController inputNdsProcessor;

    /**Контроллер кнопок сохранить/подписать*/
    public SignSaveStep actionButtonsViewProcessor;

    /**Контроллер поля комментарий клиента*/
    public ClientCommentsField clientCommentViewProcessor;

    /**Контроллер поля вложений*/
    public DocumentsPresenter attachmentListViewProcessor;

    /**Контроллер поля Срочный платеж*/
    public UrgentPaymentPresenter urgentPaymentViewProcessor;

    /**Контроллер полей кода страны*/
    public ResidencyPresenter countryCodeController;

    /**Контроллер выбора счета отправителя*/
    public SbpQrAccountHandler payerAccountController;

    /**Лаунчер на открытие тезауруса стран плательщика*/
    private final ActivityResultLauncher<Intent> payerCountryCodeLauncher;

    /**Лаунчер на открытие тезауруса стран получателя*/
    private final ActivityResultLauncher<Intent> recipientCountryCodeLauncher;

    /**
     * Both launchers are registered here, during construction, because AndroidX accepts
     * registerForActivityResult only before the fragment is created.
     */
    public PaymentDetailsStepFragment() {
        super(PaymentDetailsStepInflater.INSTANCE);

        //Launcher для открытия тезауруса стран плательщика. При получении результата - установка кода страны.
        payerCountryCodeLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), (result) -> {
            // The result intent can be null even when the result code is RESULT_OK, so both
            // conditions are checked. A cancelled pick changes nothing.
            Intent intent = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                ThesaurusModel countryModel;
                // API 33 added the typed getParcelableExtra overload. On older versions the
                // untyped result is narrowed with instanceof, so a value of the wrong type becomes
                // null.
                if (Build.VERSION.SDK_INT >= 33) {
                    countryModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                } else {
                    Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                    countryModel = extra instanceof ThesaurusModel ? (ThesaurusModel) extra : null;
                }
                // A successful result without a ThesaurusModel is treated as broken and throws.
                // This crashes inside the result callback instead of being silently ignored.
                if (countryModel == null) {
                    throw new IllegalStateException(
                            "Не передан обязательный аргумент "
                                    + "EXTRA_KEY_THESAURUS_MODEL");
                }
                // The payer-side pick is written through setBankCountryCode of the country-code
                // controller.
                getCountryCodeController().setBankCountryCode(countryModel.getCode());
            }
        });

        //Launcher для открытия тезауруса стран получателя. При получении результата - установка кода страны.
        recipientCountryCodeLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), (result) -> {
            Intent intent = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                ThesaurusModel countryModel;
                if (Build.VERSION.SDK_INT >= 33) {
                    countryModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                } else {
                    Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                    countryModel = extra instanceof ThesaurusModel ? (ThesaurusModel) extra : null;
                }
                if (countryModel == null) {
                    throw new IllegalStateException(
                            "Не передан обязательный аргумент "
                                    + "EXTRA_KEY_THESAURUS_MODEL");
                }
                // The recipient-side pick is written through setCountryCode, the other setter of
                // the same controller.
                getCountryCodeController().setCountryCode(countryModel.getCode());
            }
        });
    }

    /**
     * Returns ten fixed codes in this order, followed by whatever the country-code controller
     * reports. For example, if the controller returns two codes, the array has twelve entries and
     * those two come last.
     */
    @Override
    public String[] getFieldCodes() {
        var fields = CollectionsKt.createListBuilder();
        fields.add("PAYER_INN");
        fields.add("KPP");
        fields.add("AMOUNT");
        fields.add("PAYER_ACCOUNT");
        fields.add("PAYER_NAME");
        fields.add("PAYER_ADDRESS");
        fields.add("PAYMENT_DETAILS");
        fields.add("NDS");
        fields.add("QUEUE");
        fields.add("REZ_FIELD");
        fields.addAll(getCountryCodeController().getCountryCodeFields());
        // build freezes the list, and toArray with a zero-length array lets the runtime allocate
        // an array of the right size.
        return CollectionsKt.build(fields).toArray(new String[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The step is looked up by its Kotlin class and then cast. attachView links the step to
        // this fragment before any field is bound.
        wizardStep = (PaymentDetailsWizardStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(PaymentDetailsWizardStep.class));
        wizardStep.attachView(this);
        FragmentBudgetWizardPaymentDetailsStepBinding binding = getBinding();

        // The layout's binding expressions read the document set here, so this call comes before
        // the controllers start working on the fields.
        binding.setDocument(getWizardOwner().getDocument());

        // Числа после аргументов - маска параметров со значениями по умолчанию
        binding.efAccount.addActions(new AccountSelectAction(getChildFragmentManager(), getPayerAccountController()));
        binding.efPayerInn.addActions(new HelpPopupAction(getString(Strings.payment_wizard_payer_inn_tooltip), false, 2, null));
        binding.efRezField.addActions(new HelpPopupAction(getString(Strings.rez_field_info_limit), false, 2, null));
        binding.efTerm.addActions(new DatePickerAction(true, false, 2, null));
        binding.efNds.addActions(new HelpPopupAction(getString(Strings.payment_wizard_manual_input_nds_tooltip), false, 2, null));

        // Each tap on the payer country-code button starts the thesaurus screen again. The chosen
        // value comes back through the launcher callback set up in the constructor. The lambda
        // returns Unit.INSTANCE because ButtonAction takes a Kotlin no-argument function.
        binding.efPayerCountryCode.addActions(new ButtonAction(false, () -> {
            payerCountryCodeLauncher.launch(CountryCodeThesaurusActivity.Companion.newIntent(requireContext()));
            return Unit.INSTANCE;
        }, 1, null));
        // Same pattern as the payer button, but it uses the recipient launcher, so the result goes
        // to setCountryCode.
        binding.efRcptCountryCode.addActions(new ButtonAction(false, () -> {
            recipientCountryCodeLauncher.launch(CountryCodeThesaurusActivity.Companion.newIntent(requireContext()));
            return Unit.INSTANCE;
        }, 1, null));

        // Some controllers receive only the inner EditText, while others receive the whole field
        // widget. The choice follows each controller's bind method signature.
        getPayerInnViewProcessor().bindText(getBinding().efPayerInn.getEditText());
        getPayerNameViewProcessor().bindView(getBinding().efPayerName.getEditText());
        getPayerAddressViewProcessor().bind(getBinding().efPayerAddress.getEditText());
        getKppViewProcess().bind(getBinding().efKpp);
        getAmountViewProcessor().bind(getBinding().efAmount);
        getPayerAccountViewProcessor().bind(getBinding().efAccount);
        getPaymentDetailsViewProcessor().bind(getBinding().efPaymentDetails);
        // This NDS presenter is the only controller that the fragment disposes explicitly, which
        // happens in onDestroy.
        getNdsViewProcessor().bind(getBinding().nbvGroup);
        getQueueViewProcessor().initRadioGroup(getBinding().rgQueue);
        getRezFieldViewProcessor().bindView(getBinding().efRezField);
        getPaymentTermViewProcessor().bind(getBinding().efTerm);
        getInputNdsProcessor().bindView(getBinding().efNds);
        // Два последних параметра берутся по умолчанию (маска 48)
        SignSaveStep.bindWizardStep$default(getActionButtonsViewProcessor(), wizardStep,
                getBinding().btnSave, getBinding().btnSign, getBinding().btnNext, null, null, 48, null);
        // Comment, attachment and urgent-payment controllers are bound here, but validate does not
        // consult them.
        getClientCommentViewProcessor().bind(getBinding().efClientComment);
        getAttachmentListViewProcessor().showAttachments(getBinding().attachmentContainer, getChildFragmentManager());
        getUrgentPaymentViewProcessor().bindUrgentCheckBox(getBinding().cbUrgentPayment);
    }

    @Override
    public void setTitle(String title) {
        // Writes the given title into tvTitle. It needs the binding, so calling it before the view
        // exists would fail.
        getBinding().tvTitle.setText(title);
    }

    @Override
    public void inject(WizardComponent component) {
        // Builds the step's subcomponent and injects this fragment. This must happen before
        // onViewCreated, which reads every injected field.
        component.paymentDetailsStepComponent().create().inject(this);
    }

    @Override
    public boolean validate() {
        // The non-short-circuit & makes every listed isValid call run even after one returns
        // false; with && the remaining calls would be skipped. The term, NDS, manual NDS, comment,
        // attachment, urgent and country-code controllers do not take part in this check.
        return getKppViewProcess().isValid()
                & getAmountViewProcessor().isValid()
                & getPayerAccountViewProcessor().isValid()
                & getPaymentDetailsViewProcessor().isValid()
                & getQueueViewProcessor().isValid()
                & getRezFieldViewProcessor().isValid()
                & getPayerInnViewProcessor().isValid()
                & getPayerNameViewProcessor().isValid()
                & getPayerAddressViewProcessor().isValid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the NDS presenter is released only when the fragment
        // itself is being destroyed, not when its view is.
        getNdsViewProcessor().dispose();
    }

    /**
     * This getter and the ones below return the injected fields unchanged, so each returns null
     * until injection has run.
     */
    public WizardOwner getWizardOwner() {
        return wizardOwner;
    }

    public DocumentTypeStep getPayerInnViewProcessor() {
        return payerInnViewProcessor;
    }

    public PayerNameFieldHandler getPayerNameViewProcessor() {
        return payerNameViewProcessor;
    }

    public PayerNamePresenter getPayerAddressViewProcessor() {
        return payerAddressViewProcessor;
    }

    public ClientKppField getKppViewProcess() {
        return kppViewProcess;
    }

    public AmountInputField getAmountViewProcessor() {
        return amountViewProcessor;
    }

    public AccountSelectPresenter2 getPayerAccountViewProcessor() {
        return payerAccountViewProcessor;
    }

    public PaymentPurposeField getPaymentDetailsViewProcessor() {
        return paymentDetailsViewProcessor;
    }

    public NdsFieldPresenter getNdsViewProcessor() {
        return ndsViewProcessor;
    }

    public RadioGroupPresenter getQueueViewProcessor() {
        return queueViewProcessor;
    }

    public AccountFieldProcessor getRezFieldViewProcessor() {
        return rezFieldViewProcessor;
    }

    public TermField getPaymentTermViewProcessor() {
        return paymentTermViewProcessor;
    }

    public NdsManualInputController getInputNdsProcessor() {
        return inputNdsProcessor;
    }

    public SignSaveStep getActionButtonsViewProcessor() {
        return actionButtonsViewProcessor;
    }

    public ClientCommentsField getClientCommentViewProcessor() {
        return clientCommentViewProcessor;
    }

    public DocumentsPresenter getAttachmentListViewProcessor() {
        return attachmentListViewProcessor;
    }

    public UrgentPaymentPresenter getUrgentPaymentViewProcessor() {
        return urgentPaymentViewProcessor;
    }

    public ResidencyPresenter getCountryCodeController() {
        return countryCodeController;
    }

    public SbpQrAccountHandler getPayerAccountController() {
        return payerAccountController;
    }
}
