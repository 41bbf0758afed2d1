/*
 * Builds the component for the related-payments screen of a tax calendar task. The builder
 * requires both a payment id and a penalty id, and the resulting component gives the activity a
 * session timer and a presenter. The presenter's interactor combines document loading, a wizard
 * qualifier, the bank API and a cache subdirectory, all taken from the shared graph at inject
 * time.
 */
package app.di.impl;

/**
 * AppComponent.relatedPaymentsComponent(): JalneVelRelatedPaymentsComponent.Builder (the payments of
 * a tax calendar task), built as Dagger would (generated from the component interface).
 */
public final class JalneVelRelatedPaymentsComponentBuilderImpl
        implements com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsComponent.Builder {
    private final CoreGraph graph;
    private String paymentId;
    private String penaltyId;

    public JalneVelRelatedPaymentsComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsComponent.Builder paymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsComponent.Builder penaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsComponent build() {
        // The ids are checked in this order, so when neither is set the message names paymentId.
        // An empty string passes, since only null is rejected.
        if (paymentId == null) {
            throw new IllegalStateException("paymentId must be set");
        }
        if (penaltyId == null) {
            throw new IllegalStateException("penaltyId must be set");
        }
        return new N1(graph, paymentId, penaltyId);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsComponent {
        private final CoreGraph graph;
        private final String paymentId;
        private final String penaltyId;

        N1(CoreGraph graph, String paymentId, String penaltyId) {
            this.graph = graph;
            this.paymentId = paymentId;
            this.penaltyId = penaltyId;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity target) {
            target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
            // Two separate LoadDocumentUseCase instances are built over the same DocsModule data
            // sources: one for the interactor and one inside the WizardQualifier. The File only
            // names a tax_payments path under the app's cache directory, and constructing it
            // creates nothing on disk.
            target.presenter = new relatedpayments.JalneVelRelatedPaymentsPresenter(paymentId, penaltyId,
                    new relatedpayments.RelatedPaymentsInteractor(
                            new app.documents4.LoadDocumentUseCase(DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()),
                            new wizard.WizardQualifier(new app.documents4.LoadDocumentUseCase(DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()),
                                    new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph))),
                            NetModule.bankApi(graph),
                            new java.io.File(graph.context().getCacheDir(), "tax_payments")));
        }
    }
}
