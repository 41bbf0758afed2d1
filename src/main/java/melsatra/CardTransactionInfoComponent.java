package melsatra;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.TransactionInfoFragment;

/**
 * Subcomponent of one corporate card transaction's details (TransactionInfoFragment); AppComponent
 * hands out its builder as {@code getCardTransactionInfoBuilder()}. The builder takes the card, its
 * number, the transaction and the account's currency before build().
 */
public interface CardTransactionInfoComponent {
    void inject(TransactionInfoFragment fragment);

    interface CardTransactionInfoBuilder {
        CardTransactionInfoBuilder cardId(String cardId);

        CardTransactionInfoBuilder cardNumber(String cardNumber);

        CardTransactionInfoBuilder transactionId(String transactionId);

        CardTransactionInfoBuilder accountCurrency(String accountCurrency);

        CardTransactionInfoComponent build();
    }
}
