/*
 * Copies an ObdeDexTransaction field by field into a CardTransactionModel; the only conversion is
 * the status code, which CardStatus.Companion.fromValue turns into a CardStatus.
 */
package app.mapper4;

import api.response.ObdeDexTransaction;
import app.model4.CardTransactionModel;
import app.settings2.CardStatus;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

public final class CardMapper extends AbstractMapper<ObdeDexTransaction, CardTransactionModel> {

    public static final CardMapper INSTANCE = new CardMapper();

    private CardMapper() {}

    @Override
    public CardTransactionModel map(ObdeDexTransaction from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Arguments are positional and get no null defaults, so whatever the response holds, nulls
        // included, reaches the model unchanged apart from the status.
        return new CardTransactionModel(
                from.getId(),
                from.getCardId(),
                CardStatus.Companion.fromValue(from.getStatusCode()),
                from.getTitle(),
                from.getAmount(),
                from.getCurrency(),
                from.getDate(),
                from.getDescription(),
                from.getMerchant(),
                from.getMcc(),
                from.getCategory(),
                from.getOperationType(),
                from.getCountry(),
                from.getCity());
    }
}
