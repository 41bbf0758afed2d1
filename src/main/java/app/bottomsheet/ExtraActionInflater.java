/*
 * Wraps ExtraActionBinding's three-argument inflate as a singleton Function3, which
 * ExtraActionDelegate hands to its base adapter to create row bindings.
 */
package app.bottomsheet;

import app.binding.ExtraActionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ExtraActionBinding.inflate
final class ExtraActionInflater extends FunctionReferenceImpl implements Function3 {
    public static final ExtraActionInflater INSTANCE = new ExtraActionInflater();

    ExtraActionInflater() {
        // Arity 3 matches the typed invoke below; the name and signature string identify the
        // referenced method.
        super(3, ExtraActionBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemDialogBottomSheetExtraActionBinding;",
                0);
    }

    public final ExtraActionBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ExtraActionBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The untyped Function3 entry point casts each argument, so a null or non-Boolean third
        // argument throws instead of inflating.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
