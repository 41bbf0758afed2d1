/*
 * A three-argument function that inflates the action-row binding and is passed to
 * ActionSheetAdapter's base class as its row factory. invoke casts the untyped arguments and
 * forwards them to inflate, which calls the generated binding's static inflate.
 */
package bottomsheet2;

import app.binding.ItemBottomSheetDialogActionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Inflater extends FunctionReferenceImpl implements Function3 {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        // Arguments give arity 3, the binding class that owns the method, the method name, its JVM
        // signature and flag value 0.
        super(3, ItemBottomSheetDialogActionBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemBottomSheetDialogActionBinding;",
                0);
    }

    public final ItemBottomSheetDialogActionBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemBottomSheetDialogActionBinding.inflate(p0, parent, attachToParent);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // The third argument is unboxed from Boolean, so a null would throw NullPointerException,
        // and a wrong type throws ClassCastException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }
}
