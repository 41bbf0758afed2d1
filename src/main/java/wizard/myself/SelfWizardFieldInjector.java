/*
 * Sets the eleven public dependency fields of SelfWizardMySelfFragment, one static method per
 * field, each assigning its argument directly with no null check or other work. The fragment reads
 * every one of these fields through getters that throw UninitializedPropertyAccessException while
 * the field is null. Its onViewCreated calls all eleven getters, so each setter must have run with
 * a non-null value before the view is created.
 */
package wizard.myself;

import wizard.WizardOwner;

import app.payment2.AccountSelectionPresenter;
import app.payment2.ClientCommentsField;
import app.payment2.DocumentsPresenter;
import app.payment2.InvestmentPaymentPresenter;
import app.payment2.SelfPayerAccountPresenter;
import app.payment2.SignSaveStep;
import app.payment2.SwapButtonPresenter;
import app.payment2.WithdrawAllFundsPresenter;

import app.accounts.InvestmentAccountHandler;
import app.accounts.SbpQrAccountHandler;

public final class SelfWizardFieldInjector {
    /**
     * The amount presenter is bound to the amount field and to both the save and sign buttons.
     */
    public static final void setAmountViewProcessor(SelfWizardMySelfFragment target, InvestmentPaymentPresenter AmountViewProcessor) {
        target.amountViewProcessor = AmountViewProcessor;
    }

    public static final void setAttachmentListViewProcessor(SelfWizardMySelfFragment target, DocumentsPresenter AttachmentListViewProcessor) {
        target.attachmentListViewProcessor = AttachmentListViewProcessor;
    }

    public static final void setButtonsViewProcessor(SelfWizardMySelfFragment target, SignSaveStep ButtonsViewProcessor) {
        target.buttonsViewProcessor = ButtonsViewProcessor;
    }

    public static final void setClientCommentViewProcessor(SelfWizardMySelfFragment target, ClientCommentsField ClientCommentViewProcessor) {
        target.clientCommentViewProcessor = ClientCommentViewProcessor;
    }

    /**
     * The payer controller goes into the AccountSelectAction attached to the payer account field
     * in onViewCreated.
     */
    public static final void setPayerAccountController(SelfWizardMySelfFragment target, SbpQrAccountHandler PayerAccountController) {
        target.payerAccountController = PayerAccountController;
    }

    /**
     * Likewise, the recipient controller backs the AccountSelectAction on the recipient account
     * field.
     */
    public static final void setRecipientAccountController(SelfWizardMySelfFragment target, InvestmentAccountHandler RecipientAccountController) {
        target.recipientAccountController = RecipientAccountController;
    }

    public static final void setSelfPayerAccountViewProcessor(SelfWizardMySelfFragment target, SelfPayerAccountPresenter SelfPayerAccountViewProcessor) {
        target.selfPayerAccountViewProcessor = SelfPayerAccountViewProcessor;
    }

    public static final void setSelfRecipientAccountViewProcessor(SelfWizardMySelfFragment target, AccountSelectionPresenter SelfRecipientAccountViewProcessor) {
        target.selfRecipientAccountViewProcessor = SelfRecipientAccountViewProcessor;
    }

    public static final void setSwapAccountsViewProcessor(SelfWizardMySelfFragment target, SwapButtonPresenter SwapAccountsViewProcessor) {
        target.swapAccountsViewProcessor = SwapAccountsViewProcessor;
    }

    public static final void setWithdrawAllFundsViewProcessor(SelfWizardMySelfFragment target, WithdrawAllFundsPresenter WithdrawAllFundsViewProcessor) {
        target.withdrawAllFundsViewProcessor = WithdrawAllFundsViewProcessor;
    }

    /**
     * The owner supplies both the InfoScreen step, found by class in onViewCreated, and the view
     * model bound to the layout.
     */
    public static final void setWizardOwner(SelfWizardMySelfFragment target, WizardOwner wizardOwner) {
        target.wizardOwner = wizardOwner;
    }
}
