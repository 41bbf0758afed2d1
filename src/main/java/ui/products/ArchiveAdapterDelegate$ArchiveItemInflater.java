/*
 * Supplies the archive row adapter with one shared factory that inflates its row layout. The
 * untyped three-argument invoke casts its arguments and hands them to the typed inflate. That
 * method rejects a null inflater and then defers to the binding's static inflate, so the factory
 * keeps no state of its own.
 */
package ui.products;

import app.binding.ItemArchiveAdapterItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ItemArchiveAdapterItemBinding.inflate
final class ArchiveAdapterDelegate$ArchiveItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The factory has no fields, so this single instance can be reused wherever an inflater for
     * this row type is needed.
     */
    public static final ArchiveAdapterDelegate$ArchiveItemInflater INSTANCE = new ArchiveAdapterDelegate$ArchiveItemInflater();

    ArchiveAdapterDelegate$ArchiveItemInflater() {
        // Arity 3 matches the three parameters of invoke; the class, name and descriptor arguments
        // only identify the static method being referenced.
        super(3, ItemArchiveAdapterItemBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/mobile/databinding/ItemArchiveAdapterItemBinding;",
                0);
    }

    public final ItemArchiveAdapterItemBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemArchiveAdapterItemBinding.inflate(p0, parent, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Unboxing the Boolean throws NullPointerException when attachToParent is null, and an
        // argument of the wrong type fails with ClassCastException.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
