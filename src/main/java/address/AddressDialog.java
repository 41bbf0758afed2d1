/*
 * Dialog fragment that edits one address in a text field and reports how it closed. The host
 * creates it through Companion.newInstance, which stores the starting address and the operation
 * type in the arguments, and then sets onContinue and onClose before showing it. A positive click
 * marks the dialog as continued before onDismiss runs, so exactly one callback fires each time the
 * dialog closes.
 */
package address;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the wizard's user for an address: the field starts with the current address; "continue"
 * hands the entered text to onContinue, closing the dialog otherwise runs onClose. operationType
 * is the wizard operation the address is asked for (kept in the arguments for the host).
 */
public final class AddressDialog extends DialogFragment {
    private static final String KEY_ADDRESS = "EXTRA_KEY_ADDRESS";
    private static final String KEY_OPERATION_TYPE = "EXTRA_KEY_OPERATION_TYPE";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * No-op defaults let the dialog close without error when the host sets no callbacks. They are
     * plain fields, so a fragment the system recreates holds these defaults again until the host
     * sets them.
     */
    private Function1<? super String, Unit> onContinue = text -> Unit.INSTANCE;
    private Function0<Unit> onClose = () -> Unit.INSTANCE;
    /**
     * Set only by the positive button; onDismiss reads it to tell a continue from a cancel, back
     * press or outside tap.
     */
    private boolean continued;

    public final void setOnContinue(Function1<? super String, Unit> onContinue) {
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        this.onContinue = onContinue;
    }

    public final void setOnClose(Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.onClose = onClose;
    }

    public final int getOperationType() {
        // Throws if the dialog was created without arguments, so it must come from newInstance.
        return requireArguments().getInt(KEY_OPERATION_TYPE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setText(requireArguments().getString(KEY_ADDRESS, ""));
        // Puts the cursor after the prefilled text so typing appends to it.
        input.setSelection(input.getText().length());
        FrameLayout container = new FrameLayout(requireContext());
        // 20 dp truncated to whole pixels: at density 3 this is 60 px at the sides and 30 px at
        // the top.
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(input);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.address_dialog_title)
                .setView(container)
                .setPositiveButton(R.string.address_dialog_continue, (d, which) -> {
                    this.continued = true;
                    // Trimmed text: "  Main St 1 \n" arrives as "Main St 1".
                    this.onContinue.invoke(input.getText().toString().trim());
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The super call comes first so the framework finishes removing the dialog before onClose
        // runs.
        super.onDismiss(dialog);
        if (!this.continued) {
            this.onClose.invoke();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AddressDialog newInstance(String currentAddress, int operationType) {
            Intrinsics.checkNotNullParameter(currentAddress, "currentAddress");
            AddressDialog dialog = new AddressDialog();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_ADDRESS, currentAddress), TuplesKt.to(KEY_OPERATION_TYPE, Integer.valueOf(operationType))));
            return dialog;
        }
    }
}
