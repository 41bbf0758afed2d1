/*
 * Builds a lazy ViewModel holder for a fragment from producers of the store, the creation extras
 * and the factory. ViewModelLazy resolves the ViewModel only when its value is first read.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazyKt {
    public static final <VM extends ViewModel> Lazy<VM> viewModelLazy(final Fragment fragment, KClass<VM> viewModelClass, final Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        // Without an explicit factory, fall back to the fragment's default one
        if (factoryProducer == null) {
            // Wrapped in a producer so the fragment's default factory is fetched only at first
            // access, not when the lazy is built.
            factoryProducer = new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return fragment.getDefaultViewModelProviderFactory();
                }
            };
        }
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
