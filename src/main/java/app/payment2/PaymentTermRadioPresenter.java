/*
 * Binds a RadioGroup of payment terms to the document's QR type field. selectDefaultTerm checks
 * the button carrying the default-term id, if there is one, and only then installs a change
 * listener. Because of that order, the preselection is not written to the model by this listener.
 * On each later change, the listener maps the checked button's label to a PaymentTerm, writes the
 * term's value into the QR type field and resets the hints of several dependent fields. The QR
 * type is also the field this presenter exposes to BaseFieldPresenter.
 */
package app.payment2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.binding2.ViewGroupKt;
import app.extensions.StringExtKt;
import app.model.ModelHolder;
import app.inputfield.InputFieldViewModel;
import app.profile.PaymentTerm;
import app.resource.ids.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import payment.document2.PaymentDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PaymentTermRadioPresenter extends BaseFieldPresenter {

    public PaymentTermRadioPresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    private final void bindTermListener(PaymentDocument docModel, RadioGroup radioGroup) {
        // Runs on every check change of the group. If the group is cleared so that no button is
        // checked, the search below finds nothing and the listener throws NoSuchElementException.
        radioGroup.setOnCheckedChangeListener((group, id) -> {
            // Only direct children that are RadioButtons are considered; other views in the group
            // are skipped.
            Iterable children = ViewGroupKt.getChildViews(radioGroup);
            Collection radioButtons = new ArrayList();
            for (Object child : children) {
                if (child instanceof RadioButton)
                    radioButtons.add(child);
            }

            // Linear search for the first checked button; checked stays null when none is checked.
            Iterator iterator = ((Iterable) radioButtons).iterator();
            Object checked;
            while (true) {
                if (iterator.hasNext()) {
                    Object it = iterator.next();

                    RadioButton radioButton = (RadioButton) it;
                    if (radioButton.isChecked()) {
                        checked = it;
                        break;
                    }
                } else {
                    checked = null;
                    break;
                }
            }

            RadioButton view = (RadioButton) checked;
            if (view == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            CharSequence labelText = view.getText();
            // The term is looked up by the button's visible text, resolved with the group's
            // context.
            PaymentTerm found = PaymentTerm.Companion.findByLabel(
                    radioGroup.getContext(),
                    labelText.toString()
            );

            // A label that matches no term falls back to ONE_TIME instead of failing.
            PaymentTerm type = found != null ? found : PaymentTerm.ONE_TIME;
            docModel.getQrType().setText(type.getValue());

            // Runs only after the new QR type has been written.
            refreshTermDependents();
        });
    }

    /**
     * Sets the hints of the key details, issue date, UIP, amount and redirect URL fields to
     * StringExtKt's empty value whenever the term changes.
     */
    private void refreshTermDependents() {
        getTransactionModel().getKeyDetails().setHint(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getTransactionModel().getIssueDateField().setHint(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getTransactionModel().getUip().setHint(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getTransactionModel().getAmountField().setHint(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getTransactionModel().getRedirectUrl().setHint(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getQrType();
    }

    /**
     * Call this once the group's buttons exist. It both preselects a button and wires the
     * listener.
     */
    public final void selectDefaultTerm(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");

        Iterable children = ViewGroupKt.getChildViews(radioGroup);
        Collection radioButtons = new ArrayList();
        for (Object child : children) {
            if (child instanceof RadioButton)
                radioButtons.add(child);
        }

        Iterator iterator = ((Iterable) radioButtons).iterator();
        Object found = null;
        while (true) {
            if (iterator.hasNext()) {
                Object it = iterator.next();

                RadioButton rb = (RadioButton) it;
                // If no button has the default id, nothing is checked, but the listener is still
                // bound below.
                if (rb.getId() == ResourceIds.defaultTermRadio) {
                    found = it;
                    break;
                }
            } else {
                break;
            }
        }

        RadioButton radioButton = (RadioButton) found;
        if (radioButton != null) {
            radioButton.setChecked(true);
        }

        // Bound after the preselection, so the default check does not pass through the listener or
        // touch the QR type.
        bindTermListener(getTransactionModel(), radioGroup);
    }

}
