/*
 * Builds a feed ProductEventItemModel from a DocModel payment. convert pulls the date, recipient
 * name, payment details and amount out of the document's content map by string key, and takes the
 * id and status from the model itself; the rest are fixed values. Missing text falls back to an
 * empty value, a missing or unparsable date falls back to time zero, and a missing amount falls
 * back to zero.
 */
package app.mapper3;

import java.math.BigDecimal;
import java.util.Date;

import app.util.ConstantsLookup;
import converter.Converter;
import app.document.DocModel;
import app.document.DocStatus;
import feed.model.ProductEventItemModel;
import kotlin.jvm.internal.StringCompanionObject;
import app.settings2.EventType;

public final class PaymentConverter extends Converter<DocModel, ProductEventItemModel> {

    public static final PaymentConverter INSTANCE = new PaymentConverter();

    private PaymentConverter() {}

    /**
     * Извлекаем BigDecimal из content.
     * Сумма лежит как String; пустое значение даёт ноль.
     */
    private BigDecimal parseAmount(DocModel from) {
        String raw = (String) from.getContent().get("AMOUNT");
        // Null or empty text means no amount, so the result is BigDecimal.ZERO rather than an
        // exception. Any other text must be a plain decimal such as "1500.50", or the BigDecimal
        // constructor throws NumberFormatException out of convert.
        if (raw == null || raw.length() == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(raw);
    }

    @Override
    public ProductEventItemModel convert(DocModel from) {
        // ID платежа — он же docId
        String docId = from.getId();

        // Тип события — фиксируем как PAYMENT
        EventType.Kind eventType = EventType.Kind.PAYMENT;

        // accountId тут не используем → "0"
        String accountId = "0";

        // Дата платежа; без даты или при ошибке разбора — эпоха
        String rawDate = (String) from.getContent().get("DATE_DOC");
        Date date = rawDate != null
                ? ConstantsLookup.toDate$default(rawDate, null, 1, null)
                : null;
        if (date == null) {
            date = new Date(0L);
        }

        // Название/контрагент
        String rcptName = (String) from.getContent().get("RCPT_NAME");
        String title = rcptName != null ? rcptName : ConstantsLookup.empty(StringCompanionObject.INSTANCE);

        // Описание (назначение)
        String details = (String) from.getContent().get("PAYMENT_DETAILS");
        String subtitle = details != null ? details : ConstantsLookup.empty(StringCompanionObject.INSTANCE);

        // Сумма
        BigDecimal amount = parseAmount(from);

        // Статус
        DocStatus status = from.getStatus();
        String statusDesc = from.getStatusDesc();
        String statusText = statusDesc != null ? statusDesc : "";

        // Positions match OperationConverter's call: the four false values take the places of its
        // create, delete and print flags and its incoming flag. Currency and sign stay null
        // because this converter reads neither.
        return new ProductEventItemModel(
                docId,
                "payment", // doc type
                eventType, // payment
                accountId, // account id
                null,
                null,
                date,
                title,
                subtitle,
                amount,
                null,
                null,
                status,
                statusText,
                false, false, false, false,
                null, null,
                0xFCC30, null
        );
    }
}
