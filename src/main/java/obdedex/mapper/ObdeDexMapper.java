package obdedex.mapper;

import app.corp.card.ObdeDexItemModel;
import app.model4.CardRecord;

import cardstatus.CardStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Corporate cards as the app keeps them (CardRecord) to the card items of the product list and the
 * card pager. The record carries no open date and no alias of its own: the open date stays empty,
 * the title (the card's name) stands for the alias. A status the app does not know reads ACTIVE.
 */
public final class ObdeDexMapper {
    public static final ObdeDexMapper INSTANCE = new ObdeDexMapper();

    private ObdeDexMapper() {
    }

    public final List<ObdeDexItemModel> map(List<CardRecord> records) {
        Intrinsics.checkNotNullParameter(records, "records");
        List<ObdeDexItemModel> result = new ArrayList<>(records.size());
        for (CardRecord record : records) {
            result.add(map(record));
        }
        return result;
    }

    public final ObdeDexItemModel map(CardRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        return new ObdeDexItemModel(cardIdOf(record), String.valueOf(record.getId()), orEmpty(record.getCardNumber()), statusOf(record.getStatus()),
            record.getBalance(), orEmpty(record.getTitle()), "", orEmpty(record.getExpiryDate()), orEmpty(record.getCurrency()));
    }

    private static long cardIdOf(CardRecord record) {
        try {
            return Long.parseLong(record.getCardId().trim());
        } catch (RuntimeException e) {
            return record.getId();
        }
    }

    private static CardStatus statusOf(String status) {
        for (CardStatus value : CardStatus.values()) {
            if (value.name().equalsIgnoreCase(status)) {
                return value;
            }
        }
        return CardStatus.ACTIVE;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
