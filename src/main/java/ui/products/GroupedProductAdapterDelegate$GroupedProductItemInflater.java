/*
 * Provides the grouped-product header adapter with a single stateless factory for its row binding.
 * The generic invoke casts its three untyped arguments and forwards them to the typed inflate,
 * which checks that the inflater is non-null and defers to the binding's static inflate method.
 */
package ui.products;

import app.binding.ItemGroupedProductBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ItemGroupedProductBinding.inflate
final class GroupedProductAdapterDelegate$GroupedProductItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; with no fields there is nothing per-adapter to keep, so one object serves
     * every use.
     */
    public static final GroupedProductAdapterDelegate$GroupedProductItemInflater INSTANCE = new GroupedProductAdapterDelegate$GroupedProductItemInflater();

    GroupedProductAdapterDelegate$GroupedProductItemInflater() {
        // Arity 3 matches invoke; the remaining arguments just name the referenced static inflate
        // method and its signature.
        super(3, ItemGroupedProductBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/mobile/databinding/ItemGroupedProductBinding;",
                0);
    }

    public final ItemGroupedProductBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemGroupedProductBinding.inflate(p0, parent, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A null attachToParent fails when unboxed, and a mismatched argument type throws
        // ClassCastException before inflate runs.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
