/*
 * Immutable value for one picker row. The constructor rejects null for all seven reference fields,
 * and the getters return them unchanged. The ListItem hooks expose the document id as the row
 * identity and the whole model as its content. Because equals and hashCode cover the same nine
 * fields, changing only the selected flag already makes a new model unequal to the old one.
 */
package app.payments.model;

import app.document.DocStatus;
import app.paymentorder.PaymentOrderItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment order offered by the order picker of a credit tranche (SelectPaymentOrderDelegate
 * shows it): the document id, title, number, description, date, amount in roubles and status,
 * whether it is marked (shown with "* ") and whether it is selected.
 */
public final class SelectPaymentOrderItemModel implements PaymentOrderItem {
    private final String id;
    private final String title;
    private final boolean marked;
    private final Date date;
    private final String number;
    private final String description;
    private final BigDecimal amount;
    private final DocStatus status;
    private final boolean selected;

    /**
     * Only marked and selected are primitives. Every other argument must be non-null, so a caller
     * has to substitute empty strings, zero or the like before building a model.
     */
    public SelectPaymentOrderItemModel(String id, String title, boolean marked, Date date, String number, String description, BigDecimal amount, DocStatus status, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.title = title;
        this.marked = marked;
        this.date = date;
        this.number = number;
        this.description = description;
        this.amount = amount;
        this.status = status;
        this.selected = selected;
    }

    /** The payment document's id. */
    public final String getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isMarked() {
        return this.marked;
    }

    @Override
    public Date getDate() {
        return this.date;
    }

    @Override
    public String getNumber() {
        return this.number;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Override
    public DocStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    /**
     * The row identity is the document id alone. content() returns the model itself, so a change
     * to any field shows up through equals.
     */
    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPaymentOrderItemModel)) {
            return false;
        }
        SelectPaymentOrderItemModel that = (SelectPaymentOrderItemModel) other;
        // No null checks are needed here because the constructor guarantees non-null fields.
        // BigDecimal.equals also compares scale, so amounts 10.0 and 10.00 make two models
        // unequal.
        return this.id.equals(that.id) && this.title.equals(that.title) && this.marked == that.marked && this.date.equals(that.date)
                && this.number.equals(that.number) && this.description.equals(that.description) && this.amount.equals(that.amount)
                && this.status.equals(that.status) && this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal models always get equal
        // hashes.
        return Objects.hash(this.id, this.title, this.marked, this.date, this.number, this.description, this.amount, this.status, this.selected);
    }

    @Override
    public String toString() {
        return "SelectPaymentOrderItemModel(id=" + this.id + ", title=" + this.title + ", marked=" + this.marked + ", date=" + this.date + ", number=" + this.number + ", description=" + this.description + ", amount=" + this.amount + ", status=" + this.status + ", selected=" + this.selected + ')';
    }
}
