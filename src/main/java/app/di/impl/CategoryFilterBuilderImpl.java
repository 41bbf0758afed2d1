/*
 * withCategory stores a ClientsFilterParam, build() seals it into N1, and N1.applyClientsFilter
 * gives a ClientsFilterFragment a ClientsFilterPresenter for that parameter.
 */
package app.di.impl;

/**
 * AppComponent.categoryFilterBuilder(): CategoryFilterComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class CategoryFilterBuilderImpl implements categoryfilter.CategoryFilterComponent.Builder {
    private final CoreGraph graph;
    /**
     * Null unless withCategory runs before build(). build() passes it on unchecked.
     */
    private app.filter2.ClientsFilterParam clientsFilterParam;

    public CategoryFilterBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public categoryfilter.CategoryFilterComponent.Builder withCategory(app.filter2.ClientsFilterParam clientsFilterParam) {
        this.clientsFilterParam = clientsFilterParam;
        return this;
    }

    @Override
    public categoryfilter.CategoryFilterComponent build() {
        return new N1(graph, clientsFilterParam);
    }

    static final class N1 implements categoryfilter.CategoryFilterComponent {
        private final CoreGraph graph;
        private final app.filter2.ClientsFilterParam clientsFilterParam;

        N1(CoreGraph graph, app.filter2.ClientsFilterParam clientsFilterParam) {
            this.graph = graph;
            this.clientsFilterParam = clientsFilterParam;
        }

        @Override
        public void applyClientsFilter(com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterFragment target) {
            // Builds a new presenter on each call, from the parameter alone, with no graph
            // bindings.
            target.presenter = new clientsfilter.ClientsFilterPresenter(clientsFilterParam);
        }
    }
}
