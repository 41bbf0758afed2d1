/*
 * Presenter for the subscription service id field, which is paired with the service name field
 * handled by SecondaryServiceNamePresenter. isValid fails and shows a required-field hint when the
 * id is empty while the name is filled; otherwise it clears the hint and defers to
 * BaseFieldPresenter. Binding applies the id field's input restrictions and switches the view to
 * password mode, and reset clears the id's text and hint.
 */
package app.payment2;

import android.content.Context;

import app.extensions.StringExtKt;
import app.model.ModelHolder;
import app.inputfield.InputFieldViewModel;
import app.resource.ids.ResourceIds2;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ServiceNamePresenter extends BaseFieldPresenter {

    /**
     * Used only to resolve the required-field error string.
     */
    private final Context context;

    public ServiceNamePresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);

        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getSubscriptionServiceId();
    }

    @Override
    public boolean isValid() {
        // This field is required once the service name is filled in
        boolean secondaryEmpty = getPreparedAccount().getDisplayText().length() == 0
                && getTransactionModel().getSubscriptionServiceName().getDisplayText().length() > 0;

        // Example: an empty id with name "Gym" fails here. Both fields empty passes this check and
        // goes on to the base validation.
        if (secondaryEmpty) {
            getPreparedAccount().setHint(
                    context.getString(ResourceIds2.requiredFieldError)
            );
            return false;
        }

        // Any earlier required-field hint is cleared before the base checks run, so it cannot
        // linger when the pair rule is satisfied.
        getPreparedAccount().setHint(
                StringExtKt.empty(StringCompanionObject.INSTANCE)
        );

        return super.isValid();
    }

    public final void bindServiceNameView(EditFieldView serviceNameView) {
        Intrinsics.checkNotNullParameter(serviceNameView, "serviceNameView");

        applyInputRestrictions(
                getTransactionModel().getSubscriptionServiceId().getCurrentState(),
                serviceNameView.getEditText()
        );

        // Password mode is set after the restrictions are applied, so the id is masked as it is
        // typed.
        serviceNameView.setPasswordMode();
    }

    /**
     * Clears only the id field; the paired name field keeps its text.
     */
    public final void resetServiceName() {
        getTransactionModel().getSubscriptionServiceId().setText(
                StringExtKt.empty(StringCompanionObject.INSTANCE)
        );
        getTransactionModel().getSubscriptionServiceId().setHint(
                StringExtKt.empty(StringCompanionObject.INSTANCE)
        );
    }

}
