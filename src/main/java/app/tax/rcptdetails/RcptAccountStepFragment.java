/*
 * Runs the recipient-account step: it binds the bank BIC, bank name and account processors to
 * their views, reports their combined validity and the keys the step requires, and routes the Next
 * button to the HistoryTab step. Processors and the WizardOwner arrive through public fields, and
 * each is read through a getter that throws while the field is unset. onViewCreated looks up and
 * attaches the HistoryTab step before wiring the button, then gives the binding the owner's
 * document and binds the processors.
 */
package app.tax.rcptdetails;

import wizard.WizardOwner;

import app.step.SbpCustomerViewFragment;

import app.binding.FragmentTaxWizardRcptAccountStepBinding;
import app.binding2.ViewExtensions;
import app.payment2.AccountField;
import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;
import app.wizard.WizardComponent;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.DropdownAction;

import payment.document2.PaymentDocument;

import tabs.fragments.HistoryTab;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.List;

public final class RcptAccountStepFragment extends SbpCustomerViewFragment<FragmentTaxWizardRcptAccountStepBinding> {
    public RcptAccountStepFragment() {
        super(RcptAccountInflater.INSTANCE);
    }


    public WizardOwner getWizardOwner() {
        if (wizardOwner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        }
        return wizardOwner;
    }

    @Override
    public void setTitle (String title){
        FragmentTaxWizardRcptAccountStepBinding binding = getBinding();
        TextView tvTitleTextView = binding.tvTitle;
        tvTitleTextView.setText(title);
    }

    @Override
    public boolean isStepValid(){
        // Non-short-circuit & makes all three processors run isValid() even when an earlier one
        // returns false.
        return this.getRcptBankBicViewProcessor().isValid() &  this.getRcptBankNameViewProcessor().isValid() &
                this.getRcptAccountViewProcessor().isValid();
    }

    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Uses the wizard-processor subcomponent, whereas the payment-details step uses the
        // payment-result one.
        component.getWizardProcessorComponent().create().inject(this);
    }


    public BankBicFieldPresenter getRcptBankBicViewProcessor() {
        if (rcptBankBicViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
        }
        return rcptBankBicViewProcessor;
    }


    @Override
    public String[] getRequiredFieldKeys() {
        List list = CollectionsKt.createListBuilder();
        list.add("RCPT_BANK_BIC");
        list.add("RCPT_BANK_NAME");
        list.add("RCPT_ACCOUNT");
        if( this.getWizardOwner().getDocument().getSubscriptionServiceNameField().isEnabled()) {
            list.add("RCPT_BANK_ACC");
        }
        String[] array = (String[])((Collection)CollectionsKt.build(list)).toArray(new String[0]);
        return array;

    }

    public BankSearchField getRcptBankNameViewProcessor() {
        if (rcptBankNameViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
        }
        return rcptBankNameViewProcessor;
    }

    public AccountField getRcptAccountViewProcessor() {
        if (rcptAccountViewProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        }
        return rcptAccountViewProcessor;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The HistoryTab step has to be found before attach and before the Next action is built,
        // and a null lookup throws at once.
        this.wizardStep = (HistoryTab) this.getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(HistoryTab.class));

        HistoryTab step = this.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }

        step.attach(this);
        Button nextButton = ((FragmentTaxWizardRcptAccountStepBinding)this.getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
        HistoryTab nextStep = this.wizardStep;
        if (nextStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }

        // RcptNextClickAction calls onNextClicked on this step when the button is clicked.
        ViewExtensions.setOnClick(nextButton, new RcptNextClickAction(nextStep));
        // The owner's document is cast to PaymentDocument before it goes into the binding, so any
        // other document type throws ClassCastException here.
        PaymentDocument document = (PaymentDocument)this.getWizardOwner().getDocument();
        this.getBinding().setDocument(document);
        ((FragmentTaxWizardRcptAccountStepBinding)this.getBinding()).efRcptBankAccount.setAction(new DropdownAction(false, 1, null));
        BankBicFieldPresenter bicProcessor = this.getRcptBankBicViewProcessor();
        TextInputEditText editText = ((FragmentTaxWizardRcptAccountStepBinding)this.getBinding()).efRcptBankBic.getEditText();
        EditFieldView bankAccountField = ((FragmentTaxWizardRcptAccountStepBinding)this.getBinding()).efRcptBankAccount;
        // The BIC and bank name processors both receive efRcptBankAccount alongside their own
        // EditText, so two processors act on that one field, which already has its dropdown
        // action.
        bicProcessor.attachBankField(editText, bankAccountField);
        BankSearchField bankNameProcessor = this.getRcptBankNameViewProcessor();
        editText = ((FragmentTaxWizardRcptAccountStepBinding)this.getBinding()).efRcptBankName.getEditText();
        bankAccountField = ((FragmentTaxWizardRcptAccountStepBinding)this.getBinding()).efRcptBankAccount;
        bankNameProcessor.bind(editText, bankAccountField);
        AccountField accountProcessor = this.getRcptAccountViewProcessor();
        TextInputEditText accountEditText = ((FragmentTaxWizardRcptAccountStepBinding)this.getBinding()).efRcptAccount.getEditText();
        // The account processor receives only the inner EditText of efRcptAccount.
        accountProcessor.bindAccountField(accountEditText);
    }

    /**
     * Set in onViewCreated, so it is null before the view is created.
     */
    private HistoryTab wizardStep;
    public WizardOwner wizardOwner;
    public BankBicFieldPresenter rcptBankBicViewProcessor;
    public BankSearchField rcptBankNameViewProcessor;
    public AccountField rcptAccountViewProcessor;
}
