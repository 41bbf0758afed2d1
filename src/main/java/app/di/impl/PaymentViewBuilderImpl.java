/*
 * Builder for the payment view component. docModel and addParams store the document and its extra
 * parameters, build wraps them with the graph in N1, and N1.inject sets the fragment's
 * PaymentPresenter over NetModule's bank API and those two values. build checks neither value, so
 * a missing one reaches the presenter as null.
 */
package app.di.impl;

/**
 * AppComponent.paymentViewBuilder(): PaymentViewComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class PaymentViewBuilderImpl implements app.payment.view.PaymentViewComponent.Builder {
    private final CoreGraph graph;
    private app.document.DocModel docModel;
    private document.addparams.DocumentViewAddParams addParams;

    public PaymentViewBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.payment.view.PaymentViewComponent.Builder docModel(app.document.DocModel docModel) {
        this.docModel = docModel;
        return this;
    }

    @Override
    public app.payment.view.PaymentViewComponent.Builder addParams(document.addparams.DocumentViewAddParams addParams) {
        this.addParams = addParams;
        return this;
    }

    @Override
    public app.payment.view.PaymentViewComponent build() {
        return new N1(graph, docModel, addParams);
    }

    /**
     * Captures the builder's values at build time, so later setter calls affect only components
     * built afterwards.
     */
    static final class N1 implements app.payment.view.PaymentViewComponent {
        private final CoreGraph graph;
        private final app.document.DocModel docModel;
        private final document.addparams.DocumentViewAddParams addParams;

        N1(CoreGraph graph, app.document.DocModel docModel, document.addparams.DocumentViewAddParams addParams) {
            this.graph = graph;
            this.docModel = docModel;
            this.addParams = addParams;
        }

        @Override
        public void inject(app.payment.view.PaymentViewFragment target) {
            target.presenter = new app.payment.view.PaymentPresenter(app.di.impl.NetModule.bankApi(graph), docModel, addParams);
        }
    }
}
