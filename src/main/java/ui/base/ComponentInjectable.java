package ui.base;

import app.di.AppComponent;

/**
 * A screen part that takes its dependencies from the application component when it is attached.
 */
public interface ComponentInjectable {
    void injectComponent(AppComponent component);
}
