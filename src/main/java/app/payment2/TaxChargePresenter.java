/*
 * Presenter for the charge period field of tax and customs transfers. For tax transfers,
 * bindTaxView ties the field to the charge creator: only creator "02" leaves it editable, and any
 * other code forces it to "0". A text listener on the creator field re-applies this rule on every
 * change. For customs transfers, isValid also requires exactly eight characters that are not all
 * zeros; other transfer types get only the base validation.
 */
package app.payment2;

import app.model.ModelHolder;
import app.inputfield.InputFieldViewModel;
import app.payment.type.PaymentTransferType;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaxChargePresenter extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);

    /**
     * Guards against adding the creator listener a second time when bindTaxView runs again on the
     * same presenter.
     */
    private boolean chargeCreatorListenerBound;

    public TaxChargePresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    // Only creator "02" lets the user enter the value; otherwise it is fixed to "0"
    private final void applyChargeCreator(String creator) {
        // setFocused receives the same flag that decides whether the value is forced.
        boolean enabled = Intrinsics.areEqual(creator, "02");
        getTransactionModel().getChargePeriod().setFocused(enabled);

        if (!enabled) {
            getTransactionModel().getChargePeriod().setText("0");
        } else if (Intrinsics.areEqual(getTransactionModel().getChargePeriod().getDisplayText(), "0")) {
            getTransactionModel().getChargePeriod().setText("");
        }
    }

    private final void bindChargeCreatorListener() {
        if (chargeCreatorListenerBound) {
            return;
        }
        chargeCreatorListenerBound = true;
        // The listener fires on every creator change, whether from the user or from code; fromUser
        // is not consulted.
        getTransactionModel().getChargeCreator().addTextListener((creatorCodeValue, fromUser) -> {
            Intrinsics.checkNotNullParameter(creatorCodeValue, "chargeCreator");
            applyChargeCreator(creatorCodeValue);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getChargePeriod();
    }

    @Override
    public boolean isValid() {
        if (getAnalytics() != PaymentTransferType.TO_CUSTOMS) {
            return super.isValid();
        }

        // Example: "12345678" passes, while "00000000" and "1234" fail, provided the base checks
        // pass.
        String value = getTransactionModel().getChargePeriod().getDisplayText();
        return super.isValid()
                && value.length() == 8
                && !Intrinsics.areEqual(value, "00000000");
    }

    public final void bindTaxView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        applyInputRestrictions(
                getTransactionModel().getChargePeriod().getCurrentState(),
                view.getEditText()
        );

        // Only tax transfers tie this field to the creator. The current creator is applied at
        // once, and the listener keeps the field in step afterwards. The listener is added only
        // once.
        if (getAnalytics() == PaymentTransferType.TO_TAX) {
            applyChargeCreator(getTransactionModel().getChargeCreator().getDisplayText());
            bindChargeCreatorListener();
        }
    }

    /** bindTaxView under the name the step fragments call. */
    public final void bind(EditFieldView view) {
        bindTaxView(view);
    }

    /**
     * Has no members beyond its constructors; the public one takes a marker argument and delegates
     * to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
