/*
 * Builder for the payment result screen: it records a document id, document type and permission
 * requester, and build() copies them into N1. N1.inject gives PaymentTotalActivity a
 * QrWizardPresenter and the session timer. The presenter receives the id and type directly. Its
 * WizardInteractor reaches printing, e-mail channel checks and document loading through a
 * PaymentFileProvider held under its graph.single key.
 */
package app.di.impl;

/**
 * AppComponent.getPaymentComponent(): PaymentTotalComponent.Builder, built as Dagger would (generated from the component interface).
 * Print forms: app.api.PrintGroupService.
 */
public final class GetPaymentComponentImpl implements com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalComponent.Builder {
    private final CoreGraph graph;
    /**
     * Each of the three values stays null until its setter runs; build() checks none of them, so
     * unset values reach N1 as null.
     */
    private String documentId;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
    private String documentType;

    public GetPaymentComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalComponent.Builder documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalComponent.Builder permissionRequester(com.tbruyelle.rxpermissions2.RxPermissions permissionRequester) {
        this.permissionRequester = permissionRequester;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalComponent.Builder documentType(String documentType) {
        this.documentType = documentType;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalComponent build() {
        // Snapshots the current values; setter calls after this affect only later builds.
        return new N1(graph, documentId, permissionRequester, documentType);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalComponent {
        private final CoreGraph graph;
        private final String documentId;
        private final com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
        private final String documentType;

        N1(CoreGraph graph, String documentId, com.tbruyelle.rxpermissions2.RxPermissions permissionRequester, String documentType) {
            this.graph = graph;
            this.documentId = documentId;
            this.permissionRequester = permissionRequester;
            this.documentType = documentType;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity target) {
            // PaymentFileProvider wraps a print use case (context, PrintGroupService, locale
            // repository), an EmailChannelChecker, a WizardQualifier that loads documents through
            // DocMapper and client info, and system properties. PaymentFileProvider,
            // PrintGroupService, FileDownloadSource and WizardQualifier are keyed in graph.single,
            // while the interactor and presenter are new per inject. PrintGroupService's factory
            // matches the one GetSessionEditorImpl uses under the same key.
            target.presenter = new app.payment.wizard4.QrWizardPresenter(new interactor.WizardInteractor(graph.single("app.documents5.PaymentFileProvider", () -> new app.documents5.PaymentFileProvider(new app.documents3.PaymentDocPrintUseCase(graph.context(), graph.single("app.api.PrintGroupService", () -> new app.api.PrintGroupService(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)), new app.documents5.EmailChannelChecker(app.di.impl.AuthModule.systemProperties(graph), app.di.impl.AuthModule.documentRightsChecker(graph)), graph.single("app.wizard.WizardQualifier", () -> new app.wizard.WizardQualifier(new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)))), app.di.impl.AuthModule.systemProperties(graph)))), documentId, documentType);
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
