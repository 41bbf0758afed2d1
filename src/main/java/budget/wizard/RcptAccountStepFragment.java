/*
 * Runs the recipient-account step of the budget wizard. onViewCreated takes the
 * RcptAccountWizardStep from the injected WizardOwner, attaches to it, routes the next button to
 * that step's onNextClicked and binds the bank BIC, bank name and account controllers to their
 * fields. getFieldCodes reports the step's field codes, adding a fourth one only when the
 * recipient bank has a correspondent account. validate requires all three controllers to pass.
 */
package budget.wizard;

import wizard.WizardOwner;

import base.SbpCustomerViewFragment;

import databinding.FragmentBudgetWizardRcptAccountStepBinding;

import step.RcptAccountWizardStep;

import app.payment2.AccountField;
import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;

import app.accounts.SbpQrAccountHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Reflection;

import app.binding2.ViewExtensions;

import app.wizard.WizardComponent;

import input.widget.DropdownAction;
import kotlin.collections.CollectionsKt;

/**Фрагмент для шага заполнения реквизитов получателя*/
public final class RcptAccountStepFragment extends SbpCustomerViewFragment<FragmentBudgetWizardRcptAccountStepBinding> {

    public WizardOwner wizardOwner;
    /**
     * Stays null until onViewCreated and is held as the receiver of the next-button action.
     */
    private RcptAccountWizardStep wizardStep;

    /**Контроллер поля БИК банка получателя*/
    public BankBicFieldPresenter rcptBankBicViewProcessor;

    /**Контроллер поля наименование банка получателя*/
    public BankSearchField rcptBankNameViewProcessor;

    /**Контроллер поля номер счета получателя*/
    public AccountField rcptAccountViewProcessor;

    /**Контроллер выбора счета отправителя*/
    public SbpQrAccountHandler payerAccountController;

    /**
     * Passes the shared inflater to the superclass, which uses it to create this step's binding.
     */
    public RcptAccountStepFragment() {
        super(RcptAccountStepInflater.INSTANCE);
    }

    @Override
    public String[] getFieldCodes() {
        var fields = CollectionsKt.createListBuilder();
        fields.add("RCPT_BANK_BIC");
        fields.add("RCPT_BANK_NAME");
        fields.add("RCPT_ACCOUNT");
        // The result depends on the document's current recipient bank. For example, a bank without
        // a correspondent account yields three codes, and one with such an account yields four,
        // ending with RCPT_BANK_ACC.
        if (getWizardOwner().getDocument().getRcptBank().hasCorrAccount()) {
            fields.add("RCPT_BANK_ACC");
        }
        return CollectionsKt.build(fields).toArray(new String[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wizardStep = (RcptAccountWizardStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(RcptAccountWizardStep.class));
        wizardStep.attachView(this);

        Button btnNext = getBinding().btnNext;
        // Clicks on next go straight to the step's onNextClicked through the function-reference
        // wrapper.
        ViewExtensions.setOnClickAction(btnNext, new RcptAccountNextAction(wizardStep));

        getBinding().setDocument(getWizardOwner().getDocument());
        // Последние аргументы - маска параметров со значениями по умолчанию
        getBinding().efBank.addActions(new DropdownAction(false, 1, null));

        // The BIC and bank-name controllers both receive the shared efBank widget along with their
        // own edit text.
        getRcptBankBicViewProcessor().attachBankField(getBinding().efRcptBankBic.getEditText(), getBinding().efBank);
        getRcptBankNameViewProcessor().bind(getBinding().efRcptBankName.getEditText(), getBinding().efBank);
        getRcptAccountViewProcessor().bindAccountField(getBinding().efRcptAccount.getEditText());
    }

    @Override
    public void setTitle(String title) {
        getBinding().tvTitle.setText(title);
    }

    @Override
    public void inject(WizardComponent component) {
        component.rcptAccountStepComponent().create().inject(this);
    }

    @Override
    public boolean validate() {
        // & instead of && makes all three isValid calls run even when an earlier one fails.
        return getRcptBankBicViewProcessor().isValid()
                & getRcptBankNameViewProcessor().isValid()
                & getRcptAccountViewProcessor().isValid();
    }

    public WizardOwner getWizardOwner() {
        return wizardOwner;
    }

    public BankBicFieldPresenter getRcptBankBicViewProcessor() {
        return rcptBankBicViewProcessor;
    }

    public BankSearchField getRcptBankNameViewProcessor() {
        return rcptBankNameViewProcessor;
    }

    public AccountField getRcptAccountViewProcessor() {
        return rcptAccountViewProcessor;
    }
}
