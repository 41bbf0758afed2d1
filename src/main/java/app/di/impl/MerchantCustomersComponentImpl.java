/*
 * Wires the merchant customers screen: the builder collects a Merchant, build() refuses to
 * continue without one, and the component then builds a CustomerSearchProvider and a
 * SettingsSignPresenter for each fragment it injects. Shared dependencies come from the Auth, Net
 * and Contractor modules through the graph. The merchant is the only per-component state and is
 * fixed at construction. handle delegates to inject, so both entry points produce the same wiring.
 */
package app.di.impl;

import app.action.DocumentRightCheckUseCase;
import app.documents4.GetSignModesUseCase;
import app.documents5.CustomerSearchProvider;
import app.merchant.Merchant;
import app.navigation3.EventHandler;
import app.navigation3.EventHandlerComponent;

import merchant.customers.MerchantCustomersFragment;
import merchant.customers.MerchantCustomersFragmentKt;

import settings.sign.mvp.SettingsSignPresenter;

/**
 * AppComponent.merchantCustomersBuilder() / getEventHandlerBuilder(): the merchant customers
 * screen's component (EventHandler), built as Dagger would. The builder takes the merchant; the
 * presenter searches the SBP customers reference through CustomerSearchProvider.
 */
public final class MerchantCustomersComponentImpl implements EventHandler {
    private final CoreGraph graph;
    private final Merchant merchant;

    MerchantCustomersComponentImpl(CoreGraph graph, Merchant merchant) {
        this.graph = graph;
        this.merchant = merchant;
    }

    @Override
    public void inject(MerchantCustomersFragment fragment) {
        // Each inject call builds its own CustomerSearchProvider, DocumentRightCheckUseCase and
        // GetSignModesUseCase. AuthModule.systemProperties is requested twice, once for the right
        // check and once for the sign modes use case.
        CustomerSearchProvider customers = new CustomerSearchProvider(ContractorModule.thesaurusDeps(graph),
                new DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph),
                        NetModule.sessionManager(graph), new GetSignModesUseCase(AuthModule.systemProperties(graph))));
        MerchantCustomersFragmentKt.setPresenter(fragment, new SettingsSignPresenter(customers, merchant, graph.context()));
    }

    @Override
    public void handle(MerchantCustomersFragment fragment) {
        inject(fragment);
    }

    public static final class Builder implements EventHandlerComponent.EventHandlerBuilder {
        private final CoreGraph graph;
        /**
         * Mutable until build(); it stays null until merchant() or withConfig() is called.
         */
        private Merchant merchant;

        public Builder(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public EventHandler.Builder merchant(Merchant merchant) {
            this.merchant = merchant;
            return this;
        }

        @Override
        public EventHandler.Builder withConfig(Merchant config) {
            // withConfig stores its argument as the merchant, so whichever of the two setters is
            // called last wins.
            return merchant(config);
        }

        @Override
        public EventHandler build() {
            // Failing here means the component is never constructed with a null merchant, which
            // inject would otherwise hand to SettingsSignPresenter.
            if (merchant == null) {
                throw new IllegalStateException("Merchant must be set");
            }
            return new MerchantCustomersComponentImpl(graph, merchant);
        }
    }
}
