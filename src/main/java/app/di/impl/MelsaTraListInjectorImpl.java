/*
 * Injects the corporate cards list fragment. Each call builds one CorpCardsRepository, sets the
 * fragment's card delegate, and then gives the fragment a presenter whose interactor uses that
 * repository twice: directly and through the list use case.
 */
package app.di.impl;

/**
 * AppComponent.getMelsaTraListInjector(): the corporate cards list's presenter over ObdeDexInteractor
 * and the shared corporate card data sources.
 */
public final class MelsaTraListInjectorImpl implements melsatra.list.di.MelsaTraListInjector {
    private final CoreGraph graph;

    public MelsaTraListInjectorImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.corporate_cards.list.MelsaTraListFragment fragment) {
        // GetObdeDexListUseCase and ObdeDexInteractor share this single repository instance, so
        // both read the same ObdeDexDataSources, which graph.single looks up by its class-name
        // key.
        app.repository.CorpCardsRepository repository = new app.repository.CorpCardsRepository(graph.single("app.dataprovider.ObdeDexDataSources", () -> new app.dataprovider.ObdeDexDataSources(graph.single("api.bindings.ObdeDexListDataSource", () -> NetModule.apiModule(graph).createSyncApi(NetModule.bankApi(graph))), graph.single("api.bindings.CardInfoDataSource", () -> NetModule.apiModule(graph).createLoginApi(NetModule.bankApi(graph))), graph.single("api.bindings.SetCardAliasDataSource", () -> NetModule.apiModule(graph).createBookmarkApi(NetModule.bankApi(graph))))));
        // A new CorpCardDelegate is set through MelsaTraBinder before the presenter is assigned.
        app.melsatra.MelsaTraBinder.setDelegate(fragment, new delegates.CorpCardDelegate());
        // The rights check receives system properties twice: once directly and once inside
        // GetSignModesUseCase. It also takes the rights checker and the session manager.
        fragment.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.list.CorpCardsListPresenter(new app.documents5.ObdeDexInteractor(new app.usecase.GetObdeDexListUseCase(repository), repository, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
    }
}
