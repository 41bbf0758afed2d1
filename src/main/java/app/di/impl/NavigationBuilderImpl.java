/*
 * Builds the main navigation screen's component and provides the static factories behind its
 * larger dependencies. The builder collects a view model provider, a permission state and a deep
 * link parameter and hands them unchanged to N1. N1's inject fills NavigationActivity's presenter,
 * view model factory, navigator, session timer and more-menu rights. appStartupRepository is the
 * hub: both MorePresenter and moreMenuRights draw on it. It in turn pulls the VSK interactor,
 * notification sources, right checks and thesaurus sources from helpers here and from the Env,
 * Net, Auth, Session, Storage and Docs modules.
 */
package app.di.impl;

/**
 * AppComponent.navigationBuilder(): DeepLinkRouter.Builder, built as Dagger would. The main screen
 * (NavigationActivity) gets MorePresenter over the app start repository (clients, rights, letters,
 * chat, push registration, standard notifications), the view model factory and its router.
 */
public final class NavigationBuilderImpl implements component.DeepLinkRouter.Builder {
    private final CoreGraph graph;
    /**
     * None of these three is checked in build(); a builder whose setter was skipped hands null to
     * N1 and from there to MorePresenter.
     */
    private kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider;
    private permissions.PermissionState permissionState;
    private deeplink.DeepLinkParam deepLinkParam;

    public NavigationBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public component.DeepLinkRouter.Builder viewModelProvider(kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
        return this;
    }

    @Override
    public component.DeepLinkRouter.Builder permissionState(permissions.PermissionState permissionState) {
        this.permissionState = permissionState;
        return this;
    }

    @Override
    public component.DeepLinkRouter.Builder deepLinkParam(deeplink.DeepLinkParam deepLinkParam) {
        this.deepLinkParam = deepLinkParam;
        return this;
    }

    @Override
    public component.DeepLinkRouter build() {
        // Each build() snapshots the three values set so far into a new N1.
        return new N1(graph, viewModelProvider, permissionState, deepLinkParam);
    }

    /** The VSK registration interactor (one per graph; the same one the registration service gets). */
    static app.documents5.PushRegistrationRepository vskInteractor(CoreGraph graph) {
        // Both VSK sources are created over NetModule.vskService; the state source also reads
        // ConfirmModule.vskTokenStorage. The third RegistrationDataSources argument is null.
        return graph.single("app.documents5.PushRegistrationRepository", () -> new app.documents5.PushRegistrationRepository(
                graph.single("app.dataprovider.RegistrationDataSources", () -> new app.dataprovider.RegistrationDataSources(
                        new app.remote.vsk.RemoteVskStateSource(NetModule.vskService(graph), ConfirmModule.vskTokenStorage(graph)),
                        new app.remote.vsk.RemoteVskRegistrationSource(NetModule.vskService(graph)),
                        null))));
    }

    /** The four standard notification sources over BankApi (one holder per graph). */
    static app.dataprovider.NotificationDataSourcesHolder notificationDataSources(CoreGraph graph) {
        return graph.single("app.dataprovider.NotificationDataSourcesHolder", () -> {
            // The api is fetched once inside the supplier, so all four request sources share one
            // BankApi. Calling NetModule.bankApi per source would run createNetworkClient again
            // for each.
            app.auth.BankApi api = NetModule.bankApi(graph);
            // Each cast gives its method reference a target type, so each source's load must match
            // the single abstract method of the binding interface it is cast to.
            return new app.dataprovider.NotificationDataSourcesHolder(
                    (bindings.NotificationsUnreadCountDataSource) new app.remote.CountRequestSource(api)::load,
                    (bindings.NotificationsDataSource) new app.remote.CategoryRequestSource(api)::load,
                    (bindings.NotificationReadDataSource) new app.remote.ServiceRequestSourceC(api)::load,
                    (bindings.NotificationDeleteDataSource) new app.remote.VersionCountRequestSource(api)::load);
        });
    }

    /**
     * Not keyed: every call builds a new use case and GetSignModesUseCase. That includes the two
     * calls inside appStartupRepository and the one in moreMenuRights. Its leaves come from
     * AuthModule and NetModule.
     */
    static app.action.DocumentRightCheckUseCase documentRightCheck(CoreGraph graph) {
        return new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph), NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph)));
    }

    /** What the main screen starts with: clients, rights, letters, chat, push registration, notifications (one per graph). */
    static app.documents5.AppStartupRepositoryImpl appStartupRepository(CoreGraph graph) {
        // Arguments are positional and must follow AppStartupRepositoryImpl's constructor order.
        // The nested suppliers sit inside this key's supplier, so they run only when it runs.
        // ClientInfoLoader is constructed twice, once directly and once inside
        // AccountAccessRepository's supplier. EnvModule.clientRepository is requested for each of
        // these uses.
        return graph.single("app.documents5.AppStartupRepositoryImpl", () -> new app.documents5.AppStartupRepositoryImpl(
                EnvModule.clientRepository(graph),
                EnvModule.clientInfoDeps(graph),
                new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)),
                graph.single("app.documents5.AccountAccessRepository", () -> new app.documents5.AccountAccessRepository(EnvModule.clientRepository(graph), new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)))),
                new app.remote.CachedItemListHandler(NetModule.bankApi(graph)),
                graph.single("app.dataprovider.CloudKeyDataSources", () -> new app.dataprovider.CloudKeyDataSources(
                        graph.single("remote.provider.ReferenceListSource", () -> new remote.provider.ReferenceListSource(NetModule.bankApi(graph))),
                        graph.single("app.remote.QuotedStringSource", () -> new app.remote.QuotedStringSource(NetModule.bankApi(graph))),
                        graph.single("app.remote.RemoveSource", () -> new app.remote.RemoveSource(NetModule.bankApi(graph))),
                        graph.single("app.remote.CompletableRequestSource", () -> new app.remote.CompletableRequestSource(NetModule.bankApi(graph))),
                        graph.single("app.remote.DetailSource", () -> new app.remote.DetailSource(NetModule.bankApi(graph))))),
                graph.single("app.dataprovider.ChatVisitorDataDeps", () -> new app.dataprovider.ChatVisitorDataDeps(
                        graph.single("api.bindings.ChatMellelorVisitorDataDs", () -> NetModule.apiModule(graph).createLoaderApi(NetModule.bankApi(graph))))),
                mellelorSessionManager(graph),
                SessionModule.sessionInactivityTimer(graph),
                AuthModule.systemProperties(graph),
                graph.single("app.sender.SenderInformationRepository", () -> new app.sender.SenderInformationRepository()),
                new app.push.FirebaseTokenProvider(),
                new app.notifications.CheckRuStorePushUseCase(),
                vskInteractor(graph),
                graph.single("app.storage.PrefsNotificationsPermissionStorage", () -> new app.storage.PrefsNotificationsPermissionStorage(graph.context())),
                new app.documents3.GetEnvironmentUseCase(EnvModule.clientInfoDeps(graph)),
                new app.documents4.GetDocumentIdsUseCase(DocsModule.documentDataSources(graph)),
                documentRightCheck(graph),
                new app.notifications.GetUnreadStdNotificationsCountUseCase(notificationDataSources(graph)),
                new app.documents3.CheckSbpQrRightUseCase(documentRightCheck(graph),
                        graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(
                                graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))),
                                graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))),
                                graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))),
                                graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(NetModule.bankApi(graph))),
                                graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))),
                                new app.remote.ServiceRequestSourceD(NetModule.bankApi(graph))))),
                NetModule.sessionManager(graph)));
    }

    /** The "more" menu's rights: properties, document rights and the corporate cards check. */
    static app.environment.MoreMenuRightsSource moreMenuRights(CoreGraph graph) {
        // CorpCardsRepository is keyed, but the MoreMenuRightsSource returned below is built anew
        // on each call. So are its ObdeDexAccessSource and GetObdeDexListUseCase.
        app.repository.CorpCardsRepository cards = graph.single("app.repository.CorpCardsRepository", () -> new app.repository.CorpCardsRepository(
                graph.single("app.dataprovider.ObdeDexDataSources", () -> new app.dataprovider.ObdeDexDataSources(
                        graph.single("api.bindings.ObdeDexListDataSource", () -> NetModule.apiModule(graph).createSyncApi(NetModule.bankApi(graph))),
                        graph.single("api.bindings.CardInfoDataSource", () -> NetModule.apiModule(graph).createLoginApi(NetModule.bankApi(graph))),
                        graph.single("api.bindings.SetCardAliasDataSource", () -> NetModule.apiModule(graph).createBookmarkApi(NetModule.bankApi(graph)))))));
        // systemProperties reaches MoreMenuRightsSource twice: directly and through
        // ObdeDexAccessSource.
        return new app.environment.MoreMenuRightsSource(AuthModule.systemProperties(graph), appStartupRepository(graph),
                new app.documents3.ObdeDexAccessSource(documentRightCheck(graph), new app.usecase.GetObdeDexListUseCase(cards), AuthModule.systemProperties(graph)));
    }

    static app.session.MellelorSessionManager mellelorSessionManager(CoreGraph graph) {
        // Requested both by appStartupRepository's constructor arguments and directly by
        // MorePresenter, under the same key.
        return graph.single("app.session.MellelorSessionManager", () -> new app.session.MellelorSessionManager());
    }

    static final class N1 implements component.DeepLinkRouter {
        private final CoreGraph graph;
        private final kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider;
        private final permissions.PermissionState permissionState;
        private final deeplink.DeepLinkParam deepLinkParam;

        N1(CoreGraph graph, kotlin.jvm.functions.Function0<productlist.ProductListViewModel> viewModelProvider, permissions.PermissionState permissionState, deeplink.DeepLinkParam deepLinkParam) {
            this.graph = graph;
            this.viewModelProvider = viewModelProvider;
            this.permissionState = permissionState;
            this.deepLinkParam = deepLinkParam;
        }

        /**
         * Builds a new MorePresenter on each call. A null deepLinkParam passes the cast and
         * reaches the presenter as null, while a non-null value of another type throws
         * ClassCastException here.
         */
        @Override
        public void inject(com.melrinia.mobile.presentation.feature.navigation.NavigationActivity target) {
            // Every deep link the screen is opened with is a db.DeepLinkParams (the presenter's pending destination).
            target.presenter = new feature.more.MorePresenter(new app.platform.ResourceStrings(graph.context()), NetModule.sessionManager(graph),
                    vskInteractor(graph), StorageModule.screenSecurityConfig(graph), mellelorSessionManager(graph), appStartupRepository(graph),
                    permissionState, new app.push.CheckRuStorePushUseCase(), graph.single("ui.state.NotificationStateStore", () -> new ui.state.NotificationStateStore()),
                    (db.DeepLinkParams) deepLinkParam, AuthModule.systemProperties(graph), viewModelProvider);
            target.viewModelFactory = ViewModelModule.viewModelFactory(graph);
            // The navigator is created per injection rather than looked up in the graph.
            target.navigator = new routing.Navigator();
            target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
            // moreMenuRights requests appStartupRepository under the same key as the presenter's
            // argument above, but builds its own right check and rights source.
            target.moreMenuRights = moreMenuRights(graph);
        }
    }
}
