package paymenttype;

/**
 * Subcomponent whose PaymentTypeComponent AppComponent hands out as {@code getPaymentTypeComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface PaymentTypeSubcomponent {
    interface PaymentTypeComponent {
    }
}
