/*
 * Builder for the product events feed component. Three setters store the product, the
 * RxPermissions instance and a function producing the events view model, and build wraps them with
 * the graph in N1. N1.inject gives the fragment its presenter, the permissions and a view model
 * factory. The presenter gets the product, NetModule's bank API both directly and through a search
 * fetcher, the view model function and a document right check use case. It also gets a function
 * for the product list view model, the fragment's resources and cache directory, and the document
 * repository. build checks none of the three values.
 */
package app.di.impl;

/**
 * AppComponent.productEventsFeedBuilder(): ProductEventsFeedComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class ProductEventsFeedBuilderImpl implements product.events.feed.ProductEventsFeedComponent.Builder {
    private final CoreGraph graph;
    private productmodel.Product product;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    /**
     * Kept as a function rather than an instance, so a view model is produced only when the
     * presenter invokes it.
     */
    private kotlin.jvm.functions.Function0<viewmodel.ProductEventsViewModel> viewModel;

    public ProductEventsFeedBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public product.events.feed.ProductEventsFeedComponent.Builder product(productmodel.Product product) {
        this.product = product;
        return this;
    }

    @Override
    public product.events.feed.ProductEventsFeedComponent.Builder rxPermissions(com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
        return this;
    }

    @Override
    public product.events.feed.ProductEventsFeedComponent.Builder viewModel(kotlin.jvm.functions.Function0<viewmodel.ProductEventsViewModel> viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public product.events.feed.ProductEventsFeedComponent build() {
        return new N1(graph, product, rxPermissions, viewModel);
    }

    static final class N1 implements product.events.feed.ProductEventsFeedComponent {
        private final CoreGraph graph;
        private final productmodel.Product product;
        private final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
        private final kotlin.jvm.functions.Function0<viewmodel.ProductEventsViewModel> viewModel;

        N1(CoreGraph graph, productmodel.Product product, com.tbruyelle.rxpermissions2.RxPermissions rxPermissions, kotlin.jvm.functions.Function0<viewmodel.ProductEventsViewModel> viewModel) {
            this.graph = graph;
            this.product = product;
            this.rxPermissions = rxPermissions;
            this.viewModel = viewModel;
        }

        @Override
        public void inject(product.events.feed.ProductEventsFeedFragment target) {
            // requireContext() runs during inject, so the fragment must already be attached when
            // inject is called or it throws. The product list lambda calls requireActivity() only
            // when invoked and asks ViewModelProvider with the activity as owner, which gives the
            // view model scoped to that activity.
            target.presenter = new presenter.ProductEventsFeedPresenter(product, app.di.impl.NetModule.bankApi(graph), new app.remote.SearchFetcher(app.di.impl.NetModule.bankApi(graph)), viewModel, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))),
                    () -> new androidx.lifecycle.ViewModelProvider(target.requireActivity(), ViewModelModule.viewModelFactory(graph)).get(productlist.ProductListViewModel.class),
                    target.requireContext().getResources(), target.requireContext().getCacheDir(), DocumentRepositoryModule.documentRepository(graph));
            target.rxPermissions = rxPermissions;
            target.viewModelFactory = ViewModelModule.viewModelFactory(graph);
        }
    }
}
