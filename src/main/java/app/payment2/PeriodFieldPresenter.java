/*
 * Binds and validates the transaction model's period field. isValid reads the period text and the
 * period-unit code from the same model and looks up the PeriodUnit for that code. If the number
 * falls outside the unit's range, it puts the unit's error message on the period field, then runs
 * the base validation. bindPeriodView only applies the field's input settings to the view.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import app.model.ModelHolder;

import app.profile.PeriodUnit;

public final class PeriodFieldPresenter extends BaseFieldPresenter {
    private final Context context;

    public PeriodFieldPresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPeriodField();
    }

    @Override
    public boolean isValid() {
        // An empty period skips the range check, and so does a unit code for which fromCode
        // returns null. For a unit whose range is 1..12, a value of 13 or 0 sets the error, while
        // 1 and 12 pass.
        if (getTransactionModel().getPeriodField().getDisplayText().length() > 0) {
            int parseInt = Integer.parseInt(getTransactionModel().getPeriodField().getDisplayText());
            PeriodUnit periodUnit = PeriodUnit.Companion.fromCode(getTransactionModel().getPeriodUnitField().getDisplayText());
            if (periodUnit != null) {
                IntRange periodRange = periodUnit.getPeriodRange();
                int start = periodRange.getFirst();
                if (parseInt > periodRange.getLast() || start > parseInt) {
                    getTransactionModel().getPeriodField().setError(this.context.getString(periodUnit.getErrorResId()));
                }
            }
        }
        // The base check runs in every case, after any range error has been set on the field.
        return super.isValid();
    }

    public final void bindPeriodView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getPeriodField().getInputSettings(), view.getEditText());
    }
}
