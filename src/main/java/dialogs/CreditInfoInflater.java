/*
 * Gives the credit sheet's base class a function that inflates its binding from a LayoutInflater.
 */
package dialogs;

import app.binding.DialogBottomSheetCreditInfoBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CreditInfoInflater implements Function1<LayoutInflater, DialogBottomSheetCreditInfoBinding> {
    /**
     * One shared instance with no state, passed to the CreditInfoBottomSheet constructor.
     */
    public static final CreditInfoInflater INSTANCE = new CreditInfoInflater();

    CreditInfoInflater() {
    }

    @Override
    public final DialogBottomSheetCreditInfoBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetCreditInfoBinding.inflate(p0);
    }
}
