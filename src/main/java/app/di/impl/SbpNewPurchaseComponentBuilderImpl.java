/*
 * Carries a QR code id from a builder into a component that gives the new purchase activity a QR
 * code presenter and a session inactivity timer. The presenter's interactor combines a
 * fingerprint-protected password store, several document use cases, the SBP data sources, a rights
 * check, a save-sign-and-notify chain, the session manager and document validation. Each of these
 * is either built on each inject call or fetched from graph.single by key. build checks nothing,
 * so a missing QR code id reaches the presenter as null.
 */
package app.di.impl;

/**
 * AppComponent.sbpNewPurchaseComponentBuilder(): SbpNewPurchaseComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class SbpNewPurchaseComponentBuilderImpl implements com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseComponent.Builder {
    private final CoreGraph graph;
    /**
     * The only builder input. It goes straight to the QrCodePresenter together with the
     * application context.
     */
    private String qrCodeId;

    public SbpNewPurchaseComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseComponent.Builder qrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseComponent build() {
        return new N1(graph, qrCodeId);
    }

    /**
     * Keeps the QR code id fixed at build time. Each inject call builds a complete new presenter
     * for that id.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseComponent {
        private final CoreGraph graph;
        private final String qrCodeId;

        N1(CoreGraph graph, String qrCodeId) {
            this.graph = graph;
            this.qrCodeId = qrCodeId;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity target) {
            // DocumentSignInteractor takes, in order: the password store, LoadDocumentUseCase,
            // GetDocumentMetaUseCase, the SbpDataSourcesHolder, DocumentRightCheckUseCase, the
            // save-and-sign use case, the session manager, ValidateDocUseCase and
            // GetNewDocContentUseCase. Signing nests inside out: a DocHashSigner over the
            // getInstance result feeds SignDocumentUseCase, which feeds
            // SignDocumentWithTokenUseCase. That, joined with SaveAndSignTransactionUseCase, forms
            // SaveAndSignDocumentUseCase, and a second, separate LoadDocumentUseCase completes the
            // notify use case. The FingerprintAuthenticator is made inside the password store's
            // supplier from FingerprintManagerCompat and the fingerprint IV storage.
            target.presenter = new app.qrpayment.QrCodePresenter(new app.documents5.DocumentSignInteractor(graph.single("app.documents5.FingerprintPasswordStore", () -> new app.documents5.FingerprintPasswordStore(graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)))), new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), new app.documents4.GetDocumentMetaUseCase(app.di.impl.DocsModule.documentDataSources(graph)), graph.single("app.dataprovider.SbpDataSourcesHolder", () -> new app.dataprovider.SbpDataSourcesHolder(graph.single("app.remote.CheckB2cSbpTransferSource", () -> new app.remote.CheckB2cSbpTransferSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CartAddHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.SbpDefaultBankDataSource", () -> NetModule.apiModule(graph).createImageApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpRefundMaxAmountDataSource", () -> NetModule.apiModule(graph).createMediaApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpCheckRefundDataSource", () -> NetModule.apiModule(graph).createGroupApi(NetModule.bankApi(graph))), graph.single("api.bindings.DeactivateSbpLinkDataSource", () -> NetModule.apiModule(graph).createFileApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BPaymentLinkSendByEmailDataSource", () -> NetModule.apiModule(graph).createAuthApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BTransactionsDataSource", () -> NetModule.apiModule(graph).createReportApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2CTransactionsDataSource", () -> NetModule.apiModule(graph).createShareApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BQrCodeDataDataSource", () -> NetModule.apiModule(graph).createSbpQrCodeDataApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpOperationDataSource", () -> NetModule.apiModule(graph).createDraftApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BTransferCommissionDataSource", () -> NetModule.apiModule(graph).createBlockApi(NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.docsign.SaveSignTransactionNotifySbpLoadDocUseCase(new app.docsign.SaveAndSignDocumentUseCase(new app.docsign.SaveAndSignTransactionUseCase(app.di.impl.DocsModule.documentDataSources(graph)), new app.docsign.SignDocumentWithTokenUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.docsign2.SignDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.docsign2.DocHashSigner(com.melrinia.mobile.angara.Angara.getInstance())))), new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper())), app.di.impl.NetModule.sessionManager(graph), new app.validation.ValidateDocUseCase(graph.single("app.remote.ResultMapHandler", () -> new app.remote.ResultMapHandler(app.di.impl.NetModule.bankApi(graph)))), new app.documents4.GetNewDocContentUseCase(app.di.impl.DocsModule.documentDataSources(graph))), graph.context(), qrCodeId);
            // Set independently of the presenter. The activity gets whatever SessionModule returns
            // for this graph.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
