/*
 * Wires the send-by-e-mail dialog's injection: build() returns a new N1 holding the shared
 * CoreGraph, and N1.inject fills InvestmentInfoScreen.emailService from documentManagementApi.
 * Both static helpers build their objects through graph.single calls, each taking a string key and
 * a factory lambda. Whether an object is reused across calls therefore depends on how graph.single
 * treats a repeated key. Objects created with plain new inside a factory exist once per run of
 * that factory. statementDataSources is one of the inputs of documentManagementApi, which also
 * pulls client info, document, operation, requisites, investment and SBP data sources from the
 * same graph.
 */
package app.di.impl;

/**
 * AppComponent.getEmailComponentBuilder(): the component of the "send by e-mail" dialog
 * (investmentinfo.InvestmentInfoScreen). Its e-mail service is the graph's ExportDeliveryGateway
 * (DocumentManagementApi).
 */
public final class GetEmailComponentBuilderImpl implements email.EmailComponent.EmailComponentBuilder {
    /**
     * The one graph that every component built by this builder resolves its dependencies from.
     */
    private final CoreGraph graph;

    public GetEmailComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public email.EmailComponent build() {
        // A new N1 on each call; it keeps no state but the graph, so all components from one
        // builder inject alike.
        return new N1(graph);
    }

    static final class N1 implements email.EmailComponent {
        private final CoreGraph graph;

        N1(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public void inject(investmentinfo.InvestmentInfoScreen target) {
            // Field injection, so emailService must be reachable from this package; the value is
            // whatever graph.single yields for the ExportDeliveryGateway key.
            target.emailService = documentManagementApi(graph);
        }
    }

    /** The statement sources (no class implements StatementDataSources; the two remote sources behind it). */
    static app.di5.StatementDataSources statementDataSources(CoreGraph graph) {
        // The anonymous implementation exists only inside this factory lambda. Its two remote
        // sources are created once per instance and kept in final fields, so repeated getter calls
        // on one instance return the same objects.
        return graph.single("app.di5.StatementDataSources", () -> new app.di5.StatementDataSources() {
            private final api.bindings.ObdeDexStatementEmailDs email = new app.remote.ServiceRequestSourceB(NetModule.bankApi(graph));
            private final api.bindings.StatementDs statement = new app.remote.StatementHandler(NetModule.bankApi(graph));

            @Override
            public api.bindings.ObdeDexStatementEmailDs getObdeDexStatementEmailDs() {
                return email;
            }

            @Override
            public api.bindings.StatementDs getStatementDs() {
                return statement;
            }
        });
    }

    /** The graph's e-mail sender for accounts' requisites, documents, investments, SBP QR codes and statements. */
    static app.api.DocumentManagementApi documentManagementApi(CoreGraph graph) {
        // The whole tree below is built only when graph.single runs this outer factory. Arguments
        // follow the gateway's constructor: client info, the send-document use case, then the
        // operation, requisites, investment, SBP and statement holders, then the e-mail channel
        // checker. Two separate GetClientInfoUseCase and ClientInfoLoader pairs are made, one for
        // the gateway and one inside SendDocByEmailUseCase, both over the same clientRepository
        // call. The key is the gateway's class name, not DocumentManagementApi's, so another
        // lookup shares this object only if it uses this exact string.
        return graph.single("app.export.ExportDeliveryGateway", () -> new app.export.ExportDeliveryGateway(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.payment.SendDocByEmailUseCase(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), DocsModule.documentDataSources(graph).getDocEmailDs()), graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.RequisitesEmailDataSourceHolder", () -> new app.dataprovider.RequisitesEmailDataSourceHolder(new app.remote.LogoutCall(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.SbpDataSourcesHolder", () -> new app.dataprovider.SbpDataSourcesHolder(graph.single("app.remote.CheckB2cSbpTransferSource", () -> new app.remote.CheckB2cSbpTransferSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CartAddHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.SbpDefaultBankDataSource", () -> NetModule.apiModule(graph).createImageApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpRefundMaxAmountDataSource", () -> NetModule.apiModule(graph).createMediaApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpCheckRefundDataSource", () -> NetModule.apiModule(graph).createGroupApi(NetModule.bankApi(graph))), graph.single("api.bindings.DeactivateSbpLinkDataSource", () -> NetModule.apiModule(graph).createFileApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BPaymentLinkSendByEmailDataSource", () -> NetModule.apiModule(graph).createAuthApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BTransactionsDataSource", () -> NetModule.apiModule(graph).createReportApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2CTransactionsDataSource", () -> NetModule.apiModule(graph).createShareApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BQrCodeDataDataSource", () -> NetModule.apiModule(graph).createSbpQrCodeDataApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpOperationDataSource", () -> NetModule.apiModule(graph).createDraftApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BTransferCommissionDataSource", () -> NetModule.apiModule(graph).createBlockApi(NetModule.bankApi(graph))))), statementDataSources(graph), new app.documents5.EmailChannelChecker(app.di.impl.AuthModule.systemProperties(graph), app.di.impl.AuthModule.documentRightsChecker(graph))));
    }
}
