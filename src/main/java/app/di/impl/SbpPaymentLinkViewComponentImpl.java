/*
 * Gathers a document id and a permission requester on a builder, then gives the SBP payment link
 * view fragment a PaymentLinkPresenter and that requester. The requester is stored as
 * RxPermissions but read back as PermissionRequester, so the setter path used decides whether
 * injection succeeds.
 */
package app.di.impl;

/**
 * AppComponent.sbpPaymentLinkViewComponent(): PaymentLinkInfoView.Builder, built as Dagger would (generated from the component interface).
 * The builder's setters under either name (docId/withPaymentId, permissionRequester/withPaymentLink)
 * carry the screen's document id and permission requester; showPaymentLinkInfo and inject both fill
 * the screen.
 */
public final class SbpPaymentLinkViewComponentImpl implements app.sbp.paymentlink.PaymentLinkInfoComponent.PaymentLinkInfoViewBuilder {
    private final CoreGraph graph;
    private String docId;
    /**
     * Declared as RxPermissions. withPaymentLink can store a PermissionRequester here only because
     * that type is assignable to RxPermissions, which the compiler enforces.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;

    public SbpPaymentLinkViewComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.sbp.paymentlink.PaymentLinkInfoView build() {
        // No checks are made here, so an unset document id or requester reaches the fragment as
        // null.
        return new N1(graph, docId, permissionRequester);
    }

    @Override
    public app.sbp.paymentlink.PaymentLinkInfoView.Builder withPaymentLink(permissions.PermissionRequester request) {
        // Widening the PermissionRequester to RxPermissions changes only the static type; inject
        // casts it back.
        return permissionRequester(request);
    }

    @Override
    public app.sbp.paymentlink.PaymentLinkInfoView.Builder withPaymentId(String paymentId) {
        return docId(paymentId);
    }

    @Override
    public app.sbp.paymentlink.PaymentLinkInfoView.Builder docId(String docId) {
        this.docId = docId;
        return this;
    }

    @Override
    public app.sbp.paymentlink.PaymentLinkInfoView.Builder permissionRequester(com.tbruyelle.rxpermissions2.RxPermissions permissionRequester) {
        this.permissionRequester = permissionRequester;
        return this;
    }

    static final class N1 implements app.sbp.paymentlink.PaymentLinkInfoView {
        private final CoreGraph graph;
        private final String docId;
        private final com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;

        N1(CoreGraph graph, String docId, com.tbruyelle.rxpermissions2.RxPermissions permissionRequester) {
            this.graph = graph;
            this.docId = docId;
            this.permissionRequester = permissionRequester;
        }

        @Override
        public void showPaymentLinkInfo(com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewFragment target) {
            inject(target);
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewFragment target) {
            // The presenter gets docId, the context and an SbpB2BGateway obtained from
            // graph.single. The gateway's supplier builds it from the system properties, the
            // ThesaurusDeps key, an EmailChannelChecker, a DocumentRightCheckUseCase and the cache
            // directory path. docId is not part of the gateway's key, so screens for different
            // documents request the same graph entry.
            target.presenter = new app.sbp.paymentlink2.PaymentLinkPresenter(docId, graph.context(), graph.single("app.documents5.SbpB2BGateway", () -> new app.documents5.SbpB2BGateway(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents5.EmailChannelChecker(app.di.impl.AuthModule.systemProperties(graph), app.di.impl.AuthModule.documentRightsChecker(graph)), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.context().getCacheDir().getPath())));
            // The cast succeeds only if the stored object is null or really is a
            // PermissionRequester, as when it came through withPaymentLink. A plain RxPermissions
            // passed to permissionRequester makes this line throw ClassCastException.
            target.permissionRequester = (permissions.PermissionRequester) permissionRequester;
        }
    }
}
