/*
 * Presents and checks the HCS code field of the payment model. isValid reads the check mode from
 * system properties and the HCS type from the model, then either clears the code's hint and
 * accepts or sets an error hint and rejects. bind makes text changes rebuild a details value
 * through buildDetailsText while a checkbox is checked, and turns off the help popup. syncValue
 * writes buildDefaultText into the payment purpose.
 */
package app.payment2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.widget.CheckBox;

import app.binding2.EditTextExtensionsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.util.ConstantsLookup;

import app.model.ModelHolder;

import app.resource.ids.ResourceIds2;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import profile.HcsSettings;
import app.profile.SystemProperties;

import kotlin.text.Regex;

import input.widget.HelpPopupAction;
import input.widget.TextInputActionBase;

public final class HcsPaymentField extends HcsPresenter {

    private final Context context;
    private final SystemProperties clientProperties;

    public HcsPaymentField(ModelHolder modelHolder, Context context, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.context = context;
        this.clientProperties = clientProperties;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getHcsCode();
    }

    @Override
    public boolean isValid() {
        // Only "error" and "warning" turn checking on; any other value, including null, skips it.
        String mode = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        // May be null when the type text matches no setting; a null setting accepts any non-empty
        // code below.
        HcsSettings hcsSettings = HcsSettings.Companion.fromValue(getTransactionModel().getHcsType().getDisplayText());
        // Example: mode "error" with an empty HCS type accepts, as does mode "none" with any type.
        if (!CollectionsKt.listOf("error", "warning").contains(mode) || getTransactionModel().getHcsType().getDisplayText().length() <= 0) {
            getTransactionModel().getHcsCode().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            return true;
        }
        if (getTransactionModel().getHcsCode().getDisplayText().length() != 0) {
            if (hcsSettings == null) {
                getTransactionModel().getHcsCode().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                return true;
            }
            String text = getTransactionModel().getHcsCode().getDisplayText();
            // The whole code must match the setting's pattern, not only a part of it.
            if (new Regex(hcsSettings.getHcsPattern()).matches(text)) {
                getTransactionModel().getHcsCode().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                return true;
            }
            // A mismatch shows the message given by the matched setting.
            getTransactionModel().getHcsCode().setHint(this.context.getString(hcsSettings.getHcsErrorMessageResId()));
            return false;
        }
        // Checking is on and a type is set but the code is empty, so the required-code message is
        // shown.
        getTransactionModel().getHcsCode().setHint(this.context.getString(ResourceIds2.hcsCodeRequired));
        return false;

    }

    public final void bind(EditFieldView view, CheckBox hcsPaymentView, InputFieldViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(hcsPaymentView, "hcsPaymentView");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");

        // Rebuild the payment details while the HCS payment box is checked
        EditTextExtensionsKt.addAfterTextChangedListener(view.getEditText(), it -> {
            Intrinsics.checkNotNullParameter(it, "it");

            // An unchecked box leaves the details value untouched.
            if (!hcsPaymentView.isChecked()) {
                return Unit.INSTANCE;
            }

            detailsDocValue.setTextFromUser(buildDetailsText());
            return Unit.INSTANCE;
        });

        // The help action is found by class and may be absent; when present it is deactivated.
        final TextInputActionBase helpPopupAction = (HelpPopupAction) view.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (helpPopupAction != null) {
            helpPopupAction.setActive(false);
        }
    }

    public final void syncValue() {
        getTransactionModel().getPaymentPurpose().setTextFromUser(buildDefaultText());
    }
}
