/*
 * Handles a person's name entered as one string: it validates the first name part, sets up its
 * edit view, and splits a full name into three document fields. fillNameFields clears all three
 * fields first and then fills them in order from the space-separated parts. isValid covers only
 * the first of those fields.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class FullNamePresenter extends BaseFieldPresenter {
    private final Context context;

    public FullNamePresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getRcptBankSbpIdField();
    }

    @Override
    public boolean isValid() {
        // The empty-field hint is set only when the superclass check passes. A superclass failure
        // returns false and leaves the hint as it was.
        if (super.isValid()) {
            if (getTransactionModel().getRcptBankSbpIdField().getDisplayText().length() > 0) {
                getTransactionModel().getRcptBankSbpIdField().setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
                return true;
            }
            getTransactionModel().getRcptBankSbpIdField().setHint(this.context.getString(ResourceIds2._250923_editfieldview_empty_error));
        }
        return false;
    }

    public final void setupNameField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getRcptBankSbpIdField().getCurrentState(),
                view.getEditText());
        // The input type is set last, after the state-based restrictions have been applied to the
        // same text box.
        view.getEditText().setInputType(16385);
    }

    public final void fillNameFields(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        // Clearing first keeps parts left over from an earlier, longer name out of the fields.
        clearNameFields();

        // The split is on each single space. Example: "Ann Lee" fills two fields and leaves the
        // third cleared. "Ann Bo Lee Ray" fills only the first two fields, because the third is
        // set only when there are exactly three parts. A double space yields an empty part that
        // takes a slot.
        List<String> parts = StringsKt.split(fullName, new String[]{" "}, false, 0);
        if (!parts.isEmpty()) {
            getTransactionModel().getRcptBankSbpIdField().setTextFromUser(parts.get(0));
        }
        if (parts.size() >= 2) {
            getTransactionModel().getPaymentTypeField().setTextFromUser(parts.get(1));
        }
        if (parts.size() == 3) {
            getTransactionModel().getPatronymic().setTextFromUser(parts.get(2));
        }
    }

    private final void clearNameFields() {
        getTransactionModel().getRcptBankSbpIdField().setTextFromUser(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        getTransactionModel().getPaymentTypeField().setTextFromUser(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        getTransactionModel().getPatronymic().setTextFromUser(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
    }
}
