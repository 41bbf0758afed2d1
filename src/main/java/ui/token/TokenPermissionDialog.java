/*
 * Dialog asking to continue. Continue runs the callback set through setOnConfirm and dismisses;
 * cancel dismisses without calling it.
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

import com.melrinia.mobile.databinding.DialogTokenPermissionBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TokenPermissionDialog extends BindingDialogFragment<DialogTokenPermissionBinding> {

    /**
     * No-op default, so continue still dismisses when no callback was set.
     */
    private Function0<Unit> onConfirm = () -> Unit.INSTANCE;

    public TokenPermissionDialog() {
        super(DialogTokenPermissionBinding::inflate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Button button = getBinding().btnContinue;
        // The callback is read at click time and runs before dismiss.
        ViewExtensions.onClick(button, () -> {
            onConfirm.invoke();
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
     * Replaces the confirm callback; the last value set is the one used.
     */
    public final void setOnConfirm(Function0<Unit> function0) {
        this.onConfirm = function0;
    }
}
