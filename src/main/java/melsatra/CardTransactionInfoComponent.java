package melsatra;

/**
 * Subcomponent whose CardTransactionInfoBuilder AppComponent hands out as {@code getCardTransactionInfoBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface CardTransactionInfoComponent {
    interface CardTransactionInfoBuilder {
    }
}
