/*
 * Turns one IndicatorCheck into the receipt lines shown for it. It gives one line when the value
 * did not change and two lines, old then new, when it did. Each line repeats the check's title and
 * subtitle. Every null text becomes "", so no PaymentLine field is ever null. The mapper has no
 * state and is used through the shared INSTANCE.
 */
package app.payment.mapper;

import api.response.IndicatorCheck;

import mapper.Mapper;

import paymentdata.PaymentLine;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptLinesMapper implements Mapper<IndicatorCheck, List<? extends PaymentLine>> {
    public static final ReceiptLinesMapper INSTANCE = new ReceiptLinesMapper();

    private ReceiptLinesMapper() {
    }

    @Override
    public List<PaymentLine> map(IndicatorCheck from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List lines = CollectionsKt.createListBuilder();
        String currentValue;
        // areEqual treats two nulls as equal and a null against a non-null as different. For
        // example, previous "100" and current "120" give two lines ending in "100" and "120".
        // Previous null and current "5" give lines ending in "" and "5". Both null give one line
        // ending in "".
        if (!Intrinsics.areEqual(from.getCurrentValue(), from.getPreviousValue())) {
            String title;
            String titleOrEmpty = (title = from.getTitle()) != null ? title : "";
            String subtitle;
            String subtitleOrEmpty = (subtitle = from.getSubtitle()) != null ? subtitle : "";
            String previousValue;
            // The previous value comes first, so readers of the list can rely on old-then-new
            // order.
            lines.add(new PaymentLine(titleOrEmpty, subtitleOrEmpty, (previousValue = from.getPreviousValue()) != null ? previousValue : ""));
            String secondSubtitle;
            titleOrEmpty = (title = from.getTitle()) != null ? title : "";
            subtitleOrEmpty = (secondSubtitle = from.getSubtitle()) != null ? secondSubtitle : "";
            lines.add(new PaymentLine(titleOrEmpty, subtitleOrEmpty, (currentValue = from.getCurrentValue()) != null ? currentValue : ""));
        } else {
            String title;
            String subtitle;
            // Unchanged case: a single line that carries the current value.
            lines.add(new PaymentLine((title = from.getTitle()) != null ? title : "", (subtitle = from.getSubtitle()) != null ? subtitle : "", (currentValue = from.getCurrentValue()) != null ? currentValue : ""));
        }

        return CollectionsKt.build(lines);
    }
}
