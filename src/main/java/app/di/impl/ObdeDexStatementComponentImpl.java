/*
 * Collects the account id, the open date and an RxPermissions helper for the corporate card
 * statement fragment, then injects them. The builder's setters store values and return the builder
 * so calls can chain, and build() copies the values into an immutable N1. N1.inject hands the
 * fragment the RxPermissions and a presenter. The presenter's statement service comes from the
 * graph under a key string. The per-screen account id and open date go only to the presenter, so
 * the keyed service holds no screen value.
 */
package app.di.impl;

/**
 * AppComponent.obdeDexStatementComponent(): ObdeDexStatementComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class ObdeDexStatementComponentImpl implements com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementComponent.Builder {
    private final CoreGraph graph;
    /**
     * These stay null until their setter runs. build() does not check them, so a value that was
     * never set reaches N1 and the presenter as null.
     */
    private String accountId;
    private String openDate;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    public ObdeDexStatementComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Calling a setter twice keeps the last value. Each setter returns this, so the three can be
     * called in any order before build().
     */
    @Override
    public com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementComponent.Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementComponent.Builder openDate(String openDate) {
        this.openDate = openDate;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementComponent.Builder rxPermissions(com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
        return this;
    }

    /**
     * Copies the current values into a new N1, so setter calls made after build() do not reach a
     * component already built. Calling build() again gives a separate N1 holding the newer values.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementComponent build() {
        return new N1(graph, accountId, openDate, rxPermissions);
    }

    /**
     * Holds one fixed set of screen values for its whole life, so every inject call with it passes
     * those same references to the fragment.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementComponent {
        private final CoreGraph graph;
        private final String accountId;
        private final String openDate;
        private final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

        N1(CoreGraph graph, String accountId, String openDate, com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
            this.graph = graph;
            this.accountId = accountId;
            this.openDate = openDate;
            this.rxPermissions = rxPermissions;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementFragment target) {
            // The fragment receives the exact RxPermissions reference given to the builder;
            // nothing here creates a new one.
            target.rxPermissions = rxPermissions;
            // The ObdeDexService and everything inside its lambda are constructed only when the
            // graph runs that lambda, and the cache directory path is read from the context only
            // then. The key app.api.PrintFormCorpService appears twice, for the print and PDF use
            // cases, with identical lambdas; keep both copies in step.
            target.presenter = new obdedex.ObdeDexStatementPresenter(graph.single("app.documents5.ObdeDexService", () -> new app.documents5.ObdeDexService(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ObdeDexPrintUseCase(graph.context(), graph.single("app.api.PrintFormCorpService", () -> new app.api.PrintFormCorpService(new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)))), app.di.impl.NetModule.localeRepository(graph)), new app.documents3.PdfPrintUseCase(graph.single("app.api.PrintFormCorpService", () -> new app.api.PrintFormCorpService(new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)))), graph.context().getCacheDir().getPath(), graph.context(), app.di.impl.NetModule.localeRepository(graph)), graph.single("app.di5.ObdeDexRepository", () -> new app.di5.ObdeDexRepository(graph.single("app.dataprovider.ObdeDexDataSources", () -> new app.dataprovider.ObdeDexDataSources(graph.single("api.bindings.ObdeDexListDataSource", () -> NetModule.apiModule(graph).createSyncApi(NetModule.bankApi(graph))), graph.single("api.bindings.CardInfoDataSource", () -> NetModule.apiModule(graph).createLoginApi(NetModule.bankApi(graph))), graph.single("api.bindings.SetCardAliasDataSource", () -> NetModule.apiModule(graph).createBookmarkApi(NetModule.bankApi(graph))))))), new app.documents5.EmailChannelChecker(app.di.impl.AuthModule.systemProperties(graph), app.di.impl.AuthModule.documentRightsChecker(graph)))), accountId, openDate);
        }
    }
}
