/*
 * Builds the component that injects AllAccountsEventListFragment. The builder stores one view
 * model supplier, build() fixes it together with the graph into N1, and inject() gives the
 * fragment an AmountPresenter and a view model factory.
 */
package app.di.impl;

/**
 * AppComponent.allAccountsEventListComponent(): ui.component.ContractComponent.ComponentBuilder, built as Dagger would
 * (the view model supplier given by either setter).
 */
public final class AllAccountsEventListComponentImpl implements ui.component.ContractComponent.ComponentBuilder {
    private final CoreGraph graph;
    private kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider;

    public AllAccountsEventListComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Both setters write the same field, so the later call wins; for example, setDataProvider(a)
     * followed by viewModelProvider(b) builds with b.
     */
    @Override
    public ui.component.ContractComponent.ComponentBuilder setDataProvider(kotlin.jvm.functions.Function0<productlist.ProductListViewModel> function0) {
        this.viewModelProvider = function0;
        return this;
    }

    @Override
    public ui.component.ContractComponent.ComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
        return this;
    }

    /**
     * N1 keeps the supplier held at this moment, so setter calls after build() do not reach an
     * already built component. If neither setter ran, N1 gets null.
     */
    @Override
    public ui.component.ContractComponent build() {
        return new N1(graph, viewModelProvider);
    }

    static final class N1 implements ui.component.ContractComponent {
        private final CoreGraph graph;
        private final kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider;

        N1(CoreGraph graph, kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider) {
            this.graph = graph;
            this.viewModelProvider = viewModelProvider;
        }

        @Override
        public void inject(app.accounts.events.AllAccountsEventListFragment target) {
            // The repository comes from the graph under its class name as key, while the presenter
            // is constructed anew on every inject call.
            target.presenter = new app.payments.amount.AmountPresenter(graph.single("app.documents5.EmptyRepositoryImpl", () -> new app.documents5.EmptyRepositoryImpl()), graph.context(), viewModelProvider);
            target.viewModelFactory = ViewModelModule.viewModelFactory(graph);
        }
    }
}
