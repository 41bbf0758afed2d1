/*
 * Builder that collects an investment id, title and subtitle, then produces a component that
 * injects InvestmentDetailTabsActivity with an InvestmentPresenter over those values and the
 * shared session timer. The with* setters return the builder for chaining, so they can be called
 * in any order before build().
 */
package app.di.impl;

/**
 * AppComponent.getInvestmentDetailTabsComponentBuilder(): InvestmentDetailTabsComponent.InvestmentDetailTabsComponentBuilder, built as Dagger would (generated from the component interface).
 */
public final class GetInvestmentDetailTabsComponentBuilderImpl implements investments.details.di.InvestmentDetailTabsComponent.InvestmentDetailTabsComponentBuilder {
    private final CoreGraph graph;
    /**
     * Defaults apply when a with* call is skipped: id stays 0 and the strings stay null. build()
     * validates none of them.
     */
    private long id;
    private String subtitle;
    private String title;

    public GetInvestmentDetailTabsComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public investments.details.di.InvestmentDetailTabsComponent build() {
        // Passes the values held at call time, so the builder can be reused and each build() sees
        // only what was set up to then.
        return new N1(graph, id, subtitle, title);
    }

    @Override
    public investments.details.di.InvestmentDetailTabsComponent.Builder withId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public investments.details.di.InvestmentDetailTabsComponent.Builder withSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public investments.details.di.InvestmentDetailTabsComponent.Builder withTitle(String title) {
        this.title = title;
        return this;
    }

    static final class N1 implements investments.details.di.InvestmentDetailTabsComponent {
        private final CoreGraph graph;

        private final long id;
        private final String subtitle;
        private final String title;

        N1(CoreGraph graph, long id, String subtitle, String title) {
            this.id = id;
            this.subtitle = subtitle;
            this.title = title;
            this.graph = graph;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity target) {
            // EmptyUseCaseImpl and the presenter are new on each inject, so two activities never
            // share a presenter.
            target.presenter = new investment.presentation.InvestmentPresenter(new app.documents5.EmptyUseCaseImpl(), id, subtitle, title);
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
