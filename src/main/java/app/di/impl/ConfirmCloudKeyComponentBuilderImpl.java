/*
 * Builds the cloud key confirmation screen's component: key() records the key, build() freezes it
 * with the graph in N1, and N1.inject fills the activity's session timer and presenter. All that
 * stands behind the presenter's data sources is kept in the graph under string keys, so repeated
 * builds share one CloudKeyDataSources, while the presenter, interactor and password validator are
 * new on each inject.
 */
package app.di.impl;

/**
 * AppComponent.confirmCloudKeyComponentBuilder(): ConfirmCloudKeyComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class ConfirmCloudKeyComponentBuilderImpl implements com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyComponent.Builder {
    private final CoreGraph graph;
    /**
     * Null until key() is called; build() passes it on unchecked, so the presenter gets whatever
     * was last set.
     */
    private cloudkey.CloudKey key;

    public ConfirmCloudKeyComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyComponent.Builder key(cloudkey.CloudKey key) {
        this.key = key;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyComponent build() {
        return new N1(graph, key);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyComponent {
        private final CoreGraph graph;
        private final cloudkey.CloudKey key;

        N1(CoreGraph graph, cloudkey.CloudKey key) {
            this.graph = graph;
            this.key = key;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity target) {
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
            // The outer single for CloudKeyDataSources runs its factory only on first use, and the
            // five nested single calls inside it reach CoreGraph again while its lock is held,
            // which Java's reentrant monitors allow; all five sources wrap the same BankApi.
            target.presenter = new confirmkey.ConfirmCloudKeyPresenter(new app.documents5.CloudKeyInteractor(graph.single("app.dataprovider.CloudKeyDataSources", () -> new app.dataprovider.CloudKeyDataSources(graph.single("remote.provider.ReferenceListSource", () -> new remote.provider.ReferenceListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.QuotedStringSource", () -> new app.remote.QuotedStringSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RemoveSource", () -> new app.remote.RemoveSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.CompletableRequestSource", () -> new app.remote.CompletableRequestSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DetailSource", () -> new app.remote.DetailSource(app.di.impl.NetModule.bankApi(graph))))), new app.password.PasswordValidator()), key);
        }
    }
}
