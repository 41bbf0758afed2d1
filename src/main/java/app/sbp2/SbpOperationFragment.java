/*
 * Shows one operation passed in as an OperationModel. Companion.newInstance stores the model in
 * the arguments bundle, and onViewCreated reads it back, binds it to the layout, sets the title
 * and shows the amount. AmountFormatter formats the amount with a plus sign and the positive
 * colour for incoming operations, and with a minus sign and the neutral colour otherwise. The view
 * binding comes from BindingInflater through the base class.
 */
package app.sbp2;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import androidx.core.os.BundleKt;

import app.ui.base.BindingFragment;
import databinding.FragmentSbpOperationViewBinding;
import app.ui.util.AmountFormatter;
import java.math.BigDecimal;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model4.OperationModel;
import app.resource.ids.ColorRes;

/**
 * Фрагмент просмотра операции СБП.
 *
 * Отображает заголовок и сумму операции со знаком.
 */
public final class SbpOperationFragment extends BindingFragment<FragmentSbpOperationViewBinding> {

    public static final Companion Companion = new Companion(null);

    //region ------------------------------------------------------------------
    //  Arguments / companion
    //-------------------------------------------------------------------------

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Stores the model under "KEY_OPERATION", the same key onViewCreated reads back with
         * getParcelable, so both must change together.
         */
        public final SbpOperationFragment newInstance(OperationModel model) {
            SbpOperationFragment fragment = new SbpOperationFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("KEY_OPERATION", model)
            ));
            return fragment;
        }
    }

    //endregion

    //region ------------------------------------------------------------------
    //  Construction
    //-------------------------------------------------------------------------

    public SbpOperationFragment() {
        // Gives the base class the inflater it uses to create the binding that getBinding() later
        // returns.
        super(BindingInflater.INSTANCE);
    }

    //endregion

    //region ------------------------------------------------------------------
    //  Helpers
    //-------------------------------------------------------------------------

    /**
     * Форматирует и отображает сумму операции.
     */
    private void showAmount(OperationModel model) {
        FragmentSbpOperationViewBinding binding = (FragmentSbpOperationViewBinding) getBinding();
        binding.setOperation(model);
        {
            CharSequence amountText = model.getAmount();
            // A null or empty amount returns without touching amountText, since new BigDecimal
            // below needs digits. Non-numeric text would still throw NumberFormatException.
            if (amountText != null) {
                if (amountText.length() == 0) return;
                // Only incoming == true counts as incoming, so false and null both give "-". For
                // example, incoming null with amount "250" takes the else branch with sign "-" and
                // the neutral colour.
                String sign = Intrinsics.areEqual(model.getIncoming(), (Object) true) ? "+" : "-";
                Spannable amount;
                if (Intrinsics.areEqual((Object) model.getIncoming(), (Object) true)) {
                    AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    BigDecimal bigDecimal = new BigDecimal(model.getAmount());
                    String currency = model.getCurrency();
                    if (currency == null) {
                        currency = "";
                    }
                    int color = ColorRes.positive;
                    // This branch passes ColorRes.positive for both colour arguments.
                    amount = amountFormatter.formatAmount(context, bigDecimal, currency, color, color, sign);
                } else {
                    AmountFormatter amountFormatter2 = AmountFormatter.INSTANCE;
                    Context context2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    BigDecimal bigDecimal2 = new BigDecimal(model.getAmount());
                    String currency2 = model.getCurrency();
                    if (currency2 == null) {
                        currency2 = "";
                    }
                    // Goes through the default-arguments helper. Mask 16 (1 << 4) marks the fifth
                    // argument as omitted, so the 0 passed there is replaced by formatAmount's own
                    // default, and the trailing null is the unused marker.
                    amount = AmountFormatter.formatAmount$default(amountFormatter2, context2, bigDecimal2, currency2, ColorRes.neutral, 0, sign, 16, null);
                }
                ((FragmentSbpOperationViewBinding) getBinding()).operationInfo.amountText.setText(amount);
            }
        }
    }

    //endregion

    //region ------------------------------------------------------------------
    //  Lifecycle
    //-------------------------------------------------------------------------

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments or a missing model leave the view unbound rather than failing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            OperationModel model = (OperationModel) arguments.getParcelable("KEY_OPERATION");
            if (model == null) {
                return;
            }
            ((FragmentSbpOperationViewBinding) getBinding()).setOperation(model);
            ((FragmentSbpOperationViewBinding) getBinding()).operationInfo.titleText.setText(model.getTitle());
            showAmount(model);
        }
    }

    //endregion
}
