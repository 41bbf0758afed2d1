package app.di;

import app.di.impl.CoreGraph;

import com.melrinia.mobile.App;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;

/**
 * The app's dependency graph ({@link AppComponent}), written by hand as Dagger would generate it.
 * Each getter is one line that hands out a subcomponent implementation (build/stage.py leaves a
 * getter, and AppComponent's method, out of the build while that implementation is pending).
 */
public final class DaggerAppComponent implements AppComponent {
    private final CoreGraph graph = new CoreGraph();

    private DaggerAppComponent() {
    }

    public static AppComponent.AppComponentFactory factory() {
        return new Factory();
    }

    // The store's update manager is the one App made at start.
    @Override public RuStoreAppUpdateManager getAppUpdateManager() { return App.Companion.getInstance().getUpdateManager(); }

    private static final class Factory implements AppComponent.AppComponentFactory {
        @Override
        public AppComponent create() {
            return new DaggerAppComponent();
        }
    }
}
