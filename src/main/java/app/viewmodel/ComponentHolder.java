/*
 * Holds one component object inside a ViewModel so it lives as long as its entry in a
 * ViewModelStore.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

final class ComponentHolder<T> extends ViewModel {
    private final T component;

    public ComponentHolder(T component) {
        this.component = component;
    }

    public final T getComponent() {
        return this.component;
    }
}
