/*
 * Turns each payment line of the response into a CreditLine in the same order. Purpose and
 * currency default to "", and DateFormatter parses the date string.
 */
package app.mapper4;

import api.response.CreditsPaymentLine;
import api.response.CreditsPaymentLines;
import app.model4.CreditLine;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;
import format.DateFormatter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class CreditsPaymentLinesMapper extends AbstractMapper<CreditsPaymentLines, List<? extends CreditLine>> {

    public static final CreditsPaymentLinesMapper INSTANCE = new CreditsPaymentLinesMapper();

    private CreditsPaymentLinesMapper() {}

    @Override
    public List<CreditLine> map(final CreditsPaymentLines from) {
        Intrinsics.checkNotNullParameter(from, "from");

        final Iterable<CreditsPaymentLine> source = from.getLines();
        // collectionSizeOrDefault uses the source's size when it is a Collection and 10 otherwise,
        // as the starting capacity.
        final ArrayList<CreditLine> destination = new ArrayList<CreditLine>(CollectionsKt.collectionSizeOrDefault(source, 10));

        for (CreditsPaymentLine item : source) {

            // Id, amount, type, status and comment are copied without defaults, while a missing
            // date is handed to the parser as "" rather than null.
            destination.add(new CreditLine(
                    item.getId(),
                    item.getAmount(),
                    null != item.getPurpose()
                            ? item.getPurpose()
                            : "",
                    DateFormatter.parse(DateFormatter.INSTANCE,
                            null != item.getDate()
                                    ? item.getDate()
                                    : "",
                            null, 2, null),
                    item.getType(),
                    item.getStatus(),
                    null != item.getCurrency()
                            ? item.getCurrency()
                            : "",
                    item.getComment()));
        }

        return destination;
    }
}
