/*
 * Collects an RxPermissions through rxPermissions() or its alias withModule(), and build() refuses
 * to go on without it. The built Component injects a ChatMellelorActivity with a ChatPresenter
 * over chatRepository, the captured RxPermissions and the session inactivity timer. chatRepository
 * is static and package-visible. It is keyed in graph.single, and its session manager, visitor
 * data and result store each have keys of their own.
 */
package app.di.impl;

/**
 * AppComponent.chatComponentBuilder(): ChatMellelorComponent.Builder, built as Dagger would.
 * The chat screen's presenter works over the one MellelorChatRepository of
 * the graph (the session manager and the message store are graph singletons too); the screen's
 * RxPermissions comes from the builder.
 */
public final class ChatComponentBuilderImpl implements app.chat.mellelor.ChatMellelorComponent.ChatMellelorComponentBuilder {
    private final CoreGraph graph;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    public ChatComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.chat.mellelor.ChatMellelorComponent build() {
        // Throws IllegalStateException, naming the RxPermissions class, when neither setter ran or
        // one was given null. This keeps the activity from receiving a null requester.
        if (rxPermissions == null) {
            throw new IllegalStateException(com.tbruyelle.rxpermissions2.RxPermissions.class.getCanonicalName() + " must be set");
        }
        return new Component(graph, rxPermissions);
    }

    @Override
    public app.chat.mellelor.ChatMellelorComponent.Builder withModule(com.tbruyelle.rxpermissions2.RxPermissions permissionRequester) {
        return rxPermissions(permissionRequester);
    }

    @Override
    public app.chat.mellelor.ChatMellelorComponent.Builder rxPermissions(com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
        return this;
    }

    /** The graph's chat service: the chat session of the signed-in visitor and its messages. */
    static app.documents5.MellelorChatRepository chatRepository(CoreGraph graph) {
        // Inside this factory it reads the context's cache directory path and the DownloadManager
        // system service, and creates the FirebaseTokenProvider and ReadIntentFilesUseCase.
        return graph.single("app.documents5.MellelorChatRepository", () -> new app.documents5.MellelorChatRepository(
                new app.push.FirebaseTokenProvider(),
                graph.single("app.session.MellelorSessionManager", () -> new app.session.MellelorSessionManager()),
                graph.single("app.dataprovider.ChatVisitorDataDeps", () -> new app.dataprovider.ChatVisitorDataDeps(
                        graph.single("api.bindings.ChatMellelorVisitorDataDs", () -> NetModule.apiModule(graph).createLoaderApi(NetModule.bankApi(graph))))),
                graph.single("app.results.ResultStore", () -> new app.results.ResultStore()),
                graph.context(),
                graph.context().getCacheDir().getPath(),
                (android.app.DownloadManager) graph.context().getSystemService(android.content.Context.DOWNLOAD_SERVICE),
                new app.documents3.ReadIntentFilesUseCase(graph.context())));
    }

    static final class Component implements app.chat.mellelor.ChatMellelorComponent {
        private final CoreGraph graph;
        private final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

        Component(CoreGraph graph, com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
            this.graph = graph;
            this.rxPermissions = rxPermissions;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity target) {
            // Builds a new ChatPresenter on each inject, over the repository from chatRepository.
            // The RxPermissions is the one this builder received.
            target.presenter = new presenter.ChatPresenter(chatRepository(graph), graph.context());
            target.rxPermissions = rxPermissions;
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
