/*
 * Shows the payment types it is given as a titled list dialog and passes the tapped type to a
 * callback. The Companion factory puts the types into the fragment's arguments as enum ordinals
 * and sets the callback on the instance. onCreateDialog reads the ordinals back, maps each one to
 * its constant and, through titleOf, to its title string, then binds each row's position to that
 * constant.
 */
package chooser;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import app.payment.type.PaymentTransferType;
import com.melrinia.mobile.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payment type chooser: a dialog listing the given payment types by name; a tap hands the
 * chosen type to the callback and closes the dialog.
 */
public final class ItemModel extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /** The same factory, under the names other screens use. */
    public static final Companion dialogFactory = Companion;
    public static final Companion PaymentTypePicker = Companion;

    private static final String ARG_TYPES = "ARG_TYPES";

    /**
     * The default callback does nothing, so a dialog built without newInstance ignores taps;
     * newInstance replaces it.
     */
    private Function1<? super PaymentTransferType, Unit> onChoose = type -> Unit.INSTANCE;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated (rotation, restored process), it has lost its owner's callback: it closes
        // instead of dropping the type chosen.
        if (savedInstanceState != null) dismiss();
        int[] ordinals = requireArguments().getIntArray(ARG_TYPES);
        PaymentTransferType[] all = PaymentTransferType.values();
        // Missing arguments give a zero-length array, so the loop below never indexes a null
        // ordinals array and the list is empty.
        PaymentTransferType[] types = new PaymentTransferType[ordinals != null ? ordinals.length : 0];
        String[] titles = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            // Ordinals index into values(), so the enum order must be the same when the dialog is
            // built and when it is recreated; two types given yield two ordinals and two rows, in
            // that order.
            types[i] = all[ordinals[i]];
            titles[i] = getString(titleOf(types[i]));
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.payment_type_chooser_title)
                .setItems(titles, (dialog, which) -> this.onChoose.invoke(types[which]))
                .create();
    }

    /** The name of a payment type (a string resource). */
    public static int titleOf(PaymentTransferType type) {
        switch (type) {
            case TO_RECIPIENT:
                return R.string.payment_type_to_recipient;
            case TO_RECIPIENT_SBP:
                return R.string.payment_type_to_recipient_sbp;
            case TO_PRIVATE_PERSON:
                return R.string.payment_type_to_private_person;
            case TO_PRIVATE_PERSON_SBP:
                return R.string.payment_type_to_private_person_sbp;
            case TO_BUDGET:
                return R.string.payment_type_to_budget;
            case TO_TAX:
                return R.string.payment_type_to_tax;
            case TO_CUSTOMS:
                return R.string.payment_type_to_customs;
            case TO_MYSELF:
                return R.string.payment_type_to_myself;
            case SELF_TRANSFER:
                return R.string.payment_type_self_transfer;
            case ONLINE_CURRENCY_CONVERSION:
                return R.string.payment_type_online_currency_conversion;
            case ONLINE_CUR_CONVERT_WITHOUT_RATE:
                return R.string.payment_type_online_cur_convert_without_rate;
            case CASH_REQUEST:
                return R.string.payment_type_cash_request;
            case CORP_CARD_BLOCK:
                return R.string.payment_type_corp_card_block;
            case SBP_QR:
                return R.string.payment_type_sbp_qr;
            case SBP_B2B_QR_CODE_REG:
                return R.string.payment_type_sbp_b2b_qr_code_reg;
            case SBP_GET_PAYMENT:
                return R.string.payment_type_sbp_get_payment;
            case SBP_ADD_CLIENT:
                return R.string.payment_type_sbp_add_client;
            case SBP_REFUND:
                return R.string.payment_type_sbp_refund;
            default:
                // Any constant without a case here throws with its name, so a type added to the
                // enum needs a title here before it can be listed.
                throw new IllegalArgumentException(type.name());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ItemModel newInstance(List<? extends PaymentTransferType> types, Function1<? super PaymentTransferType, Unit> onChoose) {
            Intrinsics.checkNotNullParameter(types, "types");
            Intrinsics.checkNotNullParameter(onChoose, "onChoose");
            // The types go into the arguments as an int array of ordinals in list order, which
            // becomes the row order.
            int[] ordinals = new int[types.size()];
            for (int i = 0; i < ordinals.length; i++) {
                ordinals[i] = types.get(i).ordinal();
            }
            ItemModel dialog = new ItemModel();
            Bundle args = new Bundle();
            args.putIntArray(ARG_TYPES, ordinals);
            dialog.setArguments(args);
            // The callback lives only in this field, not in the arguments, so it does not survive
            // recreation of the fragment.
            dialog.onChoose = onChoose;
            return dialog;
        }

        public final ItemModel create(List<? extends PaymentTransferType> types, Function1<? super PaymentTransferType, Unit> onChoose) {
            return newInstance(types, onChoose);
        }
    }
}
