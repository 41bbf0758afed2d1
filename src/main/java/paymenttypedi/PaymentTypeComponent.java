package paymenttypedi;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeFragment;

/**
 * Subcomponent of the payment type selection ({@link SelectPaymentTypeFragment}). Its builder
 * takes the screen's arguments.
 */
public interface PaymentTypeComponent {
    void inject(SelectPaymentTypeFragment fragment);

    interface Builder {
        Builder paymentCreateType(PaymentCreateType paymentCreateType);
        PaymentTypeComponent build();
    }
}
