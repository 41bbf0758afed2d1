/*
 * Keeps a title, a subtitle and a value as one immutable value that compares by content, so two
 * lines with the same three texts are equal and hash alike.
 */
package paymentdata;

import kotlin.jvm.internal.Intrinsics;

/**
 * One line of a payment summary: a title, a subtitle under it and the value shown beside them.
 */
public final class PaymentLine {
    private final String title;
    private final String subtitle;
    private final String value;

    public PaymentLine(String title, String subtitle, String value) {
        // Each argument is checked before any field is assigned, so a null text fails construction
        // at once and a built line never holds null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentLine)) {
            return false;
        }
        PaymentLine line = (PaymentLine) other;
        // All three fields must match; a title match alone does not make two lines equal.
        return Intrinsics.areEqual(this.title, line.title) && Intrinsics.areEqual(this.subtitle, line.subtitle) && Intrinsics.areEqual(this.value, line.value);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes in field order with the multiplier 31, so equal lines give equal
        // hashes.
        return (((this.title.hashCode() * 31) + this.subtitle.hashCode()) * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentLine(title=" + this.title + ", subtitle=" + this.subtitle + ", value=" + this.value + ")";
    }
}
