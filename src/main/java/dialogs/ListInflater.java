/*
 * Gives the list sheet's base class a function that inflates its binding from a LayoutInflater.
 */
package dialogs;

import app.binding.DialogBottomSheetListBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ListInflater implements Function1<LayoutInflater, DialogBottomSheetListBinding> {
    /**
     * One shared instance with no state, used by both ListBottomSheet constructors.
     */
    public static final ListInflater INSTANCE = new ListInflater();

    ListInflater() {
    }

    @Override
    public final DialogBottomSheetListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetListBinding.inflate(p0);
    }
}
