package app.branch.mapper;

import app.document.DocModel;
import app.es.order.EsOrder;
import status.StatusMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a loaded signing-key order document into the order the screen shows. The document's own
 * fields give the ids (the document id; its type is the order type it is saved under), the title
 * (the status description), the bank's note (its description), the status, the bank's messages
 * and the attachments. The entered values give the rest, by field code: the bank branch
 * (BANK_NAME), the employee (EMPLOYEE_FIO, EMPLOYEE_POSITION), ORGANIZATION, EMAIL, PHONE, SNILS,
 * ADDRESS, the crypto type (CRYPTO_TYPE, else ALGORITHM), the bank's HTML message (HTML_MESSAGE)
 * and the wizard page (PAGE_NUMBER of PAGES_COUNT, first of one when absent). A missing value is "".
 */
public final class OrderInfoMapper {
    public static final OrderInfoMapper INSTANCE = new OrderInfoMapper();

    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private OrderInfoMapper() {
    }

    public final EsOrder map(DocModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        Map<String, String> values = document.getFieldValues() != null ? document.getFieldValues() : MapsKt.emptyMap();
        List<EsOrder.Attachment> attachments = new ArrayList<>();
        if (document.getAttachmentsList() != null) {
            for (DocModel.Attachment attachment : document.getAttachmentsList()) {
                String mimeType = attachment.getMimeType();
                attachments.add(new EsOrder.Attachment(attachment.getId(), attachment.getName() != null ? attachment.getName() : "",
                        attachment.getSize(), mimeType == null || mimeType.length() == 0 ? DEFAULT_MIME_TYPE : mimeType));
            }
        }
        List<StatusMessage> messages = document.getMessages() != null ? document.getMessages() : CollectionsKt.emptyList();
        String cryptoType = value(values, "CRYPTO_TYPE");
        if (cryptoType.length() == 0) {
            cryptoType = value(values, "ALGORITHM");
        }
        String pageNumber = value(values, "PAGE_NUMBER");
        Integer pagesCount = kotlin.text.StringsKt.toIntOrNull(value(values, "PAGES_COUNT"));
        EsOrder order = new EsOrder(
                orEmpty(document.getId()),
                orEmpty(document.getId()),
                orEmpty(document.getDocType()),
                orEmpty(document.getStatusDesc()),
                value(values, "BANK_NAME"),
                orEmpty(document.getDescription()),
                value(values, "HTML_MESSAGE"),
                value(values, "EMPLOYEE_FIO"),
                value(values, "EMPLOYEE_POSITION"),
                value(values, "ORGANIZATION"),
                value(values, "EMAIL"),
                value(values, "PHONE"),
                value(values, "SNILS"),
                value(values, "ADDRESS"),
                cryptoType,
                "",
                kotlin.text.StringsKt.toIntOrNull(pageNumber) != null ? pageNumber : "1",
                pagesCount != null ? pagesCount : 1,
                messages,
                values,
                attachments);
        return order.withStatus(document.getStatus());
    }

    private static String value(Map<String, String> values, String key) {
        return orEmpty(values.get(key));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
