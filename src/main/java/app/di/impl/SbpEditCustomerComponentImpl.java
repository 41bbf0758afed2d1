/*
 * Captures one merchant customer item on a builder and, on injection, gives the edit customer
 * activity a presenter that pairs that customer with a customer repository. The repository and the
 * thesaurus dependencies beneath it are requested from graph.single under fixed keys. Only the
 * presenter is created directly with new on every call.
 */
package app.di.impl;

/**
 * AppComponent.sbpEditCustomerComponent(): com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class SbpEditCustomerComponentImpl implements com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerComponent.Builder {
    private final CoreGraph graph;
    /**
     * Stays null if customer is never called. build does not check it, and the null is passed on
     * to the presenter.
     */
    private app.merchant.MerchantCustomerItem customer;

    public SbpEditCustomerComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerComponent.Builder customer(app.merchant.MerchantCustomerItem customer) {
        this.customer = customer;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerComponent build() {
        return new N1(graph, customer);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerComponent {
        private final CoreGraph graph;
        private final app.merchant.MerchantCustomerItem customer;

        N1(CoreGraph graph, app.merchant.MerchantCustomerItem customer) {
            this.graph = graph;
            this.customer = customer;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity target) {
            // The ThesaurusDeps key and its five inner keys are the same strings the payment link
            // and contractor screens use, so all of them request the same graph entries.
            // ServiceRequestSourceD is the one thesaurus source built with new instead of by key.
            // The repository's supplier also takes a GetDocumentMetaUseCase and the session
            // manager.
            target.presenter = new app.sbp.SbpQrCodePresenter(graph.single("app.documents5.SbpCustomerRepository", () -> new app.documents5.SbpCustomerRepository(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents4.GetDocumentMetaUseCase(app.di.impl.DocsModule.documentDataSources(graph)), app.di.impl.NetModule.sessionManager(graph))), customer);
        }
    }
}
