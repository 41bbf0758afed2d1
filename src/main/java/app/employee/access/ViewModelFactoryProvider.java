/*
 * Produces the CreationExtras used when the employee view model is created lazily. A supplied
 * producer's non-null result wins; otherwise the host activity's default extras are used.
 */
package app.employee.access;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 factoryProducer;
    final Fragment fragment;

    public ViewModelFactoryProvider(Function0 fp, Fragment fragment) {
        super(0);
        this.factoryProducer = fp;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.factoryProducer;
        CreationExtras factoryPromise;
        if (producer != null) {
            factoryPromise = (CreationExtras) producer.invoke();
            if (factoryPromise != null) return factoryPromise;
        }

        // Reached when no producer was given or it returned null; requireActivity throws if the
        // fragment is not attached to an activity.
        factoryPromise = this.fragment.requireActivity().getDefaultViewModelCreationExtras();

        return factoryPromise;
    }
}
