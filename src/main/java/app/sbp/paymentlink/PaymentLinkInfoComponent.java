package app.sbp.paymentlink;

/**
 * The builder AppComponent hands out as {@code getPaymentLinkInfoViewBuilder()}; it is the builder of
 * {@link PaymentLinkInfoView} under the name AppComponent uses.
 */
public interface PaymentLinkInfoComponent {
    interface PaymentLinkInfoViewBuilder extends PaymentLinkInfoView.Builder {
    }
}
