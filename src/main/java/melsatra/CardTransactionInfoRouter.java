/*
 * Declares how to open details of a card transaction, with a builder that takes amount, card name,
 * card number and date as strings before build.
 */
package melsatra;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CardTransactionInfo;

public interface CardTransactionInfoRouter {
    public interface Builder {
        CardTransactionInfoRouter build();

        Builder withAmount(String amount);

        Builder withCardName(String cardName);

        Builder withCardNumber(String cardNumber);

        Builder withDate(String date);
    }

    void openTransactionInfo(CardTransactionInfo transactionInfo);
}
