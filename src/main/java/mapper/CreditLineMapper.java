package mapper;

import app.creditline.SelectCreditLineItemModel;
import app.model4.CreditLine;

import format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the credit lines a payment may use (credits/paymentCreditLines, app.model4.CreditLine) to
 * the rows of the credit line selection. CreditLine's fields are named as its mapper
 * (CreditsPaymentLinesMapper) reads them; they go over in their order: id, purpose as the contract
 * number, the date as the contract's start (dd.MM.yyyy), type as the line's name, the amount as the
 * available limit, the currency, status as the tranche issuing deadline and comment as the
 * subtype (the one field that may stay null).
 */
public final class CreditLineMapper {
    public static final CreditLineMapper INSTANCE = new CreditLineMapper();

    private CreditLineMapper() {
    }

    public final List<SelectCreditLineItemModel> map(List<CreditLine> creditLines) {
        Intrinsics.checkNotNullParameter(creditLines, "creditLines");
        List<SelectCreditLineItemModel> items = new ArrayList<>(creditLines.size());
        for (CreditLine line : creditLines) {
            items.add(map(line));
        }
        return items;
    }

    public final SelectCreditLineItemModel map(CreditLine line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return new SelectCreditLineItemModel(
                String.valueOf(line.getId()),
                text(line.getPurpose()),
                line.getDate() != null ? DateFormatter.format$default(DateFormatter.INSTANCE, line.getDate(), null, 2, null) : "",
                text(line.getType()),
                line.getAmount() != null ? line.getAmount() : java.math.BigDecimal.ZERO,
                text(line.getCurrency()),
                text(line.getStatus()),
                line.getComment());
    }

    private static String text(String value) {
        return value != null ? value : "";
    }
}
