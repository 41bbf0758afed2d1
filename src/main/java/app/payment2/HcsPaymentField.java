package app.payment2;

import Xt.C_2;

import Yt.r_2;

import android.content.Context;
import android.widget.CheckBox;

import app.binding2.EditTextExtensionsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import constants.ConstantsLookup;

import holder.ModelHolder;

import app.resource.ids.ResourceIds2;

import app.inputfield.InputFieldViewModel;

import ku.J_2;
import ku.M_2;
import ku.p_2;

import profile.HcsSettings;
import app.profile.SystemProperties;

import tu.j_2;

import input.widget.HelpPopupAction;
import input.widget.TextInputActionBase;

/**
 * Validates the HCS code against the pattern of the selected HCS type and keeps the payment
 * details text in sync with it.
 */
public final class HcsPaymentField extends HcsPresenter {

    private final Context context;
    private final SystemProperties clientProperties;

    public HcsPaymentField(ModelHolder modelHolder, Context context, SystemProperties clientProperties) {
        super(modelHolder);
        p_2.f(modelHolder, "modelHolder");
        p_2.f(context, "context");
        p_2.f(clientProperties, "clientProperties");
        this.context = context;
        this.clientProperties = clientProperties;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getHcsCode();
    }

    @Override
    public boolean isValid() {
        String mode = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        HcsSettings hcsSettings = HcsSettings.Companion.fromValue(getTransactionModel().getHcsType().getDisplayText());
        // The check applies only when the mode property is "error" or "warning" and an HCS type is
        // chosen. A missing mode counts as off. Otherwise the field is valid and its hint is
        // cleared.
        if (!r_2.n("error", "warning").contains(mode) || getTransactionModel().getHcsType().getDisplayText().length() <= 0) {
            getTransactionModel().getHcsCode().setHint(ConstantsLookup.empty(M_2.a));
            return true;
        }
        if (getTransactionModel().getHcsCode().getDisplayText().length() != 0) {
            // An HCS type that fromValue does not recognise accepts any non-empty code.
            if (hcsSettings == null) {
                getTransactionModel().getHcsCode().setHint(ConstantsLookup.empty(M_2.a));
                return true;
            }
            String text = getTransactionModel().getHcsCode().getDisplayText();
            if (new j_2(hcsSettings.getHcsPattern()).f(text)) {
                getTransactionModel().getHcsCode().setHint(ConstantsLookup.empty(M_2.a));
                return true;
            }
            // A code that does not match the pattern shows the error message for its HCS type.
            getTransactionModel().getHcsCode().setHint(this.context.getString(hcsSettings.getHcsErrorMessageResId()));
            return false;
        }
        // An empty code is rejected only when the check is active.
        getTransactionModel().getHcsCode().setHint(this.context.getString(ResourceIds2.hcsCodeRequired));
        return false;

    }

    public final void bind(EditFieldView view, CheckBox hcsPaymentView, InputFieldViewModel detailsDocValue) {
        p_2.f(view, "view");
        p_2.f(hcsPaymentView, "hcsPaymentView");
        p_2.f(detailsDocValue, "detailsDocValue");

        // Rebuild the payment details while the HCS payment box is checked
        EditTextExtensionsKt.addAfterTextChangedListener(view.getEditText(), it -> {
            p_2.f(it, "it");

            // While the box is unchecked, typing leaves the details field untouched.
            if (!hcsPaymentView.isChecked()) {
                return C_2.a;
            }

            detailsDocValue.setTextFromUser(buildDetailsText());
            return C_2.a;
        });

        // The help popup is turned off only when the view has one.
        final TextInputActionBase helpPopupAction = (HelpPopupAction) view.findAction(J_2.b(HelpPopupAction.class));
        if (helpPopupAction != null) {
            helpPopupAction.setActive(false);
        }
    }

    /**
     * Overwrites the payment purpose with the default text and discards user edits.
     */
    public final void syncValue() {
        getTransactionModel().getPaymentPurpose().setTextFromUser(buildDefaultText());
    }
}
