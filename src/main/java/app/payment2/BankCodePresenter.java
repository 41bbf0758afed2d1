/*
 * Presents a bank code field and an optional icon whose visibility depends on the document's code
 * purpose. bind applies input restrictions for the current code purpose once and sets the icon's
 * visibility. It then keeps that visibility in sync by subscribing to code purpose changes, and
 * registers the subscription with the presenter's disposables. setCode writes into the same code
 * purpose field that the subscription watches.
 */
package app.payment2;

import app.rx.FlowUtils;

import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;

import payment.document2.PaymentDocument;

import app.field.FieldChange;

import app.model.ModelHolder;
import kotlin.collections.ArraysKt;

public final class BankCodePresenter extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    /**
     * The icon shows only when the code purpose display text equals one of these exactly; for
     * example "3" shows it, while "2" or "03" hides it.
     */
    private static final String[] HCS_ALLOWED_TYPES = new String[]{"1", "3", "4", "5"};

    public BankCodePresenter(ModelHolder modelHolder) {
        super(modelHolder);
    }

    // Bit 2 of the mask means the text view argument was omitted
    public static void bindDefault(BankCodePresenter presenter, EditFieldView view, TextView textView, int i, Object object) {
        if ((i & 2) != 0) {
            textView = null;
        }

        presenter.bind(view, textView);
    }

    /**
     * The change payload is ignored; visibility is recomputed from the model's current code
     * purpose.
     */
    private static void onCodePurposeChanged(TextView icon, BankCodePresenter presenter, FieldChange change) {
        if (icon != null) {
            ViewExtensions.setVisible(icon, presenter.isAllowedType(presenter.getTransactionModel()));
        }
    }

    private boolean isAllowedType(PaymentDocument transactionModel) {
        return ArraysKt.contains(HCS_ALLOWED_TYPES, transactionModel.getCodePurpose().getDisplayText());
    }

    public final void bind(EditFieldView editField, final TextView icon) {
        // Restrictions use the state at bind time and are not reapplied when the code purpose
        // later changes.
        applyInputRestrictions(this.getTransactionModel().getCodePurpose().getCurrentState(), editField.getEditText());
        if (icon != null) {
            ViewExtensions.setVisible(icon, this.isAllowedType(this.getTransactionModel()));
        }

        io.reactivex.Observable codePurposeChanges = FlowUtils.shareState(ObservableBindingsKt.observeChanges(this.getTransactionModel().getCodePurpose()));
        io.reactivex.disposables.Disposable disposable = codePurposeChanges.subscribe(o -> onCodePurposeChanged(icon, this, (FieldChange) o), e -> {
            // errors are ignored
        });
        this.addDisposable(disposable);
    }

    public final void setCode(String code) {
        this.getTransactionModel().getCodePurpose().setText(code);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
