/*
 * Keeps a radio group and the document's SubscriptionToken2 field in step by matching button
 * labels to the field's text. initRadioGroup checks the button whose label equals the field's text
 * and then binds both directions. A checked button writes its label into the field as user input,
 * and a change to the field that is not flagged as from the user checks the matching button. Only
 * RadioButton children of the group are considered; any other children are ignored.
 */
package app.payment2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.binding2.ViewGroupExtensions;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.PaymentDocument;

public final class RadioGroupPresenter extends BaseFieldPresenter {
    public RadioGroupPresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getSubscriptionToken2();
    }

    public final void initRadioGroup(RadioGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.getChildren(view);
        ArrayList<RadioButton> radioButtons = new ArrayList<>();
        for (Object child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        RadioButton radioButton = null;
        for (RadioButton button : radioButtons) {
            // Comparison is by exact label text. If no label matches, no button is checked at
            // start and the field is left unchanged.
            if (Intrinsics.areEqual(button.getText(), getTransactionModel().getSubscriptionToken2().getDisplayText())) {
                radioButton = button;
                break;
            }
        }
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
        bindRadioGroup(getTransactionModel(), view);
    }

    /**
     * Both listeners stay attached for the life of the group and the field. Calling initRadioGroup
     * again replaces the group's listener but adds another one to the field.
     */
    private final void bindRadioGroup(PaymentDocument transactionModel, RadioGroup view) {
        view.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(transactionModel, group, checkedId));
        transactionModel.getSubscriptionToken2().addTextListener(
                (value, fromUser) -> onValueChanged(view, transactionModel, value, (boolean) fromUser));
    }

    private static final void onRadioChecked(PaymentDocument transactionModel, RadioGroup group, int checkedId) {
        CharSequence text = ((RadioButton) group.findViewById(checkedId)).getText();
        transactionModel.getSubscriptionToken2().setTextFromUser(text.toString());
    }

    private static final Unit onValueChanged(RadioGroup group, PaymentDocument transactionModel, String newValue, boolean fromUser) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // Changes flagged as from the user return at once, so only changes made without that flag
        // move the checked button.
        if (fromUser) {
            return Unit.INSTANCE;
        }
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.getChildren(group);
        ArrayList<RadioButton> radioButtons = new ArrayList<>();
        for (Object child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(radioButtons, 10));
        for (RadioButton button : radioButtons) {
            values.add(button.getText().toString());
        }
        // A value none of the buttons offers falls back to "5".
        if (!values.contains(newValue)) {
            transactionModel.getSubscriptionToken2().setTextFromUser("5");
        }
        Iterable<View> currentChildren = (Iterable<View>) ViewGroupExtensions.getChildren(group);
        ArrayList<RadioButton> currentButtons = new ArrayList<>();
        for (Object child : currentChildren) {
            if (child instanceof RadioButton) {
                currentButtons.add((RadioButton) child);
            }
        }
        for (RadioButton button : currentButtons) {
            if (Intrinsics.areEqual(button.getText(), transactionModel.getSubscriptionToken2().getDisplayText())) {
                button.setChecked(true);
                return Unit.INSTANCE;
            }
        }
        // This is reached when no button label equals the field's current text. That includes the
        // case where no button is labelled "5" after the fallback.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
