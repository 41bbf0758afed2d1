/*
 * Builds the tax calendar tasks component for one tab. Build refuses to run without a tab, and
 * inject hands the fragment's presenter injector a new JalneVelPresenter over that tab and two
 * TaxModule dependencies.
 */
package app.di.impl;

/**
 * AppComponent.jalneVelComponentBuilder(): JalneVelComponent.Builder (one tax calendar tab), built as
 * Dagger would (generated from the component interface).
 */
public final class JalneVelComponentBuilderImpl implements jalnevel.JalneVelComponent.Builder {
    private final CoreGraph graph;
    private taxstatus.TaxPaymentStatus tab;

    public JalneVelComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public jalnevel.JalneVelComponent.Builder tab(taxstatus.TaxPaymentStatus tab) {
        this.tab = tab;
        return this;
    }

    @Override
    public jalnevel.JalneVelComponent build() {
        // The tab is the one required value, so a missing tab fails at build time, with the
        // class's canonical name in the message.
        if (tab == null) {
            throw new IllegalStateException(taxstatus.TaxPaymentStatus.class.getCanonicalName() + " must be set");
        }
        return new N1(graph, tab);
    }

    static final class N1 implements jalnevel.JalneVelComponent {
        private final CoreGraph graph;
        private final taxstatus.TaxPaymentStatus tab;

        N1(CoreGraph graph, taxstatus.TaxPaymentStatus tab) {
            this.graph = graph;
            this.tab = tab;
        }

        @Override
        public void inject(jalnevel.JalneVelTasksFragment target) {
            // A new presenter is created on each inject call, and the changes stream and the task
            // repository are taken from TaxModule over the graph.
            jalnevel.JalneVelTasksPresenterInjector.injectPresenter(target, new app.jalnevel.presenter.JalneVelPresenter(
                    tab, TaxModule.jalneVelChanges(graph), TaxModule.paymentTaskRepository(graph)));
        }
    }
}
