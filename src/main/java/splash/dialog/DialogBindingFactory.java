/*
 * Singleton function that inflates DialogBottomSheetContentBinding from a LayoutInflater.
 * NoDeviceLicenseDialog hands INSTANCE to its base fragment. A null inflater is rejected before
 * inflation.
 */
package splash.dialog;

import android.view.LayoutInflater;

import app.binding.DialogBottomSheetContentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class DialogBindingFactory implements Function1<LayoutInflater, DialogBottomSheetContentBinding> {
    public static final DialogBindingFactory INSTANCE = new DialogBindingFactory();

    DialogBindingFactory() {
    }

    @Override
    public final DialogBottomSheetContentBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogBottomSheetContentBinding.inflate(layoutInflater);
    }
}
