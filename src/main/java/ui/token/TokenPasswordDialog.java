/*
 * Dialog asking for a token password. Continue passes the trimmed field text to the callback set
 * through setOnSubmit and dismisses; cancel only dismisses.
 */
package ui.token;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.binding2.ViewExtensions;

import bottomsheet.BindingDialogFragment;

import com.melrinia.mobile.databinding.DialogTokenPasswordBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TokenPasswordDialog extends BindingDialogFragment<DialogTokenPasswordBinding> {

    /**
     * No-op default, so continue still dismisses when no callback was set.
     */
    private Function1<? super String, Unit> onSubmit = password -> Unit.INSTANCE;

    public TokenPasswordDialog() {
        super(DialogTokenPasswordBinding::inflate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Button button = getBinding().btnContinue;
        // A field holding only whitespace reaches the callback as an empty string; no check for
        // empty input is made.
        ViewExtensions.onClick(button, () -> {
            // The field text goes through StringsKt.trim before the callback. The callback runs before
            // dismiss, and cancel never calls it.
            onSubmit.invoke(StringsKt.trim(getBinding().etPassword.getText()).toString());
            dismiss();
            return Unit.INSTANCE;
        });

        Button button2 = getBinding().btnCancel;
        ViewExtensions.onClick(button2, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    /**
     * The field is read when continue is tapped, so a value set any time before that takes effect.
     */
    public final void setOnSubmit(Function1<? super String, Unit> function1) {
        this.onSubmit = function1;
    }
}
