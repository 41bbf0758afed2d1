/*
 * Binds a RadioGroup of period units to the document's QR time-to-live unit and value fields.
 * selectDefaultPeriod checks the button with the default-period id, if present, and then installs
 * a change listener. On each later change, the listener maps the checked button's label to a
 * PeriodUnit and writes its code into the unit field. It also lowers the TTL value to the unit's
 * largest allowed value when the value exceeds it. The unit field is the one exposed to
 * BaseFieldPresenter.
 */
package app.payment2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.binding2.ViewGroupKt;
import app.model.ModelHolder;
import app.inputfield.InputFieldViewModel;
import app.profile.PeriodUnit;
import app.resource.ids.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import payment.document2.PaymentDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.text.StringsKt;

public final class PeriodRadioPresenter extends BaseFieldPresenter {

    public PeriodRadioPresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    private final void bindPeriodListener(PaymentDocument docModel, RadioGroup radioGroup) {
        // If the group is cleared so that no button is checked, the search below finds nothing and
        // the listener throws NoSuchElementException.
        radioGroup.setOnCheckedChangeListener((group, id) -> {
            Iterable children = ViewGroupKt.getChildViews(radioGroup);
            Collection radioButtons = new ArrayList();
            for (Object child : children) {
                if (child instanceof RadioButton)
                    radioButtons.add(child);
            }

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

            CharSequence selectedText = view.getText();
            // The unit is used just as findByLabel returns it, with no fallback value.
            PeriodUnit unit = PeriodUnit.Companion.findByLabel(
                    radioGroup.getContext(),
                    selectedText.toString()
            );

            docModel.getQrTtlUnit().setText(unit.getCode());

            // Text that is not a whole number, including empty text, parses to null and leaves the
            // value untouched.
            Number parsed = StringsKt.toIntOrNull(
                    docModel.getQrTtlValue().getDisplayText()
            );

            // Clamp the value to the largest one the selected unit allows
            if (parsed != null) {
                int currentValue = parsed.intValue();
                // Only the upper end of the unit's range is enforced. For example, with a range
                // ending at 30, a value of 45 is rewritten to 30 and 20 stays; a value below the
                // range start is not raised.
                int maxSupported = unit.getPeriodRange().getLast();

                if (currentValue > maxSupported) {
                    docModel.getQrTtlValue().setText(
                            String.valueOf(maxSupported)
                    );
                }
            }
        });
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getQrTtlUnit();
    }

    /**
     * Preselects the default-period button when it exists and then binds the listener. Because of
     * that order, the preselection does not rewrite the unit or value fields.
     */
    public final void selectDefaultPeriod(RadioGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");

        Iterable children = ViewGroupKt.getChildViews(view);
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

                RadioButton cb = (RadioButton) it;
                if (cb.getId() == ResourceIds.defaultPeriodRadio) {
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

        bindPeriodListener(getTransactionModel(), view);
    }
}
