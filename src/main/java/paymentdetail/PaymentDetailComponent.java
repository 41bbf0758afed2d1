package paymentdetail;

/**
 * Subcomponent whose PaymentDetailComponentBuilder AppComponent hands out as {@code getPaymentDetailComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface PaymentDetailComponent {
    interface PaymentDetailComponentBuilder {
    }
}
