/*
 * Converts a card record into the info model shown for a card, through one shared stateless
 * instance. map reads the record's fields and reshapes some of them on the way: title and account
 * number become two lines, the expiry date is reformatted, the non-null name parts are joined, and
 * the status string becomes a CardStatus. The remaining model arguments are fixed values.
 */
package elleno;

import app.card.ObdeDexInfoModel;

import cardstatus.CardStatus;

import mapper.Mapper;

import app.model4.CardRecord;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.util.ConstantsLookup;
import kotlin.collections.CollectionsKt;

public final class CardMapper
implements Mapper<CardRecord, ObdeDexInfoModel> {
    /**
     * Only instance, since the constructor is private and the mapper holds no state.
     */
    public static final CardMapper INSTANCE = new CardMapper();

    private CardMapper() {
    }

    private final String joinLines(String first, String second) {
        // String concatenation turns a null part into the text "null" rather than failing.
        return first + "\n" + second;
    }

    private final String formatExpiryDate(String date) {
        // mask 1: the second parameter takes its default value
        String formatted = new SimpleDateFormat("MM/yy", Locale.getDefault()).format(ConstantsLookup.parseDate(date, null, 1, null));
        return formatted;
    }

    private final String joinWithSpaces(List<String> parts) {
        // The separator is one space with no prefix or postfix. A limit of -1 means no truncation,
        // so "..." is never appended. For example, ["A", "B"] gives "A B".
        return CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null);
    }

    @Override
    public ObdeDexInfoModel map(CardRecord cardRecord) {
        String cardNumber = cardRecord.getCardNumber();
        String accountNumber = cardRecord.getAccountNumber();
        // The account line: the card's account name over its number.
        String title = this.joinLines(cardRecord.getTitle(), accountNumber);
        String currency = cardRecord.getCurrency();
        String expiryDate = this.formatExpiryDate(cardRecord.getExpiryDate());
        // The holder name is assembled last name first, then first and middle names (those given).
        String holderName = this.joinWithSpaces(CollectionsKt.listOfNotNull(new String[] {cardRecord.getLastName(), cardRecord.getFirstName(), cardRecord.getMiddleName()}));
        String cardId = cardRecord.getCardId();
        CardStatus cardStatus = CardStatus.valueOf(cardRecord.getStatus());
        String paymentSystem = cardRecord.getPaymentSystem();
        // The second and last arguments are empty strings and the boolean is false for every card.
        return new ObdeDexInfoModel(title, "", cardNumber, paymentSystem, expiryDate, holderName, false, cardStatus, "");
    }
}
