package app.ui.actionresult;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemDialogBottomSheetAcitionResultBinding;

import ju.q;

import ku.m_2;
import ku.p_2;

/**
 * Stateless, so the single INSTANCE is shared by every ActionResultDelegate.
 */
final class InflateFunction extends m_2 implements q<LayoutInflater, ViewGroup, Boolean, ItemDialogBottomSheetAcitionResultBinding> {
    public static final InflateFunction INSTANCE = new InflateFunction();

    InflateFunction() {
        // Arity 3 and the signature string must stay in step with the inflate method that inflate3
        // calls.
        super(3, ItemDialogBottomSheetAcitionResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemDialogBottomSheetAcitionResultBinding;", 0);
    }

    public final ItemDialogBottomSheetAcitionResultBinding inflate3(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        p_2.f(p0, "p0");
        return ItemDialogBottomSheetAcitionResultBinding.inflate(p0, viewGroup, z);
    }

    @Override
    public ItemDialogBottomSheetAcitionResultBinding l(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes bool, so a null Boolean throws NullPointerException here.
        return inflate3(layoutInflater, viewGroup, bool.booleanValue());
    }
}
