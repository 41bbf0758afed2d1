package app.di.impl;

import app.api.PrintServiceBase;

import com.melrinia.mobile.presentation.feature.payments.choose.PaymentTypeChooseFragment;

import paymenttype.PaymentTypeSubcomponent;

/**
 * AppComponent.getPaymentTypeComponent(): the payment targets screen's component, built as Dagger
 * would. Its presenter's interactor (PrintServiceBase) declares no members, so it is a bare one.
 */
public final class PaymentTypeChooseComponentImpl implements PaymentTypeSubcomponent.PaymentTypeComponent {
    private final CoreGraph graph;

    public PaymentTypeChooseComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(PaymentTypeChooseFragment fragment) {
        fragment.interactor = new PrintServiceBase() {
        };
    }
}
