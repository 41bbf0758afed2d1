package app.di.impl;

/**
 * AppComponent.wizardBuilder() / getWizardComponentBuilder(): the payment wizard's component
 * (WizardActivity). The builder keeps the wizard's arguments; the component builds the wizard
 * (WizardOwner) for the payment type with PaymentHandlerFactory and injects WizardActivity's
 * presenter (fentevia.DocumentPaymentPresenter). Implements only WizardComponent's
 * activityInjector(): the child components of the steps are still missing, so build/pared.txt
 * pares WizardComponent against this file ("app/wizard/WizardComponent.java
 * app/di/impl/WizardComponentImpl.java"). PENDING: PaymentHandlerFactory's 13 missing handlers.
 */
public final class WizardComponentImpl implements app.wizard.WizardComponent {
    private final CoreGraph graph;
    private final app.payment.type.PaymentTransferType paymentType;
    private final String docId;
    private final java.util.HashMap<String, String> docContent;
    private final java.util.HashMap<String, String> extContent;
    private final boolean navigateHome;
    private final boolean useAdditionalServices;
    private final app.document.DocumentChangeAction actionType;
    private final String docType;
    private final java.util.HashMap<String, String> params;
    /** The wizard: one per component, so the steps and the presenter share it. */
    private wizard.WizardOwner owner;

    WizardComponentImpl(CoreGraph graph, Builder builder) {
        this.graph = graph;
        this.paymentType = builder.paymentType;
        this.docId = builder.docId;
        this.docContent = builder.docContent;
        this.extContent = builder.extContent;
        this.navigateHome = builder.navigateHome;
        this.useAdditionalServices = builder.useAdditionalServices;
        this.actionType = builder.actionType;
        this.docType = builder.docType != null ? builder.docType : "payment";
        this.params = builder.params;
    }

    private wizard.WizardOwner owner() {
        if (owner == null) {
            owner = new app.payment.factory.PaymentHandlerFactory(params, useAdditionalServices, graph.context()).create(paymentType);
        }
        return owner;
    }

    private fentevia.DocumentPaymentPresenter presenter() {
        return new fentevia.DocumentPaymentPresenter(owner(),
                new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()),
                new app.documents3.DocumentUpdateUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.documents3.SaveAttachmentsUseCase(new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))))),
                new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)),
                // The per-type pre-processors (WizardModule.providePreProcessor: PaymentProcessorRouter) are
                // missing; this one passes the document on unchanged.
                new processing.DocumentProcessingService<payment.document2.ObservableDocModel>() { },
                docId, docType, docContent, extContent, actionType, navigateHome);
    }

    @Override
    public app.wizard.WizardActivityBinder activityInjector() {
        return new app.wizard.WizardActivityBinder() {
            @Override
            public void injectWizard(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity activity) {
                inject(activity);
            }

            @Override
            public void inject(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity activity) {
                activity.presenter = presenter();
            }
        };
    }

    /** WizardComponent.WizardComponentBuilder: the older setter names set the same values. */
    public static final class Builder implements app.wizard.WizardComponent.WizardComponentBuilder {
        private final CoreGraph graph;
        private app.payment.type.PaymentTransferType paymentType;
        private String docId;
        private java.util.HashMap<String, String> docContent;
        private java.util.HashMap<String, String> extContent;
        private boolean navigateHome;
        private boolean useAdditionalServices;
        private app.document.DocumentChangeAction actionType;
        private String docType;
        private java.util.HashMap<String, String> params;

        public Builder(CoreGraph graph) {
            this.graph = graph;
        }

        /** The server address is the graph's; the wizard takes none of its own. */
        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder baseUrl(String url) {
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setDebug(boolean debug) {
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setHeaders(java.util.HashMap<String, String> headers) {
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setSession(app.document.DocumentChangeAction session) {
            return actionType(session);
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setUserId(String userId) {
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setType(app.payment.type.PaymentTransferType paymentType) {
            return paymentType(paymentType);
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setRetryEnabled(boolean isRetryEnabled) {
            return this;
        }

        /** The cash request's parameters (PaymentHandlerFactory passes them to that wizard only). */
        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setParams(java.util.HashMap<String, String> params) {
            this.params = params;
            return this;
        }

        @Override
        public app.wizard.WizardComponent build() {
            if (paymentType == null) {
                throw new IllegalStateException("paymentType must be set");
            }
            return new WizardComponentImpl(graph, this);
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder paymentType(app.payment.type.PaymentTransferType paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder docId(String docId) {
            this.docId = docId;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder docContent(java.util.HashMap docContent) {
            this.docContent = docContent;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder extContent(java.util.HashMap extContent) {
            this.extContent = extContent;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder navigateHome(boolean navigateHome) {
            this.navigateHome = navigateHome;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder useAdditionalServices(boolean useAdditionalServices) {
            this.useAdditionalServices = useAdditionalServices;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder actionType(app.document.DocumentChangeAction actionType) {
            this.actionType = actionType;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder docType(String docType) {
            this.docType = docType;
            return this;
        }
    }
}
