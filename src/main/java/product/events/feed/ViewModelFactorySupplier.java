/*
 * Supplies the CreationExtras for a lazily created view model: the wrapped supplier's result when
 * it gives one, otherwise the host activity's default extras. ProductEventsFeedFragment passes a
 * null supplier, so there it always falls back to the activity's extras.
 */
package product.events.feed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 factorySupplier;
    final Fragment fragment;

    public ViewModelFactorySupplier(final Function0 factorySupplier, final Fragment fragment) {
        super(0);
        this.factorySupplier = factorySupplier;
        this.fragment = fragment;

    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras factory = null;

        Function0 supplier = this.factorySupplier;

        if(supplier != null) {
            factory = (CreationExtras) supplier.invoke();
            if(factory != null) {
                return factory;
            }
        }

        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // view model is first resolved.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
