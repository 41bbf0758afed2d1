package app.onlineconversion;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.accounts.CreditAccountHandler;
import app.accounts.DepositAccountHandler;
import app.accounts.SettlementAccountHandler;
import app.binding.FragmentOnlineCurConvertWithoutRateBinding;
import app.payment2.AlternatePayerNamePresenter;
import app.payment2.ConversionBankFieldPresenter;
import app.payment2.CurrencyConvertDateField;
import app.payment2.SignSaveStep;
import app.wizard.WizardComponent;

import fragments.WizardStepFragment;

import input.widget.AccountSelectAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import processors.AccountSelectPresenter;
import processors.AmountField;

import ui.screens.documents.DocumentViewScreen;

import wizard.WizardOwner;

/**
 * The currency conversion without an online rate (the one step of DocumentWizard, shown by
 * DocumentViewScreen): the bank, the sale and purchase accounts and amounts, the fee account and the
 * execution date, then Save or Sign. The same field presenters as the online conversion's
 * (OnlineCurrencyConversionFragment) write the wizard's document; the account fields pick from the
 * client's accounts; Save and Sign go to the wizard (SignSaveStep), which saves or signs the document
 * through the document repositories. The public fields are set by
 * WizardComponent.onlineConversionComponent() before onViewCreated.
 */
public final class OnlineConversionFragment extends WizardStepFragment<FragmentOnlineCurConvertWithoutRateBinding> {
    public WizardOwner wizardOwner;
    public ConversionBankFieldPresenter childBankViewProcessor;
    public AlternatePayerNamePresenter saleAccountViewProcessor;
    public AlternatePayerNamePresenter purchaseAccountViewProcessor;
    public AmountField saleAmountViewProcessor;
    public AmountField purchaseAmountViewProcessor;
    public AccountSelectPresenter feeAccountViewProcessor;
    public CurrencyConvertDateField dateViewProcessor;
    public SettlementAccountHandler accountFromController;
    public CreditAccountHandler accountToController;
    public DepositAccountHandler accountFeeController;
    public SignSaveStep actionButtonsViewProcessor;
    private DocumentViewScreen wizardStep;

    public OnlineConversionFragment() {
        super(FragmentOnlineCurConvertWithoutRateBinding::inflate);
    }

    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.onlineConversionComponent().inject(this);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }

    @Override
    public String[] getFieldKeys() {
        return new String[]{"SALE_ACCOUNT", "SALE_AMOUNT", "PURCHASE_ACCOUNT", "PURCHASE_AMOUNT", "COMMISSION_ACCOUNT", "EXECUTE_DATE"};
    }

    /**
     * Every check runs (non-short-circuit &); of the two amounts one is enough, the bank computes the
     * other.
     */
    @Override
    public boolean isValid() {
        return childBankViewProcessor.isValid() & saleAccountViewProcessor.isValid() & purchaseAccountViewProcessor.isValid()
                & dateViewProcessor.isValid() & (saleAmountViewProcessor.isValid() || purchaseAmountViewProcessor.isValid());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.wizardStep = (DocumentViewScreen) wizardOwner.getStep(Reflection.getOrCreateKotlinClass(DocumentViewScreen.class));
        this.wizardStep.attach(this);
        FragmentOnlineCurConvertWithoutRateBinding binding = getBinding();
        childBankViewProcessor.setupView(binding.efFromBank);
        // true: the purchase side, false: the sale side (as in the online conversion).
        purchaseAccountViewProcessor.bindView(binding.efToAccount, true);
        saleAccountViewProcessor.bindView(binding.efFromAccount, false);
        feeAccountViewProcessor.bindView(binding.efFromFeeAccount);
        dateViewProcessor.bind(binding.efDateDoc);
        saleAmountViewProcessor.bind(binding.efSaleAmount, true);
        purchaseAmountViewProcessor.bind(binding.efPurchaseAmount, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        binding.efFromAccount.addAction(new AccountSelectAction(fragmentManager, accountFromController));
        binding.efToAccount.addAction(new AccountSelectAction(fragmentManager, accountToController));
        binding.efFromFeeAccount.addAction(new AccountSelectAction(fragmentManager, accountFeeController));
        // The only step: Save and Sign go to the wizard; there is no Next.
        actionButtonsViewProcessor.bindWizardStep(wizardStep, binding.btnSave, binding.btnSign, null);
    }

}
