/*
 * Converts an investment details response into the info screen model: a header built from the
 * response's info block, and a history list with one event item per operation. map reads each info
 * string and replaces nulls with empty strings through orEmpty. It parses the four numeric fields
 * into BigDecimal, falling back to zero. Each operation goes through mapTransaction, which builds
 * a ProductEventItemModel with the default event kind and a "+" or "-" prefix. The mapper keeps no
 * state, and its private constructor leaves INSTANCE as the way to reach it.
 */
package mapper.investment;

import api.response.InvestmentDetailsDto;
import api.response.OperationResponse;

import investments.info.model.InvestmentInfoModel;

import mapper.Mapper;

import feed.model.ProductEventItemModel;

import app.settings2.EventType;

import app.util.ConstantsLookup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Маппер сырья инвестиции в доменную модель экрана информации.
 */
public final class InvestmentInfoMapper implements Mapper<InvestmentDetailsDto, InvestmentInfoModel> {

    /**
     * Single shared instance; map also routes every operation through this same instance.
     */
    public static final InvestmentInfoMapper INSTANCE = new InvestmentInfoMapper();

    private InvestmentInfoMapper() {
    }

    /**
     * Turns a null into an empty string, so every string handed to the models below is non-null.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Builds one history item from one operation; called once per list element by map.
     */
    private ProductEventItemModel mapTransaction(OperationResponse operationResponse) {

        // Every operation gets the DEFAULT kind, and that kind's doc type fills the second
        // constructor argument.
        final EventType.Kind eventKind = EventType.Kind.DEFAULT;
        final String id = orEmpty(operationResponse.getOperationUniqueId());
        final String accountNumber = orEmpty(operationResponse.getClientAccount());
        final String bank = orEmpty(operationResponse.getClientBankBIC());
        final Date date = ConstantsLookup.parseDate$default(operationResponse.getOperationDate(), null, 1, null);

        final String amountString = operationResponse.getPaymentAmount();
        // Unlike the header amounts, the sign is kept here: "-250.10" parses to -250.10. A missing
        // or unparseable value, such as "12,50" with a comma, becomes zero.
        BigDecimal amount = amountString != null ? StringsKt.toBigDecimalOrNull(amountString) : null;
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }

        final String pref;
        String operationType = orEmpty(operationResponse.getOperationType());
        // Only an operation type of exactly "-1" gives the "-" prefix; any other value, including
        // a missing type, gives "+".
        if (Intrinsics.areEqual(operationType, "-1")) {
            pref = "-";
        } else {
            pref = "+";
        }

        final String currency = orEmpty(operationResponse.getClientAccountCurrency());
        // The raw type code is passed into the item as well, next to the prefix derived from it.
        final String operationTypeCode = orEmpty(operationResponse.getOperationType());
        final String counterpartName = orEmpty(operationResponse.getCounterpartName());
        final String comment = orEmpty(operationResponse.getOperationComment());

        // Arguments are positional, so their order must match the ProductEventItemModel
        // constructor exactly.
        final ProductEventItemModel item = new ProductEventItemModel(
                id,
                eventKind.getDocType(),
                eventKind,
                null,
                accountNumber,
                bank,
                date,
                counterpartName,
                comment,
                amount,
                currency,
                pref,
                null,
                null,
                false,
                false,
                false,
                false,
                null,
                operationTypeCode,
                520200,
                null
        );
        return item;
    }

    @Override
    public InvestmentInfoModel map(InvestmentDetailsDto from) {
        // Fails fast with an exception when from is null, before any field is read.
        Intrinsics.checkNotNullParameter(from, "from");

        final String name = orEmpty(from.getInfo().getName());
        final String number = orEmpty(from.getInfo().getAccountNumber());
        final String currency = orEmpty(from.getInfo().getCurrency());
        final String subtype = orEmpty(from.getInfo().getType());
        final String id = orEmpty(from.getInfo().getId());
        final String status = orEmpty(from.getInfo().getStatus());

        BigDecimal amount;
        {
            // Every "-" and "+" is removed before parsing, so amount is always a magnitude:
            // "-1500.50" becomes 1500.50, and "+20" becomes 20. Anything still unparseable becomes
            // zero.
            final String replaced = StringsKt.replace(
                    StringsKt.replace(
                            orEmpty(from.getInfo().getAmount()),
                            "-",
                            "",
                            false
                    ),
                    "+",
                    "",
                    false
            );
            amount = StringsKt.toBigDecimalOrNull(replaced);
            if (amount == null) {
                amount = BigDecimal.ZERO;
            }
        }

        BigDecimal eqv;
        {
            // The balance goes through the same sign stripping into eqv, so a negative balance is
            // stored as its absolute value.
            final String replaced = StringsKt.replace(
                    StringsKt.replace(
                            orEmpty(from.getInfo().getBalance()),
                            "-",
                            "",
                            false
                    ),
                    "+",
                    "",
                    false
            );
            eqv = StringsKt.toBigDecimalOrNull(replaced);
            if (eqv == null) {
                eqv = BigDecimal.ZERO;
            }
        }

        BigDecimal commission;
        {
            // Commission and total are parsed without stripping, so "-3.5" stays -3.5. Null or
            // unparseable input gives zero.
            commission = StringsKt.toBigDecimalOrNull(orEmpty(from.getInfo().getCommission()));
            if (commission == null) {
                commission = BigDecimal.ZERO;
            }
        }

        BigDecimal total;
        {
            total = StringsKt.toBigDecimalOrNull(orEmpty(from.getInfo().getTotal()));
            if (total == null) {
                total = BigDecimal.ZERO;
            }
        }

        final String currencyCode = orEmpty(from.getInfo().getCurrencyCode());
        final String identifier = orEmpty(from.getInfo().getIdentifier());
        final String pathType = orEmpty(from.getInfo().getAccountType());
        // The updated date stays a string here, while operation dates are parsed into Date in
        // mapTransaction.
        final String date = orEmpty(from.getInfo().getUpdatedDate());

        // Header arguments are positional; swapping two strings or two amounts would compile but
        // show the wrong values.
        final InvestmentInfoModel.Header header = new InvestmentInfoModel.Header(
                name,
                number,
                currency,
                subtype,
                id,
                status,
                amount,
                eqv,
                commission,
                total,
                currencyCode,
                identifier,
                pathType,
                date
        );

        final List<OperationResponse> operations = from.getOperations();
        final List<ProductEventItemModel> history;
        if (operations != null) {
            // collectionSizeOrDefault returns the list's size, so the list is pre-sized to hold
            // one item per operation, and the source order is kept.
            history = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operations, 10));
            for (OperationResponse operation : operations) {
                history.add(INSTANCE.mapTransaction(operation));
            }
        } else {
            // A null operations list becomes an empty read-only list, so the model always gets a
            // non-null history.
            history = CollectionsKt.emptyList();
        }

        final InvestmentInfoModel investmentInfoModel = new InvestmentInfoModel(
                header,
                history
        );

        return investmentInfoModel;
    }
}
