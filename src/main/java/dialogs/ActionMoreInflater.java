/*
 * Gives the action sheet's base class a function that inflates the action-list binding from a
 * LayoutInflater.
 */
package dialogs;

import app.binding.DialogBottomSheetActionMoreBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionMoreInflater implements Function1<LayoutInflater, DialogBottomSheetActionMoreBinding> {
    /**
     * One shared instance with no state, passed to the ActionMoreBottomSheet constructor.
     */
    public static final ActionMoreInflater INSTANCE = new ActionMoreInflater();

    ActionMoreInflater () {
    }

    @Override
    public final DialogBottomSheetActionMoreBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetActionMoreBinding.inflate(p0);
    }
}
