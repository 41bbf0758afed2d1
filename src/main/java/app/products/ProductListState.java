/*
 * Immutable snapshot built through three factories. loading and failed carry the previous total
 * and products forward, so the last data survives while a reload runs or after it fails. loaded
 * replaces both and clears the error.
 */
package app.products;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import product.account.FeedItemText;

/**
 * State of the client's product list (see productlist.ProductListViewModel): loading, the loaded
 * products with the total of the ruble accounts, or the error the last load ended with.
 */
public final class ProductListState {
    private final boolean isLoading;
    private final BigDecimal total;
    private final List<FeedItemText> products;
    private final Throwable error;

    public ProductListState(boolean isLoading, BigDecimal total, List<? extends FeedItemText> products, Throwable error) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(products, "products");
        this.isLoading = isLoading;
        this.total = total;
        // Copied into a new list, so the state does not change if the caller's list does.
        this.products = CollectionsKt.toList(products);
        this.error = error;
    }

    public static ProductListState loading(ProductListState previous) {
        // Starting a load clears the previous error.
        return new ProductListState(true, previous.total, previous.products, null);
    }

    public static ProductListState loaded(BigDecimal total, List<? extends FeedItemText> products) {
        return new ProductListState(false, total, products, null);
    }

    public static ProductListState failed(ProductListState previous, Throwable error) {
        return new ProductListState(false, previous.total, previous.products, error);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final BigDecimal getTotal() {
        return this.total;
    }

    public final List<FeedItemText> getProducts() {
        return this.products;
    }

    /** The error the last load ended with, null after a successful one. */
    public final Throwable getError() {
        return this.error;
    }

    public final boolean isEmpty() {
        // True only for a finished, successful load with no products. A failed load with no
        // products is not empty.
        return !this.isLoading && this.error == null && this.products.isEmpty();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListState)) {
            return false;
        }
        ProductListState that = (ProductListState) other;
        // areEqual handles the nullable error. BigDecimal equality is scale-sensitive, so totals
        // 5.0 and 5.00 differ.
        return this.isLoading == that.isLoading && Intrinsics.areEqual(this.total, that.total) && Intrinsics.areEqual(this.products, that.products) && Intrinsics.areEqual(this.error, that.error);
    }

    public int hashCode() {
        // Uses the same four fields as equals, with 0 standing for a null error.
        return (((Boolean.hashCode(this.isLoading) * 31 + this.total.hashCode()) * 31 + this.products.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    public String toString() {
        return "ProductListState(isLoading=" + this.isLoading + ", total=" + this.total + ", products=" + this.products + ", error=" + this.error + ')';
    }
}
