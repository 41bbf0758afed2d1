/*
 * Gives the progress sheet's base class a function that inflates its binding from a
 * LayoutInflater.
 */
package dialogs;

import app.binding.DialogBottomSheetProgressBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ProgressInflater implements Function1<LayoutInflater, DialogBottomSheetProgressBinding> {
    /**
     * One shared instance with no state, passed to the ProgressBottomSheet constructor.
     */
    public static final ProgressInflater INSTANCE = new ProgressInflater();

    ProgressInflater() {
    }

    @Override
    public final DialogBottomSheetProgressBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetProgressBinding.inflate(p0);
    }
}
