/*
 * Shows the RcptAccount step of the payment wizard: bank BIC, bank name and account fields, plus a
 * next button. onViewCreated fetches the RcptAccountStep from the injected WizardOwner, attaches
 * this fragment and sets the binding model. It then hands each field's inner EditText to its
 * processor and routes the next button to the step's onNextClicked. Validity is the combined
 * result of the three field processors.
 */
package app.payment.wizard;

import wizard.WizardOwner;
import steps.RcptAccountStep;
import base.SbpCustomerViewFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.RcptAccountStepBinding;
import app.binding2.ViewExtensions;
import app.payment2.AccountField;
import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;
import app.resource.ids.ResourceIds;
import app.wizard.WizardComponent;
import input.widget.HelpPopupAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import android.os.Bundle;
import android.view.View;

public final class RcptAccountStepFragment extends SbpCustomerViewFragment<RcptAccountStepBinding> {

    /** шаг визарда */
    private RcptAccountStep wizardStep;

    @Inject
    public WizardOwner wizardOwner;

    @Inject
    public BankBicFieldPresenter rcptBankBicViewProcessor;

    @Inject
    public BankSearchField rcptBankNameViewProcessor;

    @Inject
    public AccountField rcptAccountViewProcessor;

    public RcptAccountStepFragment() {
        // The shared inflater singleton tells the base class how to build RcptAccountStepBinding.
        super(RcptAccountBindingInflater.INSTANCE);
    }

    @NonNull
    @Override
    public String[] getPages() {
        // The three page keys come in a fixed order, with no settings-dependent entries, unlike
        // the payment details step.
        return new String[]{"RCPT_BANK_BIC", "RCPT_BANK_NAME", "RCPT_ACCOUNT"};
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The step is fetched by its Kotlin class and cast; this same object becomes the receiver
        // of the next-button action.
        wizardStep = (RcptAccountStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(RcptAccountStep.class));
        wizardStep.attach(this);

        RcptAccountStepBinding binding = getBinding();
        binding.setModel(getWizardOwner().getModel());
        ViewExtensions.setOnClick(binding.btnNext, new RcptAccountNextClickAction(wizardStep));
        binding.efRcptAccount.addActions(new HelpPopupAction(getString(ResourceIds.HELP_RCPT_ACCOUNT)));

        // The processors bind to the inner EditText of each field view, not to the field wrapper.
        getRcptBankBicViewProcessor().bindEditText(binding.efBankBic.getEditText());
        getRcptBankNameViewProcessor().bindEditText(binding.efBankName.getEditText());
        getRcptAccountViewProcessor().bind(binding.efRcptAccount.getEditText());
    }

    @Override
    public void inject(@NonNull WizardComponent component) {
        // Injection goes through cardComponent, whereas the payment details step uses
        // limitComponent.
        component.cardComponent().stepComponent().inject(this);
    }

    /**
     * Each getter throws UninitializedPropertyAccessException naming its field while injection has
     * not set it; the return null after the throw is never reached.
     */
    public AccountField getRcptAccountViewProcessor() {
        AccountField a = rcptAccountViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        return null;
    }

    public BankBicFieldPresenter getRcptBankBicViewProcessor() {
        BankBicFieldPresenter a = rcptBankBicViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
        return null;
    }

    public BankSearchField getRcptBankNameViewProcessor() {
        BankSearchField a = rcptBankNameViewProcessor;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
        return null;
    }

    public WizardOwner getWizardOwner() {
        WizardOwner a = wizardOwner;
        if (a != null) return a;
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    @Override
    public void setTitle(@NonNull String s) {
        getBinding().tvTitle.setText(s);
    }

    @Override
    public boolean isValid() {
        // The non-short-circuit & runs all three checks even when the BIC check has already
        // failed; with &&, a false BIC would skip the other two.
        return getRcptBankBicViewProcessor().isValid() & getRcptBankNameViewProcessor().isValid() &
                getRcptAccountViewProcessor().isValid();
    }
}
