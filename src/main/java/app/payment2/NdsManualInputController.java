/*
 * Handles manual entry of the NDS rate in a payment document. bindView decides whether manual
 * entry applies and shows the stored rate. When manual entry applies, it wires focus and text
 * listeners that keep the field, the document's nds and ndsRate fields and a placeholder in step.
 * It also adds one nds listener per document, which either recomputes amounts through
 * NdsAmountField or reloads the view. The last bound view and document are kept in fields that
 * those listeners read.
 */
package app.payment2;

import app.accounts.NdsAmountField;
import app.binding2.ViewExtensions;
import app.payment.type.PaymentTransferType;
import app.platform.ResourceStrings;
import app.profile.SystemProperties;
import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.model.ModelHolder;

import payment.document2.PaymentDocument;

import app.util.ConstantsLookup;

public final class NdsManualInputController extends BaseFieldPresenter {
    private final NdsAmountField paymentDetailsController;
    private final SystemProperties clientProperties;
    private final ResourceStrings resourceManager2;
    /**
     * Document that already carries this controller's nds text listener. It is compared on each
     * bind, so one document gets that listener only once.
     */
    private PaymentDocument ndsListenerDocument;
    /**
     * View the nds listener updates. It is set to null when the latest bind is not manual, which
     * makes the listener do nothing without removing it.
     */
    private EditFieldView ndsListenerView;

    public static final int DEFAULT_LENGTH = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public NdsManualInputController(
            ModelHolder modelHolder,
            NdsAmountField paymentDetailsController,
            SystemProperties clientProperties,
            ResourceStrings resourceManager2
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(resourceManager2, "rm");

        this.paymentDetailsController = paymentDetailsController;
        this.clientProperties = clientProperties;
        this.resourceManager2 = resourceManager2;
    }

    public final void bindView(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");

        PaymentTransferType[] types = new PaymentTransferType[]{PaymentTransferType.SBP_QR, PaymentTransferType.SBP_B2B_QR_CODE_REG};
        boolean typemanual;
        // Manual entry needs two things: a getAnalytics() value among the two SBP QR transfer
        // types, and the NDS.MANUAL_INPUT.ENABLE property. Boolean.parseBoolean gives false for
        // null or for anything other than "true", ignoring case.
        if (CollectionsKt.listOf(types).contains(this.getAnalytics())) {
            String property = clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE");
            typemanual = Boolean.parseBoolean(property);
        } else {
            typemanual = false;
        }

        ViewExtensions.setActive(editFieldView, typemanual);
        loadNdsValue(editFieldView);
        this.ndsListenerView = typemanual ? editFieldView : null;

        getTransactionModel().getNds().setFocused(typemanual);
        getTransactionModel().getNdsRate().setFocused(typemanual);

        if (typemanual) {
            bindManualInput(getTransactionModel(), editFieldView);
            if (this.ndsListenerDocument != getTransactionModel()) {
                this.ndsListenerDocument = getTransactionModel();
                // The listener reads ndsListenerView when it fires, not the view bound now, so it
                // follows the most recent bind. User edits recompute the amounts, and programmatic
                // changes are copied back into the view.
                getTransactionModel().getNds().addTextListener((text, isUserInput) -> {
                    Intrinsics.checkNotNullParameter(text, "<unused var>");

                    EditFieldView view = this.ndsListenerView;
                    if (view == null) {
                        return Unit.INSTANCE;
                    }
                    if (isUserInput) {
                        this.paymentDetailsController.updateNdsAmounts();
                    } else {
                        loadNdsValue(view);
                    }

                    return Unit.INSTANCE;
                });
            }
        }

        return;
    }

    private final void bindManualInput(PaymentDocument paymentDocument, EditFieldView editFieldView) {
        loadNdsValue(editFieldView);

        // Guards against reacting to text that this listener sets itself
        Ref.BooleanRef changeFlag = new Ref.BooleanRef();
        String defaultText = this.resourceManager2.getStringById(ResourceIds2.ndsPlaceholder);

        // Removes the placeholder when the field gains focus and puts it back when the field loses
        // focus while empty, so the placeholder is not edited as if it were typed text.
        editFieldView.addFocusChangeListener((editText, focusedView, focused) -> {
            if (focused && Intrinsics.areEqual(editFieldView.getText(), defaultText)) {
                editText.setText(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
            }
            if (!focused && editFieldView.getText().isEmpty()) {
                editText.setText(defaultText);
            }

            return Unit.INSTANCE;
        });

        // Android calls this listener again from inside editText.setText. changeFlag is true only
        // during those nested calls, which clear it and return, and the outer call resets it on
        // every exit.
        editFieldView.addOnTextChangedListener((editText, charSequence, start, before, count) -> {
            Intrinsics.checkNotNullParameter(editText, "editText");
            Intrinsics.checkNotNullParameter(charSequence, "nds");

            if (changeFlag.element) {
                changeFlag.element = false;
            } else if (Intrinsics.areEqual(charSequence.toString(), defaultText)) {
                // The placeholder itself is never written to the document.
                changeFlag.element = true;
            } else if (charSequence.length() == 0) {
                changeFlag.element = true;
                paymentDocument.getNds().setTextFromUser(defaultText);
                paymentDocument.getNdsRate().setTextFromUser(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
            } else if (charSequence.length() > 2) {
                changeFlag.element = true;
                String displayText = paymentDocument.getNdsRate().getDisplayText();
                editText.setText(displayText);
                editText.setSelection(displayText.length());
            } else {
                changeFlag.element = true;
                // A two-character entry with a leading zero loses the zero: "05" gives nds "5%",
                // rate "5" and field text "5". Otherwise "12" gives nds "12%" and rate "12".
                if (charSequence.length() > 1 && StringsKt.first(charSequence) == '0') {
                    CharSequence subSequence = charSequence.subSequence(1, charSequence.length());
                    paymentDocument.getNds().setTextFromUser(subSequence + "%");
                    paymentDocument.getNdsRate().setTextFromUser(subSequence.toString());
                    editText.setText(subSequence.toString());
                    editText.setSelection(StringsKt.getLastIndex(subSequence));
                    editFieldView.getEditText().setSelection(subSequence.length());
                } else {
                    paymentDocument.getNds().setTextFromUser(charSequence + "%");
                    paymentDocument.getNdsRate().setTextFromUser(charSequence.toString());
                }
            }
            changeFlag.element = false;
            return Unit.INSTANCE;
        });
    }

    private final void loadNdsValue(EditFieldView editFieldView) {
        // Strips every percent sign, so "20%" becomes "20". The result is written only when
        // ConstantsLookup.isKnown accepts it; otherwise the view is left unchanged.
        String ndsValue = StringsKt.replace(this.getTransactionModel().getNds().getText(), "%",
                "", false);

        if (ConstantsLookup.isKnown(ndsValue)) {
            editFieldView.setText(ndsValue);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
