/*
 * Turns a document filter result into payment items. Each document arrives as a map of string
 * fields, and each item links back to a contractor id by matching the recipient account against
 * the contractor accounts held by the mapper. One mapper is built per account list, and the list
 * is scanned again for every document.
 */
package app.mapper4;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.response.DocFilterResult;
import app.document.DocStatus;
import app.model4.ContractorModel;
import app.model4.PaymentItem;
import mapper.Mapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import types.DocType;
import app.util.ConstantsLookup;
import kotlin.text.StringsKt;

public final class PaymentListMapper implements Mapper<DocFilterResult, List<? extends PaymentItem>> {

    /**
     * The known contractor accounts. The first account whose number equals a document's
     * RCPT_ACCOUNT supplies that document's contractor id.
     */
    private final List<ContractorModel.ContractorAccount> contractorAccounts;

    public PaymentListMapper(List<ContractorModel.ContractorAccount> contractorAccounts) {
        Intrinsics.checkNotNullParameter(contractorAccounts, "contractorAccounts");
        this.contractorAccounts = contractorAccounts;
    }

    @Override
    public List<PaymentItem> map(DocFilterResult from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each document is a flat map from field name to text, and the items keep the documents'
        // order.
        Iterable<Map<String, String>> documents = from.getDocuments();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
        for (Map map : documents) {
            // MapsKt.getValue throws NoSuchElementException when a key is absent, so DOC_ID,
            // RCPT_NAME, PAYMENT_DETAILS, AMOUNT, DATE_DOC and STATUS_DOC must all be present.
            String item = (String) MapsKt.getValue(map, "DOC_ID");
            String item2 = (String) MapsKt.getValue(map, "RCPT_NAME");
            String item3 = (String) MapsKt.getValue(map, "PAYMENT_DETAILS");
            // Text that is not a decimal becomes zero; for example, "1000.50" gives 1000.50 and
            // "abc" gives 0.
            BigDecimal amount = StringsKt.toBigDecimalOrNull((String) MapsKt.getValue(map, "AMOUNT"));
            if (amount == null) {
                amount = BigDecimal.ZERO;
            }
            Intrinsics.checkNotNull(amount);
            String item5 = (String) MapsKt.getValue(map, "DATE_DOC");
            // DATE_DOC is converted through ConstantsLookup.toDate using its default format
            // argument.
            Date date = ConstantsLookup.toDate$default(item5, null, 1, null);
            // Every item from this mapper is typed as a payment.
            DocType docType = DocType.PAYMENT;
            Number statusCode = StringsKt.toIntOrNull((String) MapsKt.getValue(map, "STATUS_DOC"));
            DocStatus docStatus = null;
            // A STATUS_DOC value that is not an integer, such as "abc", leaves docStatus null.
            if (statusCode != null) {
                int code = statusCode.intValue();
                DocStatus.Companion companion = DocStatus.companion;
                // The two count keys are optional and read with get, so an absent or non-numeric
                // count reaches fromCode as null. For example, ACCEPTED_COUNT "2" gives 2.
                String str = (String) map.get("ACCEPTED_COUNT");
                Integer acceptedCount = str != null ? StringsKt.toIntOrNull(str) : null;
                String str2 = (String) map.get("ACCEPTORS_COUNT");
                docStatus = DocStatus.Companion.fromCode$default(companion, code, null, null, null, null, acceptedCount, str2 != null ? StringsKt.toIntOrNull(str2) : null, 30, null);
            }
            // The recipient account is matched against the known contractor accounts.
            Iterator iterator = this.contractorAccounts.iterator();
            Object next = null;
            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    // RCPT_ACCOUNT is looked up only while accounts remain to compare. With an
                    // empty account list, the key may be absent without an exception, and
                    // contractorId ends up null.
                    if (Intrinsics.areEqual(((ContractorModel.ContractorAccount) candidate).getAccount(), MapsKt.getValue(map, "RCPT_ACCOUNT"))) {
                        next = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            ContractorModel.ContractorAccount contractorAccount = (ContractorModel.ContractorAccount) next;
            Long contractorId = contractorAccount != null ? contractorAccount.getId() : null;
            // An unmatched row carries "", not the text "null". For example, id 42 gives "42".
            String contractorIdText = contractorId != null ? String.valueOf(contractorId) : "";
            arrayList.add(new PaymentItem(item, item2, item3, amount, date, docType, docStatus, contractorIdText));
        }
        return arrayList;
    }
}
