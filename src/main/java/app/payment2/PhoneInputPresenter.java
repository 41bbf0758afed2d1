/*
 * Presents the recipient SBP phone field. bind attaches a PhoneFormatter and a focus listener to
 * the view, and isValid checks the stored number and reports problems through the field's hint.
 * All reads and writes go to the transaction model's recipient SBP number.
 */
package app.payment2;

import app.ui.textinput.PhoneFormatter;

import app.resource.ids.ResourceIds;

import kotlin.Unit;

import app.util.ConstantsLookup;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import app.model.ModelHolder;

public final class PhoneInputPresenter extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_PHONE_LENGTH = 8;
    private final Context context;

    public PhoneInputPresenter(ModelHolder modelHolder, Context ctx) {
        super(modelHolder);
        this.context = ctx;
    }

    // Prefills the country code on focus and clears a bare prefix when focus leaves
    private static Unit onFocusChanged(final PhoneInputPresenter presenter, EditText editText, View view, boolean hasFocus) {
        // Entering an empty field seeds "7" into the model; entering a field that already has text
        // changes nothing.
        if (hasFocus) {
            Editable text = editText.getText();
            if (text == null || StringsKt.isBlank(text)) {
                presenter.getTransactionModel().getRcptSbpNumber().setText("7");
                return Unit.INSTANCE;
            }
        }

        // Only text exactly equal to "+7 (" is cleared on leaving; a partly typed number such as
        // "+7 (912" is kept.
        if (!hasFocus && editText.getText().toString().equals("+7 (")) {
            presenter.getTransactionModel().getRcptSbpNumber().setText("");
        }

        return Unit.INSTANCE;
    }

    @Override
    public boolean isValid() {
        String phone = this.getTransactionModel().getRcptSbpNumber().getDisplayText();
        boolean valid = false;
        // A null or blank number sets the empty-phone message. Otherwise the normalized number
        // must be exactly 11 characters long, and any other length sets the invalid-phone message
        // and returns false.
        if (phone != null && !StringsKt.isBlank(phone)) {
            if (ConstantsLookup.normalize(this.getTransactionModel().getRcptSbpNumber().getDisplayText()).length() == 11) {
                valid = true;
            } else {
                this.getTransactionModel().getRcptSbpNumber().setHint(this.context.getString(ResourceIds.invalidPhoneError));
            }
        } else {
            this.getTransactionModel().getRcptSbpNumber().setHint(this.context.getString(ResourceIds.emptyPhoneError));
        }

        return valid;
    }

    public final void bind(EditFieldView view) {
        (new PhoneFormatter()).attach(view);
        view.addFocusChangeListener((editText, focusedView, hasFocus) -> onFocusChanged(this, editText, focusedView, (boolean) hasFocus));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
