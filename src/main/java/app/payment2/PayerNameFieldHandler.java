package app.payment2;

import com.google.android.material.textfield.TextInputEditText;

import Xt.C_2;

import app.accounts.PayerNameResolver;

import ku.p_2;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

public final class PayerNameFieldHandler extends BaseFieldPresenter {

    private final PayerNameResolver payerNameController;

    public PayerNameFieldHandler(final ModelHolder modelHolder, final PayerNameResolver payerNameController) {
        super(modelHolder);
        p_2.f(modelHolder, "modelHolder");
        p_2.f(payerNameController, "payerNameController");
        this.payerNameController = payerNameController;
    }

    /**
     * Focus follows isBankCorrOrExcludedAccount. Whenever the field ends up unfocused, the
     * resolver subscribes to accounts again.
     */
    private void syncFromController() {
        getPreparedAccount().setFocused(payerNameController.isBankCorrOrExcludedAccount());
        if (!getPreparedAccount().isFocused()) {
            payerNameController.subscribeToAccounts();
        }
    }

    private void observeController() {
        // Focus is re-evaluated on every payer account change.
        getTransactionModel().getPayerAccountField().addValueChangedListener((l, z) -> {
            p_2.f(l, "<unused var>");
            syncFromController();
            return C_2.a;
        });
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPayerNameField();
    }

    public final void bindView(final TextInputEditText view) {
        // A null view skips the input restrictions but still syncs and observes. Each bindView
        // call adds another listener.
        if (view != null) {
            applyInputRestrictions(getPreparedAccount().getCurrentState(), view);
        }
        syncFromController();
        observeController();
    }
}
