/*
 * Drives one wizard step whose layout holds payer and recipient account fields, an amount field, a
 * withdraw-all checkbox with warning text, a swap button, save and sign buttons, a client comment
 * field and an attachment container. Its presenters and controllers arrive as public fields, set
 * from outside before the view is created, and are read through getters that throw while a field
 * is still null. When the view is created, it finds the InfoScreen step through the wizard owner,
 * attaches itself, binds the owner's view model to the layout and then hands each view to its
 * presenter. isValid combines the checks of the amount, payer and recipient presenters.
 */
package wizard.myself;

import wizard.WizardOwner;

import ui.base.BaseFragment;

import app.util.ConstantsLookup;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.accounts.InvestmentAccountHandler;
import app.accounts.SbpQrAccountHandler;
import app.binding.SelfWizardMySelfStepBinding;
import app.payment2.AccountSelectionPresenter;
import app.payment2.ClientCommentsField;
import app.payment2.DocumentsPresenter;
import app.payment2.InvestmentPaymentPresenter;
import app.payment2.SelfPayerAccountPresenter;
import app.payment2.SignSaveStep;
import app.payment2.SwapButtonPresenter;
import app.payment2.WithdrawAllFundsPresenter;
import app.wizard.WizardComponent;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.AccountSelectAction;
import input.widget.HelpPopupAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.StringCompanionObject;

import ui.screens.info.InfoScreen;

public final class SelfWizardMySelfFragment extends BaseFragment<SelfWizardMySelfStepBinding> {

    /**
     * Public, like the fields below, so SelfWizardFieldInjector can assign it; it is read only
     * through getWizardOwner.
     */
    public WizardOwner wizardOwner;

    /**
     * Set in onViewCreated from the owner's findStep and reused there for the save and sign
     * buttons; null until then.
     */
    private InfoScreen wizardStep;

    public SelfPayerAccountPresenter selfPayerAccountViewProcessor;

    public AccountSelectionPresenter selfRecipientAccountViewProcessor;

    public InvestmentPaymentPresenter amountViewProcessor;

    public WithdrawAllFundsPresenter withdrawAllFundsViewProcessor;

    public SwapButtonPresenter swapAccountsViewProcessor;

    public SignSaveStep buttonsViewProcessor;

    public ClientCommentsField clientCommentViewProcessor;

    public DocumentsPresenter attachmentListViewProcessor;

    public SbpQrAccountHandler payerAccountController;

    public InvestmentAccountHandler recipientAccountController;

    public SelfWizardMySelfFragment() {
        // The shared inflater instance builds the step's binding from a LayoutInflater; the result
        // is read later through getBinding.
        super(WizardStepBindingInflater.INSTANCE);
    }

    @Override
    public String[] getFieldNames() {
        // Builds a fresh array on each call, with three keys in the order payer account, recipient
        // account, amount.
        return new String[]{"PAYER_ACCOUNT", "RCPT_ACCOUNT", "AMOUNT"};
    }

    public final InvestmentPaymentPresenter getAmountViewProcessor() {
        InvestmentPaymentPresenter investmentPaymentPresenter = this.amountViewProcessor;
        if (investmentPaymentPresenter != null) {
            return investmentPaymentPresenter;
        }
        // This call always throws, so the null return after it is never reached; the getters below
        // follow the same pattern, each naming its own field.
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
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

    public final SignSaveStep getButtonsViewProcessor() {

        SignSaveStep signSaveStep = this.buttonsViewProcessor;
        if (signSaveStep != null) {
            return signSaveStep;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buttonsViewProcessor");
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

    public final SbpQrAccountHandler getPayerAccountController() {
        SbpQrAccountHandler sbpQrAccountHandler = this.payerAccountController;
        if (sbpQrAccountHandler != null) {
            return sbpQrAccountHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final InvestmentAccountHandler getRecipientAccountController() {
        InvestmentAccountHandler investmentAccountHandler = this.recipientAccountController;
        if (investmentAccountHandler != null) {
            return investmentAccountHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recipientAccountController");
        return null;
    }

    public final SelfPayerAccountPresenter getSelfPayerAccountViewProcessor() {
        SelfPayerAccountPresenter selfPayerAccountPresenter = this.selfPayerAccountViewProcessor;
        if (selfPayerAccountPresenter != null) {
            return selfPayerAccountPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selfPayerAccountViewProcessor");
        return null;
    }

    public final AccountSelectionPresenter getSelfRecipientAccountViewProcessor() {
        AccountSelectionPresenter accountSelectionPresenter = this.selfRecipientAccountViewProcessor;
        if (accountSelectionPresenter != null) {
            return accountSelectionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selfRecipientAccountViewProcessor");
        return null;
    }

    public final SwapButtonPresenter getSwapAccountsViewProcessor() {
        SwapButtonPresenter swapButtonPresenter = this.swapAccountsViewProcessor;
        if (swapButtonPresenter != null) {
            return swapButtonPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swapAccountsViewProcessor");
        return null;
    }

    public final WithdrawAllFundsPresenter getWithdrawAllFundsViewProcessor() {
        WithdrawAllFundsPresenter withdrawAllFundsPresenter = this.withdrawAllFundsViewProcessor;
        if (withdrawAllFundsPresenter != null) {
            return withdrawAllFundsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("withdrawAllFundsViewProcessor");
        return null;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    @Override
    public void injectDependencies(WizardComponent wizardComponent) {
        // Throws if the component is null, reporting the parameter under the name component.
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        // Creates a subcomponent from the payment summary component's factory and injects this
        // fragment; any field still null afterwards makes its getter throw.
        wizardComponent.getPaymentSummaryComponent().create().inject(this);
    }

    @Override
    public boolean isValid() {
        // Uses the non-short-circuit &, so all three isValid calls run every time: if the amount
        // presenter returns false, the payer and recipient presenters are still asked, and the
        // result is false.
        return getAmountViewProcessor().isValid() & getSelfPayerAccountViewProcessor().isValid() & getSelfRecipientAccountViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Asks the owner for the step by its Kotlin class and casts the result; wizardStep is
        // assigned before the null check, so it stays null if no step is found.
        InfoScreen foundStep = (InfoScreen) getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(InfoScreen.class));
        wizardStep = foundStep;
        if (foundStep == null) {
            // Without an InfoScreen step this throws, so attach below never receives null.
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            foundStep = null;
        }
        foundStep.attach(this);

        SelfWizardMySelfStepBinding binding = getBinding();
        // The layout's data binding takes the owner's view model.
        binding.setViewModel(getWizardOwner().getViewModel());
        EditFieldView efPayerAccount = binding.efPayerAccount;

        FragmentManager childFragmentManager = getChildFragmentManager();

        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Each account field gets its own AccountSelectAction over the child fragment manager: the
        // payer field uses the payer controller, and the recipient field uses the recipient
        // controller.
        efPayerAccount.addAction(new AccountSelectAction(childFragmentManager, getPayerAccountController()));
        EditFieldView efRcptAccount = binding.efRcptAccount;

        FragmentManager childFragmentManager2 = getChildFragmentManager();

        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        efRcptAccount.addAction(new AccountSelectAction(childFragmentManager2, getRecipientAccountController()));
        // The amount field gets a help popup action whose first argument comes from
        // ConstantsLookup.
        binding.efAmount.addAction(new HelpPopupAction(ConstantsLookup.lookup(StringCompanionObject.INSTANCE), false, 2, null));

        getSelfRecipientAccountViewProcessor().bind(binding.efRcptAccount);

        getSelfPayerAccountViewProcessor().bind(binding.efPayerAccount);

        // The save and sign buttons go both to the amount presenter here and to the buttons
        // presenter below, so both presenters hold these views.
        getAmountViewProcessor().bind(
                binding.efAmount,
                binding.btnSave,
                binding.btnSign);

        getWithdrawAllFundsViewProcessor().bind(
                binding.cbWithdrawAllFunds,
                binding.tvWarningText);

        getSwapAccountsViewProcessor().bind(binding.btnSwap);

        SignSaveStep buttonsViewProcessor = getButtonsViewProcessor();
        // Reuses the step found above; the repeated null check throws in the same way if it was
        // never found.
        InfoScreen currentStep = wizardStep;

        if (currentStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            currentStep = null;
        }

        // mask 56 leaves the three trailing optional arguments at their defaults
        SignSaveStep.bind$default(buttonsViewProcessor, currentStep, binding.btnSave, binding.btnSign, null, null, null, 56, null);
        // The client comment field, and below it the attachment container, are read from
        // getBinding again, cast to this step's binding type.
        getClientCommentViewProcessor().bind(((SelfWizardMySelfStepBinding) getBinding()).efClientComment);

        DocumentsPresenter documentsPresenter = getAttachmentListViewProcessor();

        FrameLayout attachmentContainer = ((SelfWizardMySelfStepBinding) getBinding()).attachmentContainer;

        FragmentManager fragmentManager = getChildFragmentManager();

        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Passing the child fragment manager keeps any fragments the presenter adds nested inside
        // this fragment.
        documentsPresenter.bind(attachmentContainer, fragmentManager);
    }
}
