/*
 * Builds a dependency graph from five caller-supplied providers and hands out its services.
 * Callers set each provider on a Builder and then call build. build refuses any provider that was
 * never set and passes the rest through the public marker constructor to the private one. The
 * private constructor feeds them to the ServiceComponent builder once and keeps the resulting
 * graph. Every getter then asks that stored graph for its service on each call.
 */
package app.provider;

import android.content.Context;

import app.auth.AuthService;
import app.auth.BankApi;
import app.auth.ClientsService;
import app.auth.EnvironmentService;
import app.auth.PushService;
import app.auth.VskService;

import tracking.Tracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import injection.ServiceComponent;
import injection.ServiceGraph;

public final class ServiceHub {

    /**
     * One shared Launcher, created when the class loads. Its constructor ignores the null marker.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Assigned once in the constructor and never changed. Every getter reads from it.
     */
    private final ServiceGraph component;

    /**
     * The public entry that Builder.build uses. The marker argument is never read; the call only
     * forwards the five providers.
     */
    public /* synthetic */ ServiceHub(
            RootUrlProvider rootProvider,
            LabelProvider labelProvider,
            ValueProvider valueProvider,
            NameProvider featureSet,
            ActionHandler actionHandler,
            DefaultConstructorMarker marker
    ) {
        this(rootProvider, labelProvider, valueProvider, featureSet, actionHandler);
    }

    private ServiceHub(
            RootUrlProvider rootProvider,
            LabelProvider labelProvider,
            ValueProvider valueProvider,
            NameProvider featureSet,
            ActionHandler actionHandler
    ) {
        // The feature set is registered in the graph's nameProvider slot, so any part of the graph
        // that needs a NameProvider receives it.
        component = ServiceComponent.builder()
                .rootProvider(rootProvider)
                .labelProvider(labelProvider)
                .valueProvider(valueProvider)
                .nameProvider(featureSet)
                .actionHandler(actionHandler)
                .build();
    }

    /**
     * Each getter delegates to the graph on every call. Whether repeated calls return the same
     * instance depends on the graph, not on this class.
     */
    public final Tracker getTracker() { return component.tracker(); }
    /**
     * Go by each getter's return type, not its name: getStorage yields AuthService, getConfig
     * BankApi, getClock ClientsService, getLogger EnvironmentService, getRouter PushService,
     * getUpdater VskService.
     */
    public final AuthService getStorage() { return component.authService(); }
    public final BankApi getConfig() { return component.bankApi(); }
    public final ClientsService getClock() { return component.clientsService(); }
    public final EnvironmentService getLogger() { return component.environmentService(); }
    public final PushService getRouter() { return component.pushService(); }
    public final VskService getUpdater() { return component.vskService(); }

    /**
     * Each setter rejects null immediately, so a field is null only if its setter was never
     * called. Calling a setter again replaces the earlier value.
     */
    public static final class Builder {

        private NameProvider featureSet;
        private ActionHandler actionHandler;
        private LabelProvider labelProvider;
        private ValueProvider valueProvider;
        private RootUrlProvider rootProvider;

        public final Builder setFeatureSet(NameProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            this.featureSet = provider;
            return this;
        }

        public final Builder setActionHandler(ActionHandler handler) {
            Intrinsics.checkNotNullParameter(handler, "handler");
            this.actionHandler = handler;
            return this;
        }

        public final Builder setLabelProvider(LabelProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            this.labelProvider = provider;
            return this;
        }

        public final Builder setValueProvider(ValueProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            this.valueProvider = provider;
            return this;
        }

        public final Builder setRootProvider(RootUrlProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            this.rootProvider = provider;
            return this;
        }

        /**
         * Checks root, label, value, feature set and action in that order and throws on the first
         * one missing. Every failure uses the same message, so with only root and label set the
         * message does not say that value is the missing one.
         */
        public final ServiceHub build() {
            RootUrlProvider root = rootProvider;
            if (root == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            LabelProvider label = labelProvider;
            if (label == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            ValueProvider value = valueProvider;
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            NameProvider feature = featureSet;
            if (feature == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            ActionHandler action = actionHandler;
            if (action == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The null is the unread marker that selects the public constructor.
            return new ServiceHub(root, label, value, feature, action, null);
        }
    }

    /**
     * Holds no state. Outside code can construct it only through the marker constructor.
     */
    public static final class Launcher {

        private Launcher() {}

        /**
         * Throws if ctx is null, through the Kotlin runtime parameter check.
         */
        public final void start(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
