/*
 * Dialog with retry and cancel buttons. Retry runs the callback set through setOnRetry and then
 * dismisses; cancel only dismisses.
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

import com.melrinia.mobile.databinding.DialogTokenNotFoundBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TokenNotFoundDialog extends BindingDialogFragment<DialogTokenNotFoundBinding> {

    /**
     * No-op default, so retry still dismisses when no callback was set.
     */
    private Function0<Unit> onRetry = () -> Unit.INSTANCE;

    public TokenNotFoundDialog() {
        super(DialogTokenNotFoundBinding::inflate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Button button = getBinding().btnRetry;
        // The listener reads the field at click time, so a callback set after the view is created
        // still applies; it runs before dismiss.
        ViewExtensions.onClick(button, () -> {
            onRetry.invoke();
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
     * Replaces the retry callback; it may be called before or after the dialog is shown.
     */
    public final void setOnRetry(Function0<Unit> function0) {
        this.onRetry = function0;
    }
}
