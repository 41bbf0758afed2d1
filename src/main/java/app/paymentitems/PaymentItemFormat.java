package app.paymentitems;

import kotlin.jvm.internal.Intrinsics;

/**
 * How the payment rows of a credit schedule are drawn: the credit's currency (for the amounts)
 * and the colour resource of the product's accent (the amounts still due; 0 = the default text
 * colour).
 */
public final class PaymentItemFormat {
    private final String currency;
    private final int accentColorRes;

    public PaymentItemFormat(String currency, int accentColorRes) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
        this.accentColorRes = accentColorRes;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getAccentColorRes() {
        return this.accentColorRes;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PaymentItemFormat && this.currency.equals(((PaymentItemFormat) other).currency)
                && this.accentColorRes == ((PaymentItemFormat) other).accentColorRes);
    }

    @Override
    public int hashCode() {
        return this.currency.hashCode() * 31 + this.accentColorRes;
    }

    @Override
    public String toString() {
        return "PaymentItemFormat(currency=" + this.currency + ", accentColorRes=" + this.accentColorRes + ")";
    }
}
