package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import payment.document2.PaymentDocument;

/**
 * Base of the data binding of tablet_form (TabletFormBinding), a budget payment's details form as
 * laid out on a tablet: its title, an input field, the charge KBK, OKATO and period, the code, the
 * third-party block, a compose view and the button. A field for each view and its variable, the
 * payment document whose fields the form edits.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ComponentThirdPartyBinding thirdPartyComponent;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final EditFieldView inputField;

    @NonNull
    public final EditFieldView chargeKbkField;

    @NonNull
    public final EditFieldView chargeOkatoField;

    @NonNull
    public final EditFieldView chargePeriodField;

    @NonNull
    public final EditFieldView codeField;

    @NonNull
    public final TextView titleText;

    @Nullable
    protected PaymentDocument document;

    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount, Button button,
                              ComponentThirdPartyBinding thirdPartyComponent, ComposeView composeView,
                              EditFieldView inputField, EditFieldView chargeKbkField, EditFieldView chargeOkatoField,
                              EditFieldView chargePeriodField, EditFieldView codeField, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.thirdPartyComponent = thirdPartyComponent;
        this.composeView = composeView;
        this.inputField = inputField;
        this.chargeKbkField = chargeKbkField;
        this.chargeOkatoField = chargeOkatoField;
        this.chargePeriodField = chargePeriodField;
        this.codeField = codeField;
        this.titleText = titleText;
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.document;
    }

    public abstract void setDocument(@Nullable PaymentDocument document);

    /** The variable id the setter notifies: 34, the document. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 34) {
            setDocument((PaymentDocument) variable);
            return true;
        }
        return false;
    }
}
