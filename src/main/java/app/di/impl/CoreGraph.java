package app.di.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melrinia.mobile.App;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The application-wide part of the graph that DaggerAppComponent holds: the Context, the default
 * preferences, the server address, and one instance of each singleton the modules of this package
 * build (what Dagger's DoubleCheck providers keep). Each module (NetModule, StartModule, ...) is a
 * set of static provider methods over this graph, so a module waits outside the build until all it
 * names compiles, while the rest of the graph does not.
 */
public final class CoreGraph {
    private final Map<String, Object> singletons = new HashMap<>();

    /** The instance kept under key, built by factory on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T single(String key, Supplier<T> factory) {
        Object value = singletons.get(key);
        if (value == null) {
            value = factory.get();
            singletons.put(key, value);
        }
        return (T) value;
    }

    public Context context() {
        return App.Companion.getContext();
    }

    public SharedPreferences preferences() {
        return single("preferences", () -> PreferenceManager.getDefaultSharedPreferences(context()));
    }

    /**
     * The server's settings (its address, the OAuth client), in a file of their own: the start-up's
     * wipe of a previous app's data (ClearCacheUseCase) clears the default preferences.
     */
    public SharedPreferences serverSettings() {
        return single("serverSettings", () -> context().getSharedPreferences(PrefsUrlStorage.FILE, Context.MODE_PRIVATE));
    }

    public storage.UrlStorage urlStorage() {
        return single("urlStorage", () -> new PrefsUrlStorage(context(), serverSettings()));
    }
}
