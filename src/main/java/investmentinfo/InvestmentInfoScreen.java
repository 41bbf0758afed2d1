package investmentinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import app.api.DocumentManagementApi;
import app.rx.RxUtils;

import arguments.InvestmentInfoArgs;

import com.melrinia.mobile.App;
import com.melrinia.mobile.R;

import errors.ErrorMessages;

import io.reactivex.disposables.Disposable;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "send by e-mail" dialog: asks for an address and sends its target (an account's requisites,
 * a document; see EmailTarget) there through DocumentManagementApi. It injects itself through the
 * e-mail component, so the screens that open it only show it.
 */
public final class InvestmentInfoScreen extends DialogFragment {
    private static final String KEY_TARGET = "EXTRA_KEY_EMAIL_TARGET";
    public static final Companion Companion = new Companion(null);
    /** The same factory under the name some screens use. */
    public static final Companion companion = Companion;
    public static final int $stable = 8;

    public DocumentManagementApi emailService;
    private Disposable sending;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        App.Companion.getComponent().getEmailComponentBuilder().build().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setHint(R.string.email_address_hint);
        input.setSingleLine(true);
        FrameLayout container = new FrameLayout(requireContext());
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(input);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.email_send_title)
                .setView(container)
                .setPositiveButton(R.string.send, null)
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .create();
        // The send button is wired after show, so an invalid address keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String email = input.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                input.setError(getString(R.string.email_invalid_error));
                return;
            }
            send(email);
        }));
        return dialog;
    }

    /** Sends the target; the dialog closes when the mail is accepted, and stays open on an error. */
    private void send(String email) {
        EmailTarget target = (EmailTarget) requireArguments().getParcelable(KEY_TARGET);
        if (target == null || this.sending != null) {
            return;
        }
        Context context = requireContext().getApplicationContext();
        this.sending = RxUtils.applySchedulers(target.send(this.emailService, email)).subscribe(() -> {
            this.sending = null;
            Toast.makeText(context, R.string.email_sent_message, Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        }, error -> {
            this.sending = null;
            Toast.makeText(context, ErrorMessages.messageOf(error, R.string.email_send_error).getMessage(context), Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable current = this.sending;
        if (current != null) {
            current.dispose();
        }
    }

    /** The factory as a static method (Kotlin callers). */
    public static InvestmentInfoScreen newInstance(EmailTarget target) {
        return Companion.newInstance(target);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The dialog for any e-mail target. */
        public final InvestmentInfoScreen newInstance(EmailTarget target) {
            Intrinsics.checkNotNullParameter(target, "target");
            InvestmentInfoScreen dialog = new InvestmentInfoScreen();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_TARGET, target)));
            return dialog;
        }

        /** The dialog for an account's requisites. */
        public final InvestmentInfoScreen newInstance(InvestmentInfoArgs args) {
            return newInstance((EmailTarget) args);
        }
    }
}
