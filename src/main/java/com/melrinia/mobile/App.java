package com.melrinia.mobile;

import android.app.Application;
import android.content.Context;

import app.di.AppComponent;
import app.di.AppComponentProvider;
import app.di.DaggerAppComponent;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

/**
 * The Application. It builds the app's dependency graph (AppComponent) once, on first use, and
 * hands it to the screens (AppComponentProvider); it also holds RuStore's update manager and the
 * last update info the store gave.
 */
public class App extends Application implements AppComponentProvider {
    public static final Companion Companion = new Companion(null);
    private static App instance;

    private volatile AppComponent component;
    private RuStoreAppUpdateManager updateManager;
    private RuStoreUpdateClient ruStoreUpdateClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // An uncaught error opens the error screen (and leaves a notification that opens it).
        Thread.setDefaultUncaughtExceptionHandler(new app.ui.util.CrashHandler(this));
        this.updateManager = RuStoreAppUpdateManagerFactory.create(this);
        this.ruStoreUpdateClient = new RuStoreUpdateClient(this.updateManager);
        // Asks the store once at start, so screens can offer to install an update that finished
        // downloading in the background.
        this.ruStoreUpdateClient.requestUpdateInfo(info -> Unit.INSTANCE, error -> Unit.INSTANCE);
    }

    /** Built on first use, then the same instance for the life of the process. */
    @Override
    public AppComponent getComponent() {
        AppComponent result = this.component;
        if (result == null) {
            synchronized (this) {
                result = this.component;
                if (result == null) {
                    result = createComponent();
                    this.component = result;
                }
            }
        }
        return result;
    }

    /** Builds the app's component; the graph needs nothing from outside (AppComponentFactory.create()). */
    protected AppComponent createComponent() {
        return DaggerAppComponent.factory().create();
    }

    public final RuStoreAppUpdateManager getUpdateManager() {
        return this.updateManager;
    }

    public final RuStoreUpdateClient getRuStoreUpdateClient() {
        return this.ruStoreUpdateClient;
    }

    /** The store's last update info, or null when it gave none. */
    public final AppUpdateInfo getAppUpdateInfo() {
        return this.ruStoreUpdateClient.getLastUpdateInfo();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The running Application; throws before Application.onCreate. */
        public final App getInstance() {
            App app = App.instance;
            if (app == null) {
                throw new IllegalStateException("App is not created yet");
            }
            return app;
        }

        public final Context getContext() {
            Context context = getInstance().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            return context;
        }

        public final AppComponent getComponent() {
            return getInstance().getComponent();
        }

        public final RuStoreUpdateClient getRuStoreUpdateClient() {
            return getInstance().getRuStoreUpdateClient();
        }
    }
}
