package app.graph;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import app.di.impl.VskTokenStorage;
import app.notifications.PendingConfirmationRepository;
import app.notifications.PushMessageRepository;
import app.notifications.SenderInformationRepository;

import com.melrinia.mobile.App;

import core.ApiClientHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The graph the VSK screens read outside their own components: built from the running Application
 * and kept while it runs (a process that runs another one, as the tests' does, gets its graph).
 */
public final class AppGraph {
    public static final AppGraph INSTANCE = new AppGraph();
    private volatile Component component;

    private AppGraph() {
    }

    /** The graph of the running Application, built on first use. */
    public final Component getComponent() {
        Context context = App.Companion.getContext();
        Component result = this.component;
        if (result == null || result.context != context) {
            synchronized (this) {
                result = this.component;
                if (result == null || result.context != context) {
                    result = new Component(context);
                    this.component = result;
                }
            }
        }
        return result;
    }

    /** What the graph provides. */
    public static final class Component {
        private final Context context;
        private final SharedPreferences preferences;

        public Component(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context.getApplicationContext();
            this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        /** The device's VSK confirmations waiting for an answer (answered through the VSK client). */
        public final PendingConfirmationRepository vskRepository() {
            return new PendingConfirmationRepository(this.context, ApiClientHolder.Companion.getApiClient());
        }

        /** The senders of the VSK notifications on this device, by id. */
        public final PushMessageRepository pushMessageRepository() {
            return new PushMessageRepository(new SenderInformationRepository(this.context));
        }

        /** The device's VSK token (null while the device is not registered), as the confirmations read it. */
        public final VskTokenStorage vskToken() {
            return new VskTokenStorage(this.preferences);
        }
    }
}
