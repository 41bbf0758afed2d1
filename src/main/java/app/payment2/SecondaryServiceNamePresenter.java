/*
 * Presenter for the subscription service name field, which is paired with the service id field
 * handled by ServiceNamePresenter. isValid fails and shows a required-field hint when this field
 * is empty while the id is filled; otherwise it clears the hint and defers to BaseFieldPresenter.
 * The bind method applies the field's input restrictions to the view's edit text, and the reset
 * method clears the field's text and hint.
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

public final class SecondaryServiceNamePresenter extends BaseFieldPresenter {

    /**
     * Used only to resolve the required-field error string.
     */
    private final Context context;

    public SecondaryServiceNamePresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);

        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getSubscriptionServiceName();
    }

    @Override
    public boolean isValid() {
        // This field is required once the service id is filled in
        boolean primaryEmpty = getPreparedAccount().getDisplayText().length() == 0
                && getTransactionModel().getSubscriptionServiceId().getDisplayText().length() > 0;

        // Example: an empty name with id "123" fails here. Both fields empty passes this check and
        // goes on to the base validation.
        if (primaryEmpty) {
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

    public final void bindSecondaryServiceNameView(EditFieldView serviceNameView) {
        Intrinsics.checkNotNullParameter(serviceNameView, "serviceNameView");

        applyInputRestrictions(
                getTransactionModel().getSubscriptionServiceName().getCurrentState(),
                serviceNameView.getEditText()
        );
    }

    /**
     * Clears only this field; the paired id field keeps its text.
     */
    public final void resetSecondaryServiceName() {
        getTransactionModel().getSubscriptionServiceName().setText(
                StringExtKt.empty(StringCompanionObject.INSTANCE)
        );
        getTransactionModel().getSubscriptionServiceName().setHint(
                StringExtKt.empty(StringCompanionObject.INSTANCE)
        );
    }

}
