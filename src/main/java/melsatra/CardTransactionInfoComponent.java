package melsatra;

/**
 * The builder AppComponent hands out as {@code getCardTransactionInfoBuilder()}; it is the builder of
 * {@link CardTransactionInfoRouter} under the name AppComponent uses.
 */
public interface CardTransactionInfoComponent {
    interface CardTransactionInfoBuilder extends CardTransactionInfoRouter.Builder {
    }
}
