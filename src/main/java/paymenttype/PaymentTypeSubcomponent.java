package paymenttype;

import com.melrinia.mobile.presentation.feature.payments.choose.PaymentTypeChooseFragment;

/**
 * Subcomponent whose PaymentTypeComponent AppComponent hands out as {@code getPaymentTypeComponent()}:
 * the payment targets screen's (it takes no arguments; the screen's payment types are its own).
 */
public interface PaymentTypeSubcomponent {
    interface PaymentTypeComponent {
        void inject(PaymentTypeChooseFragment fragment);
    }
}
