/*
 * Lets callers fetch a component kept in a ComponentHolder in the owner's ViewModelStore, building
 * it with the given provider only when that store holds none.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentViewModels {
    // Keeps the component in a ViewModel so it is created once per ViewModelStoreOwner.
    public static final <T> T getComponent(
            ViewModelStoreOwner viewModelStoreOwner,
            Function0<? extends T> componentProvider) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "<this>");
        Intrinsics.checkNotNullParameter(componentProvider, "componentProvider");
        return (T) new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.Factory() {
            @Override
            public <VM extends ViewModel> VM create(Class<VM> modelClass) {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // The factory runs only when the owner has no ComponentHolder yet, so
                // componentProvider is invoked once per owner; later calls, whatever T they
                // request, get the first stored component back through an unchecked cast.
                return (VM) new ComponentHolder<>(componentProvider.invoke());
            }
        }).get(ComponentHolder.class).getComponent();
    }
}
