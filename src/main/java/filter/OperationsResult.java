/*
 * Pairs a statement header with the operations of one page as an immutable value; copy and
 * copy$default make changed copies, and equals, hashCode and toString cover both fields.
 */
package filter;

import feed.model.ProductEventItemModel;

import investments.info.model.InvestmentInfoModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of an account statement as the statement screen shows it: the statement's header
 * (summary) and the page's operations. A Kotlin data class.
 */
public class OperationsResult {
    private final InvestmentInfoModel.Header summary;
    private final List<ProductEventItemModel> items;

    public OperationsResult(InvestmentInfoModel.Header summary, List<ProductEventItemModel> items) {
        // Both parts are required; a null summary or item list throws here.
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(items, "items");
        this.summary = summary;
        this.items = items;
    }

    public final InvestmentInfoModel.Header getSummary() {
        return this.summary;
    }

    public final List<ProductEventItemModel> getItems() {
        return this.items;
    }

    public final OperationsResult copy(InvestmentInfoModel.Header summary, List<ProductEventItemModel> items) {
        return new OperationsResult(summary, items);
    }

    public static OperationsResult copy$default(OperationsResult result, InvestmentInfoModel.Header summary, List<ProductEventItemModel> items,
                                                int mask, Object marker) {
        // Bit 1 keeps this result's summary and bit 2 keeps its items: mask 2 replaces only the
        // summary.
        return result.copy((mask & 1) != 0 ? result.summary : summary, (mask & 2) != 0 ? result.items : items);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsResult)) {
            return false;
        }
        OperationsResult that = (OperationsResult) other;
        // items compares as lists, element by element in order, so two pages with the same
        // operations in a different order are not equal.
        return Intrinsics.areEqual(this.summary, that.summary) && Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: Objects.hash combines both fields, starting from 1 with factor
        // 31.
        return Objects.hash(summary, items);
    }

    @Override
    public String toString() {
        return "OperationsResult(summary=" + this.summary + ", items=" + this.items + ')';
    }
}
