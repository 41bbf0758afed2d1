/*
 * An immutable value that holds the four strings identifying a corporate card transaction to show:
 * card id, card number, transaction id and account currency. None of them may be null. equals,
 * hashCode and toString cover all four fields, so two instances with equal strings are
 * interchangeable, for example as map keys. CardTransactionInfoActivity splits it into intent
 * extras and rebuilds it from them.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import kotlin.jvm.internal.Intrinsics;

/**
 * The corporate card transaction whose details are to be shown (melsatra.CardTransactionInfoRouter,
 * CardTransactionInfoActivity): the card's id and number, the transaction's id and the currency of
 * the card's account. Kotlin data class.
 */
public final class CardTransactionInfo {
    private final String cardId;
    private final String cardNumber;
    private final String transactionId;
    private final String accountCurrency;

    public CardTransactionInfo(String cardId, String cardNumber, String transactionId, String accountCurrency) {
        // Each check throws at once on a null argument, so the getters, equals and hashCode never
        // meet null.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.transactionId = transactionId;
        this.accountCurrency = accountCurrency;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getAccountCurrency() {
        return this.accountCurrency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardTransactionInfo)) {
            return false;
        }
        CardTransactionInfo info = (CardTransactionInfo) other;
        return this.cardId.equals(info.cardId) && this.cardNumber.equals(info.cardNumber)
                && this.transactionId.equals(info.transactionId) && this.accountCurrency.equals(info.accountCurrency);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in field order with multiplier 31. For hashes a, b, c and d
        // the result is ((a*31+b)*31+c)*31+d, and int overflow simply wraps.
        return ((this.cardId.hashCode() * 31 + this.cardNumber.hashCode()) * 31 + this.transactionId.hashCode()) * 31
                + this.accountCurrency.hashCode();
    }

    @Override
    public String toString() {
        return "CardTransactionInfo(cardId=" + this.cardId + ", cardNumber=" + this.cardNumber + ", transactionId="
                + this.transactionId + ", accountCurrency=" + this.accountCurrency + ")";
    }
}
