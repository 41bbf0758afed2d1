/*
 * Ties a switch to the transaction's third-party tax flag and keeps the related INN, KPP and
 * number fields consistent. bind sets the switch from isOwnTransfer, attaches its listener, starts
 * the KPP text listener and the INN stream, and posts the initial KPP visibility event. Toggling
 * writes "1" or "0" to the flag and posts Show or Hide through the navigator. While isOwnTransfer
 * holds, INN and KPP changes are copied into the payer INN and number fields.
 */
package app.payment2;

import app.payment2.KppVisibilityEvent;

import app.payment.type.PaymentTransferType;

import kotlin.Unit;

import app.util.ConstantsLookup;

import app.rx.FlowUtils;

import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.util.KppChecker;

import app.binding2.ObservableBindingsKt;
import app.binding2.TransferAbstractKt;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import app.document.TaxPaymentKinds;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class SwitchPresenter extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    /**
     * Transfer types checked against getAnalytics; only for these does an INN change also adjust
     * the KPP field and the number field.
     */
    private static final PaymentTransferType[] KPP_REQUIRED_TYPES;

    public SwitchPresenter(ModelHolder modelHolder) {
        super(modelHolder);
    }

    private void updateSwitchState(final boolean isChecked) {
        this.getNavigator().postEvent(isChecked ? new KppVisibilityEvent.Show(null, 1, null) : new KppVisibilityEvent.Hide(null, 1, null));
    }

    private void bindSwitchListener(SwitchMaterial view) {
        view.setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged(this, button, isChecked));
    }

    private void observeKpp() {
        io.reactivex.Observable innChanges = ObservableBindingsKt.observeChanges(this.getTransactionModel().getThirdPartyInn());
        Function1 newValue = NewValueProperty.INSTANCE;
        // startWith emits the current INN first, so onInnChanged runs once at bind time before any
        // edit.
        io.reactivex.Observable innValues = innChanges.map(o -> (String) newValue.invoke(o)).startWith(this.getTransactionModel().getThirdPartyInn().getDisplayText());
        io.reactivex.Observable kppFlow = FlowUtils.shareState(innValues);
        io.reactivex.disposables.Disposable disposable = kppFlow.subscribe(o -> onInnChanged(this, (String) o));
        this.addDisposable(disposable);
    }

    private void observeKppChanges() {
        this.getTransactionModel().getThirdPartyKpp().addTextListener((newKpp, changedByUser) -> onKppChanged(this, newKpp, (boolean) changedByUser));
    }

    private static Unit onKppChanged(SwitchPresenter presenter, String newKpp, boolean changedByUser) {
        // While isOwnTransfer holds, every KPP text change, whether made by the user or not, is
        // mirrored into the number field.
        if (TransferAbstractKt.isOwnTransfer(presenter.getTransactionModel())) {
            presenter.getTransactionModel().getRcptSbpNumberField().setText(newKpp);
        }

        return Unit.INSTANCE;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return this.getTransactionModel().getIsTaxForThirdParty();
    }

    @Override
    public boolean isValid() {
        // The switch has no invalid state, so this presenter never blocks validation.
        return true;
    }

    public final void bind(SwitchMaterial material) {
        boolean isOwnTransfer = TransferAbstractKt.isOwnTransfer(this.getTransactionModel());
        // setChecked runs before the listener is attached, so the initial state does not trigger
        // onSwitchChanged; updateSwitchState at the end posts the visibility event for it instead.
        material.setChecked(isOwnTransfer);
        this.bindSwitchListener(material);
        this.observeKppChanges();
        this.observeKpp();
        this.updateSwitchState(isOwnTransfer);
    }

    private static void onSwitchChanged(SwitchPresenter presenter, CompoundButton button, boolean isChecked) {
        presenter.getTransactionModel().getIsTaxForThirdParty().setText(isChecked ? "1" : "0");
        presenter.updateSwitchState(isChecked);
        // Checking clears the number field and payer INN. Unchecking refills payer INN from the
        // client's own INN only for charge creators in TaxPaymentKinds.
        if (isChecked) {
            InputFieldViewModel field = presenter.getTransactionModel().getRcptSbpNumberField();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            field.setText(ConstantsLookup.toCode(stringCompanion));
            presenter.getTransactionModel().getPayerInn().setText(ConstantsLookup.toCode(stringCompanion));
        } else if (TaxPaymentKinds.Companion.getCodes().contains(presenter.getTransactionModel().getChargeCreator().getDisplayText())) {
            presenter.getTransactionModel().getPayerInn().setText(presenter.getAccountsState().getFillRules().getAutoFillValue());
        }

    }

    /**
     * kpp receives the new third-party INN value from observeKpp; it is copied into payer INN and
     * passed to KppChecker.
     */
    private static void onInnChanged(SwitchPresenter presenter, String kpp) {
        if (TransferAbstractKt.isOwnTransfer(presenter.getTransactionModel())) {
            presenter.getTransactionModel().getPayerInn().setText(kpp);
            if (ArraysKt.contains(KPP_REQUIRED_TYPES, presenter.getAnalytics())) {
                boolean kppNotRequired = KppChecker.INSTANCE.isKppNotRequired(kpp);
                String zero = "0";
                // When KppChecker reports that no KPP is needed, the KPP is cleared and locked and
                // the number field gets "0".
                if (kppNotRequired) {
                    presenter.getTransactionModel().getThirdPartyKpp().setText("");
                    presenter.getTransactionModel().getThirdPartyKpp().setEnabled(false);
                    presenter.getTransactionModel().getRcptSbpNumberField().setText("0");
                } else {
                    // Otherwise, charge creator "24" or "13" locks the KPP and sets the number
                    // field to "0"; any other creator, such as "01", unlocks the KPP and sets the
                    // number field to an empty string.
                    boolean isOkmto = CollectionsKt.listOf(new String[]{"24", "13"}).contains(presenter.getTransactionModel().getChargeCreator().getDisplayText());
                    presenter.getTransactionModel().getThirdPartyKpp().setEnabled(!isOkmto);
                    presenter.getTransactionModel().getRcptSbpNumberField().setText(!isOkmto ? "" : zero);
                }
            }
        }

    }

    static {
        KPP_REQUIRED_TYPES = new PaymentTransferType[]{PaymentTransferType.TO_BUDGET, PaymentTransferType.TO_TAX};
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
