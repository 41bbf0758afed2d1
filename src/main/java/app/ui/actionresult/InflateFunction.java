/*
 * Inflation callback for action-result rows: a singleton Function3 that passes the inflater,
 * parent and attach flag to the binding's inflate.
 */
package app.ui.actionresult;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemDialogBottomSheetAcitionResultBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class InflateFunction implements Function3<LayoutInflater, ViewGroup, Boolean, ItemDialogBottomSheetAcitionResultBinding> {
    public static final InflateFunction INSTANCE = new InflateFunction();

    InflateFunction() {
    }

    public final ItemDialogBottomSheetAcitionResultBinding inflate3(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        // A null inflater fails here, while the parent may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemDialogBottomSheetAcitionResultBinding.inflate(p0, viewGroup, z);
    }

    @Override
    public ItemDialogBottomSheetAcitionResultBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing the Boolean means a null flag throws a NullPointerException before inflation.
        return inflate3(layoutInflater, viewGroup, bool.booleanValue());
    }
}
