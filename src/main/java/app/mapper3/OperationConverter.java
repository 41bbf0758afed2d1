/*
 * Maps an EventModel into a ProductEventItemModel for the feed by copying its fields one to one
 * through the shared INSTANCE. The only value it changes is a missing status description, which
 * becomes an empty string.
 */
package app.mapper3;

import java.math.BigDecimal;
import java.util.Date;

import converter.Converter;
import app.document.DocStatus;
import feed.model.ProductEventItemModel;
import app.model4.EventModel;
import app.settings2.EventType;

public final class OperationConverter extends Converter<EventModel, ProductEventItemModel> {

    /**
     * Single shared converter. The constructor is private, and convert keeps no state between
     * calls, so one instance serves every caller.
     */
    public static final OperationConverter INSTANCE = new OperationConverter();

    private OperationConverter() {}

    @Override
    public ProductEventItemModel convert(EventModel from) {
        String docId = from.getDocId();
        String kind = from.getDocType();
        EventType type = from.getEventType();
        String account = from.getAccountId();
        Date date = from.getDate();
        String title = from.getTitle();
        String subtitle = from.getDescription();
        BigDecimal amount = from.getAmount();
        String currency = from.getAmountCurrency();
        String sign = from.getAmountSign();
        DocStatus status = from.getStatus();
        String statusDesc = from.getStatusDesc();
        Boolean createDoc = from.getCanCreateDocument();
        Boolean deleteDoc = from.getCanDeleteDocument();
        Boolean printDoc = from.getCanPrintDocument();
        boolean incoming = from.getIncoming();

        // Arguments are positional. The nulls and the fixed integer fill slots that EventModel has
        // no data for, and a null statusDesc becomes an empty string so the item never holds null
        // there.
        return new ProductEventItemModel(
                docId,
                kind,
                type,
                account,
                null,
                null,
                date,
                title,
                subtitle,
                amount,
                currency,
                sign,
                status,
                statusDesc != null ? statusDesc : "",
                createDoc,
                deleteDoc,
                printDoc,
                incoming,
                null,
                null,
                0xC0030,
                null
        );
    }
}
