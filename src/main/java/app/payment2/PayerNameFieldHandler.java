/*
 * Couples the payer name field to the payer account field through PayerNameResolver. Whenever the
 * payer account changes, the resolver decides whether the name field is focused. When it is not
 * focused, the resolver is asked to subscribe to accounts.
 */
package app.payment2;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

import app.accounts.PayerNameResolver;

import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

public final class PayerNameFieldHandler extends BaseFieldPresenter {

    private final PayerNameResolver payerNameController;

    public PayerNameFieldHandler(final ModelHolder modelHolder, final PayerNameResolver payerNameController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(payerNameController, "payerNameController");
        this.payerNameController = payerNameController;
    }

    /**
     * The focus flag is set from the resolver and then read back from the field, so
     * subscribeToAccounts runs only when the field ends up unfocused.
     */
    private void syncFromController() {
        getPreparedAccount().setFocused(payerNameController.isBankCorrOrExcludedAccount());
        if (!getPreparedAccount().isFocused()) {
            payerNameController.subscribeToAccounts();
        }
    }

    private void observeController() {
        getTransactionModel().getPayerAccountField().addValueChangedListener((l, z) -> {
            Intrinsics.checkNotNullParameter(l, "<unused var>");
            syncFromController();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPayerNameField();
    }

    /**
     * The view may be null: restrictions are then skipped, but the first sync and the listener
     * registration still happen.
     */
    public final void bindView(final TextInputEditText view) {
        if (view != null) {
            applyInputRestrictions(getPreparedAccount().getCurrentState(), view);
        }
        syncFromController();
        observeController();
    }
}
