/*
 * Drives the credit contract input: it decides whether the contract view is shown, keeps the
 * contract number, date and credit line id fields of the shared transaction model consistent, and
 * writes a one-line summary into the bound EditFieldView. bindView is called first: it stores the
 * view, then seeds or clears the fields based on the DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE
 * property and the credit contract flag field, and then starts listening to that flag.
 * setContractInfo writes a chosen contract into the model. Every path ends in updateContractText,
 * which reads the model fields back.
 */
package app.payment2;

import kotlin.Unit;

import android.content.Context;

import app.profile.SystemProperties;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

public final class CreditContractFieldHandler extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_LENGTH = 8;

    private final Context context;
    private final SystemProperties systemProperties;

    /**
     * Null until bindView runs; updateContractText skips setText while it is null, so the model
     * can be updated before a view is attached.
     */
    private EditFieldView contractInfoView;

    public CreditContractFieldHandler(final ModelHolder modelHolder, final Context context, final SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.context = context;
        this.systemProperties = systemProperties;
    }

    /**
     * Read on every call rather than cached. Boolean.parseBoolean gives true only for "true" in
     * any letter case, and false for null or any other text.
     */
    private boolean isContractEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE"));
    }

    /**
     * The marker "new" takes precedence and shows the new-contract string. Otherwise an empty
     * number is replaced by the no-number string. A non-empty date is combined through the
     * creditContractNumberWithDate format. For example, number "A12" with date "" shows "A12",
     * while "A12" with a date passes both values as format arguments.
     */
    private void updateContractText(final String contractNumber, final String contractDate) {
        final String text;
        if (Intrinsics.areEqual(contractNumber, "new")) {
            text = context.getString(ResourceIds2.creditContractNew);
        } else {
            if (contractDate.length() == 0) {
                final String label = contractNumber.length() == 0
                        ? context.getString(ResourceIds2.creditContractNoNumber)
                        : contractNumber;

                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                text = label;
            } else {
                final int resId = ResourceIds2.creditContractNumberWithDate;
                final String label = contractNumber.length() == 0
                        ? context.getString(ResourceIds2.creditContractNoNumber)
                        : contractNumber;
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                text = context.getString(resId, label, contractDate);
            }
        }

        Intrinsics.checkNotNull(text);

        //noinspection SetTextI18n
        if (contractInfoView != null) {
            contractInfoView.setText(text);
        }
    }

    /**
     * When the property is enabled, each flag change shows the view only if the new value equals
     * "1" and redraws the summary. When it is disabled, the listener changes nothing, so
     * visibility stays as bindView left it.
     */
    private void observeContractInfo() {
        getTransactionModel().getCreditContractFlagField().addValueChangedListener((newValue, z) -> {
            Intrinsics.checkNotNullParameter(newValue, "newValue");
            if (isContractEnabled()) {
                EditFieldView editFieldView = contractInfoView;
                if (editFieldView != null) {
                    ViewExtensions.setVisible(editFieldView, Intrinsics.areEqual(newValue, "1"));
                }

                updateContractText(
                        getTransactionModel().getCreditContractNumberField().getDisplayText(),
                        getTransactionModel().getCreditContractDateField().getDisplayText()
                );
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getCreditContractNumberField();
    }

    /**
     * When enabled and the flag holds, an empty number becomes the marker "new" so the summary
     * reads as a new contract. Otherwise all three contract fields are emptied and the view is
     * hidden. The summary is drawn from the values just set, and only then is the flag listener
     * registered.
     */
    public final void bindView(final EditFieldView efContractInfo) {
        Intrinsics.checkNotNullParameter(efContractInfo, "efContractInfo");
        this.contractInfoView = efContractInfo;

        if (isContractEnabled() && ObservableBindingsKt.isOneValue( getTransactionModel().getCreditContractFlagField())) {
            final InputFieldViewModel field = getTransactionModel().getCreditContractNumberField();
            final String value = getTransactionModel().getCreditContractNumberField().getDisplayText();
            field.setText(value.length() == 0 ? "new" : value);
            ViewExtensions.setVisible(efContractInfo, true);
        } else {
            getTransactionModel().getCreditContractNumberField().setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            getTransactionModel().getCreditLineIdField().setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            getTransactionModel().getCreditContractDateField().setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            ViewExtensions.setVisible(efContractInfo, false);
        }

        updateContractText(
                getTransactionModel().getCreditContractNumberField().getDisplayText(),
                getTransactionModel().getCreditContractDateField().getDisplayText()
        );
        observeContractInfo();
    }

    /**
     * With isNew the passed values are ignored: the number becomes "new" and the date and credit
     * line id are emptied. This method neither checks the enable property nor changes visibility.
     */
    public final void setContractInfo(final String creditContractNumber, final String creditContractDate, final String creditLineId, final boolean isNew) {
        Intrinsics.checkNotNullParameter(creditContractNumber, "creditContractNumber");
        Intrinsics.checkNotNullParameter(creditContractDate, "creditContractDate");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");

        if (isNew) {
            getTransactionModel().getCreditContractNumberField().setText("new");
            getTransactionModel().getCreditContractDateField().setText("");
            getTransactionModel().getCreditLineIdField().setText("");
        } else {
            getTransactionModel().getCreditContractNumberField().setText(creditContractNumber);
            getTransactionModel().getCreditContractDateField().setText(creditContractDate);
            getTransactionModel().getCreditLineIdField().setText(creditLineId);
        }

        updateContractText(
                getTransactionModel().getCreditContractNumberField().getDisplayText(),
                getTransactionModel().getCreditContractDateField().getDisplayText()
        );
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }
    }
}
