/*
 * Converts one event-feed item into an EventModel. map reads the plain fields directly and asks
 * three helpers for the derived ones: resolveType picks the EventType from the document type,
 * resolveCategory builds the DocStatus, and resolveFlag computes the boolean flag. Documents whose
 * type starts with "constr_" are looked up in the constructor document list given at construction,
 * which supplies their currency flag and whether they are flagged. resolveCategory calls
 * resolveType again, so the type is resolved twice for each item.
 */
package app.mapper4;

import api.response.EventFeedItem;
import app.document.DocStatus;
import app.document.DocumentTypeMapper;
import app.model4.EventModel;
import app.settings2.CashRequestType;
import app.settings2.EventType;
import mapping.AbstractMapper;
import constructor.ConstructorDoc;
import app.util.ConstantsLookup;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import flag.Flag;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Маппер из [EventFeedItem] в [EventModel].
 *
 * @property constructorDocs Список документов конструктора документов.
 */
public final class TransactionMapper extends AbstractMapper<EventFeedItem, EventModel> {

    /**
     * Searched linearly by docType, and the first document with an equal type wins; with an empty
     * list, no constructor document ever matches.
     */
    private final List<ConstructorDoc> constructorDocs;

    public TransactionMapper(@NotNull List<ConstructorDoc> constructorDocs) {
        super();
        this.constructorDocs = constructorDocs;
    }

    /**
     * Возвращает флаг события в зависимости от типа документа.
     */
    private boolean resolveFlag(@NotNull EventFeedItem item) {
        // Cases and the constructor lookup in the default branch both take the item's own docType.
        String code = item.getDocType();
        // Switching on a String needs a non-null docType, so a null docType throws
        // NullPointerException here. The four SBP types listed are never flagged, while
        // "sbp_b2b_transfer" and "sbp_b2b_qr_code_ref" are not among them and fall to the default
        // branch.
        switch (code) {
            case "sbp_b2c_transaction":
            case "sbp_b2b_transaction":
            case "sbp_b2c_transfer":
            case "sbp_refund":
                return false;
            case "opers":
                // A feed operation is flagged only when its event type starts with "o" and its
                // status differs from the default code; any other event type under "opers" is
                // never flagged.
                if (isOperation(item)) {
                    return isNonDefaultStatus(item);
                } else {
                    return false;
                }
            default:
                // A constructor document is flagged exactly when its matching entry is included.
                // With no matching entry it is not flagged, whatever its status.
                if (isConstructorCode(code)) {
                    // Документ конструктора
                    ConstructorDoc constructorDoc = null;
                    for (ConstructorDoc doc : constructorDocs) {
                        if (Intrinsics.areEqual(doc.getDocType(), item.getDocType())) {
                            constructorDoc = doc;
                            break;
                        }
                    }
                    if (constructorDoc != null) {
                        return constructorDoc.isIncluded();
                    }
                    return false;
                }
                // Every other document type, including letters and payments, is flagged by a
                // non-default status alone.
                return isNonDefaultStatus(item);
        }
    }

    private boolean isNonDefaultStatus(@NotNull EventFeedItem item) {
        return item.getStatusCode() != DocStatus.EventCategoryConstants.DEFAULT.getCode();
    }

    @NotNull
    private CashRequestType resolveDirection(@NotNull EventFeedItem item) {
        final var type = item.getEventType();
        // A case-sensitive prefix test against the deposit code; anything else, including a null
        // event type, counts as a withdrawal.
        if (type != null && StringsKt.startsWith(type, CashRequestType.DEPOSIT.getCode(), false)) {
            return CashRequestType.DEPOSIT;
        }
        return CashRequestType.WITHDRAWAL;
    }

    private boolean isConstructorCode(@NotNull String code) {
        // The test is case-sensitive, so "Constr_x" is not treated as a constructor code.
        return StringsKt.startsWith(code, "constr_", false);
    }


    private boolean isOperation(@NotNull EventFeedItem item) {
        var type = item.getEventType();
        // Any event type that begins with a lowercase "o" qualifies, for example "o_income"; null
        // does not.
        return type != null && StringsKt.startsWith(type, "o", false);
    }

    private boolean isSbp(@NotNull EventFeedItem item) {
        var type = item.getEventType();
        // Matches event types that start with lowercase "sbp"; it is consulted only in the "opers"
        // branch of resolveType.
        return type != null && StringsKt.startsWith(type, "sbp", false);
    }

    /**
     * Возвращает тип операции.
     */
    @NotNull
    private EventType resolveType(@NotNull EventFeedItem item) {
        String code = item.getDocType();
        // Each known document type maps to a fixed EventType. Cash requests also carry a
        // direction, and payments split on whether an amount sign is present.
        switch (code) {
            case "letter":
                return EventType.EventTypeCodes.INSTANCE;
            case "opers":
                // isOperation is tried before isSbp, so an event type passing both checks resolves
                // to Operation: an "o" type (o_income, o_outcome) is an account operation.
                return isOperation(item)
                        ? EventType.Operation.INSTANCE
                        : isSbp(item) ? EventType.SbpOperation.INSTANCE
                        : EventType.Operation.INSTANCE;
            case "cash_request":
                return new EventType.CashRequest(resolveDirection(item));
            case "payment":
                String amountSign = item.getAmountSign();
                // An absent or empty amount sign gives the plain Payment type, and any non-empty
                // sign, such as "-", gives PaymentWithText.
                if (amountSign == null || amountSign.length() == 0) {
                    return EventType.Payment.INSTANCE;
                } else {
                    return EventType.PaymentWithText.INSTANCE;
                }
            case "currency_payment":
                return EventType.CurrencyPayment.INSTANCE;
            case "investment_replenishment":
                return EventType.InvestmentReplenishment.INSTANCE;
            case "currency_convert_online":
                return EventType.CurrencyConvertOnline.INSTANCE;
            case "investment_withdrawal":
                return EventType.InvestmentWithdrawal.INSTANCE;
            case "credit_advanced_repayment":
                return EventType.CreditAdvancedRepayment.INSTANCE;
            case "sbp_refund":
                return EventType.SbpRefund.INSTANCE;
            case "credit_tranche":
                return EventType.CreditTranche.INSTANCE;
            case "sbp_b2b_transaction":
                return EventType.SbpB2bTransaction.INSTANCE;
            case "sbp_b2c_transaction":
                return EventType.SbpB2cTransaction.INSTANCE;
            case "sbp_b2c_transfer":
                return EventType.SbpB2cTransfer.INSTANCE;
            case "sbp_b2b_transfer":
                return EventType.SbpB2bTransfer.INSTANCE;
            case "sbp_b2b_qr_code_ref":
                return EventType.SbpB2bQrCodeRef.INSTANCE;
            default:
                // Документы конструктора с кодом вида constr_...
                if (isConstructorCode(code)) {
                    // Документ конструктора
                    ConstructorDoc accountDoc = null;
                    // Uses the same first-match lookup as resolveFlag.
                    for (ConstructorDoc doc : constructorDocs) {
                        if (Intrinsics.areEqual(doc.getDocType(), item.getDocType())) {
                            accountDoc = doc;
                            break;
                        }
                    }
                    // The flag comes from the matching doc's currency. No match, or a null parse
                    // result, falls back to Flag.EMPTY. The Custom type keeps the code.
                    Flag flag = null;
                    if (accountDoc != null) {
                        flag = Flag.Companion.parse(accountDoc.getCurrency());
                    }
                    if (flag == null) {
                        flag = Flag.EMPTY;
                    }
                    return new EventType.Custom(code, flag);
                }
                // Все остальные типы документов
                return EventType.Operation.INSTANCE;
        }
    }

    /**
     * Возвращает [DocStatus] события возможно также с типом операции.
     */
    @NotNull
    private DocStatus resolveCategory(@NotNull EventFeedItem item) {
        // Status code 19 with a description shaped like "3/5" becomes a StatusRatio of 3 and 5.
        // Any other description, or any other status code, falls through to the general status
        // below.
        if (item.getStatusCode() == 19) {
            String statusDesc = item.getStatusDesc();
            if (statusDesc != null && (new Regex("^[0-9]+/[0-9]+$").matches(statusDesc))) {
                String statusDesc2 = item.getStatusDesc();
                if (statusDesc2 == null) {
                    statusDesc2 = "";
                }
                // The regex guarantees exactly two digit groups, so indices 0 and 1 always exist;
                // toIntOrNull yields null for a group too long to fit in an int.
                Iterable<String> parts = (Iterable<String>) StringsKt.split(statusDesc2, new char[]{'/'}, false, 0);
                List<Integer> intStatuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    intStatuses.add(StringsKt.toIntOrNull(part));
                }
                return new DocStatus.StatusRatio(intStatuses.get(0), intStatuses.get(1));
            }
        }

        // The general status is derived from the status code, the resolved event type and the
        // status text; this runs resolveType a second time for the same item.
        return DocStatus.Companion.create(DocStatus.EventCategoryMatcher, item.getStatusCode(), resolveType(item), item.getStatus(), null, null, null, null, 120, null);
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    public @NotNull EventModel map(@NotNull EventFeedItem from) {
        String id = from.getDocId();
        String docType = from.getDocType();
        EventType type = resolveType(from);
        String accountId = String.valueOf(from.getAccountId());
        Date timestamp = ConstantsLookup.parseDate(from.getDate(), null, 1, null);
        String title = from.getTitle();
        if (title == null) {
            title = "";
        }
        String subtitle = from.getDescription();
        String str = from.getAmount();
        // A missing amount becomes zero. An amount that is present but not numeric makes the
        // BigDecimal constructor throw NumberFormatException: "12.50" parses, but "12,50" fails.
        BigDecimal valueOf = str != null ? new BigDecimal(str) : BigDecimal.ZERO;
        Intrinsics.checkNotNull(valueOf);
        BigDecimal value = valueOf;
        String str2 = from.getAmountCurrency();
        // A missing currency or sign becomes an empty string, while subtitle and statusText are
        // passed on unchanged.
        String currency = str2 != null ? str2 : "";
        String str3 = from.getAmountSign();
        String sign = str3 != null ? str3 : "";
        DocStatus state = resolveCategory(from);
        String statusText = from.getStatusDesc();
        boolean flag = resolveFlag(from);
        boolean isIncoming = from.getIncoming();
        // The two false arguments are fixed here and are not derived from the item.
        return new EventModel(id, docType, type, accountId, timestamp, title, subtitle, value, currency, sign, state, statusText, false, false, flag, isIncoming, 12288, null);
    }
}
