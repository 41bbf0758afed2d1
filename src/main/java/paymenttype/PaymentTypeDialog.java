/*
 * Builds the sheet's content in code when its view is created: a vertical layout with a title and
 * one tappable text row for each payment type, in list order. The type list and the callback are
 * filled only by Companion.newInstance, before the sheet is shown. A tap reads the callback,
 * closes the sheet and then passes the row's type to the callback.
 */
package paymenttype;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.payment.type.PaymentTransferType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet to choose the kind of payment a document is copied or edited as: one row per type;
 * a tap hands the type to onChoose and closes the sheet.
 */
public final class PaymentTypeDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * In density-independent pixels; onCreateView turns it into pixels for the layout, the rows
     * and the title.
     */
    private static final int PADDING_DP = 16;

    private final List<PaymentTransferType> paymentTypes = new ArrayList<>();
    private Function1<? super PaymentTransferType, Unit> onChoose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        // At density 2.0 this gives 32 px, and the title's bottom gap is half of that, 16 px. The
        // cast drops any fraction, so 16 × 1.33 gives 21.
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, padding, 0, padding);
        TextView title = new TextView(context);
        TextViewCompat.setTextAppearance(title, android.R.style.TextAppearance_Medium);
        title.setPadding(padding, 0, padding, padding / 2);
        title.setText(com.melrinia.mobile.R.string.events_payment_type_title);
        content.addView(title);
        for (final PaymentTransferType type : this.paymentTypes) {
            TextView row = new TextView(context);
            row.setPadding(padding, padding, padding, padding);
            // The label comes from the enum constant's name: underscores become spaces and letters
            // become lower case, so a constant named A_B shows as "a b". Locale.ROOT keeps the
            // lower-casing the same whatever the device language is.
            row.setText(type.name().replace('_', ' ').toLowerCase(Locale.ROOT));
            row.setOnClickListener(v -> {
                // The callback is read before dismiss(), and the sheet is closed before the
                // callback runs. The null check covers a sheet built without newInstance, where a
                // tap only closes it.
                Function1<? super PaymentTransferType, Unit> choose = this.onChoose;
                dismiss();
                if (choose != null) {
                    choose.invoke(type);
                }
            });
            content.addView(row);
        }
        return content;
    }

    public static final class Companion {
        private Companion() {
        }

        public final DialogFragment newInstance(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onChoose) {
            Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
            Intrinsics.checkNotNullParameter(onChoose, "onChoose");
            PaymentTypeDialog dialog = new PaymentTypeDialog();
            // The types are added to the dialog's own list, so later changes to the caller's list
            // do not change the rows.
            dialog.paymentTypes.addAll(paymentTypes);
            dialog.onChoose = onChoose;
            return dialog;
        }
    }
}
