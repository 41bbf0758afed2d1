/*
 * Implements the builder for the select payment type screen. paymentCreateType stores the screen's
 * type, build refuses to go on without it, and build returns the nested Component. That
 * component's inject gives the fragment a SelectPaymentTypePresenter. The presenter's document
 * right check use case is assembled from AuthModule's rights checker and system properties,
 * NetModule's session manager, and a sign modes use case over the same system properties.
 */
package app.di.impl;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeFragment;

import paymenttypedi.PaymentTypeComponent;

/**
 * AppComponent.paymentTypeComponentBuilder(): PaymentTypeComponent.Builder, built as Dagger would
 * (the builder takes the screen's PaymentCreateType).
 */
public final class PaymentTypeComponentImpl implements PaymentTypeComponent.Builder {
    private final CoreGraph graph;
    private PaymentCreateType paymentCreateType;

    public PaymentTypeComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public PaymentTypeComponent.Builder paymentCreateType(PaymentCreateType paymentCreateType) {
        this.paymentCreateType = paymentCreateType;
        return this;
    }

    @Override
    public PaymentTypeComponent build() {
        // build fails fast here with an IllegalStateException naming the type's canonical class
        // name. This happens both when paymentCreateType was never called and when it was last
        // called with null.
        if (this.paymentCreateType == null) {
            throw new IllegalStateException(PaymentCreateType.class.getCanonicalName() + " must be set");
        }
        return new Component(this.graph, this.paymentCreateType);
    }

    /**
     * Holds the type fixed at build time, so later setter calls on the builder leave an already
     * built component unchanged.
     */
    static final class Component implements PaymentTypeComponent {
        private final CoreGraph graph;
        private final PaymentCreateType paymentCreateType;

        Component(CoreGraph graph, PaymentCreateType paymentCreateType) {
            this.graph = graph;
            this.paymentCreateType = paymentCreateType;
        }

        @Override
        public void inject(SelectPaymentTypeFragment fragment) {
            fragment.presenter = new selectpayment.SelectPaymentTypePresenter(
                    new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph), NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph))),
                    this.paymentCreateType);
        }
    }
}
