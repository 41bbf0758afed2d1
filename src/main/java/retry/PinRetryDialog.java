/*
 * Changes only the message, to the wrong-PIN text; the button, the blocked cancelling and the
 * callback handling all come from RetryDialog.
 */
package retry;

import com.melrinia.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** The retry dialog after a wrong PIN. */
public final class PinRetryDialog extends RetryDialog {
    public static final PinCompanion companion = new PinCompanion(null);

    @Override
    protected int messageRes() {
        return R.string.pin_retry_dialog_message;
    }

    public static final class PinCompanion {
        private PinCompanion() {
        }

        public /* synthetic */ PinCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores onRetry in a field rather than in the arguments, so a dialog recreated by the
         * fragment manager has no retry action.
         */
        public final PinRetryDialog newInstance(Function0<Unit> onRetry) {
            Intrinsics.checkNotNullParameter(onRetry, "onRetry");
            PinRetryDialog dialog = new PinRetryDialog();
            dialog.setOnRetry(onRetry);
            return dialog;
        }
    }
}
