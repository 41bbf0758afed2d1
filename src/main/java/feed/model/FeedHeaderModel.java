/*
 * Holds the header row of a feed list: a date, a currency, and per-currency debit and credit
 * totals kept in nested AmountsByCurrencies values. The date is the row's identity for list
 * diffing and the hash of all three fields is its content. Two headers for one date are therefore
 * treated as the same row, and that row counts as changed when its currency or totals differ.
 */
package feed.model;

import app.util.ConstantsLookup;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import items.ListItem;
import app.diff.DiffableItem;

public final class FeedHeaderModel implements ListItem, DiffableItem {

    private final Date date;
    private final String currency;
    private final List<AmountsByCurrencies> amountsByCurrencies;

    public FeedHeaderModel(Date date, String currency, List<AmountsByCurrencies> amountsByCurrencies) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amountsByCurrencies, "amountsByCurrencies");
        this.date = date;
        this.currency = currency;
        this.amountsByCurrencies = amountsByCurrencies;
    }

    /**
     * Fills omitted arguments from mask: bit 2 replaces currency with ConstantsLookup.empty for
     * String, and bit 4 replaces the list with an empty list. Date has no bit here and is always
     * taken as passed, so a null date still fails the primary constructor. For example, mask 6
     * keeps only the date.
     */
    public FeedHeaderModel(Date date, String currency, List amountsByCurrencies, int mask, DefaultConstructorMarker marker) {
        this(date, (mask & 2) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : currency, (mask & 4) != 0 ? CollectionsKt.emptyList() : amountsByCurrencies);
    }

    public final List<AmountsByCurrencies> getAmountsByCurrencies() {
        return amountsByCurrencies;
    }

    /**
     * Headers are matched across list updates by date alone, using Date.equals, which compares
     * milliseconds.
     */
    @Override
    public Date id() {
        return date;
    }

    public final Date getDate() {
        return date;
    }

    /**
     * The content token is hashCode, so it changes with any field; unequal headers could still
     * share a hash and then be treated as unchanged.
     */
    @Override
    public Integer content() {
        return hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedHeaderModel)) {
            return false;
        }
        FeedHeaderModel model = (FeedHeaderModel) other;
        if (!Intrinsics.areEqual(date, model.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, model.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountsByCurrencies, model.amountsByCurrencies)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold over date, currency and the list; by the List contract the
     * list's hash depends on its elements' hashCode values in order.
     */
    public int hashCode() {
        return (date.hashCode() * 31 + currency.hashCode()) * 31 + amountsByCurrencies.hashCode();
    }

    public String toString() {
        return "FeedHeaderModel(date=" + date + ", currency=" + currency + ", amountsByCurrencies=" + amountsByCurrencies + ")";
    }

    /**
     * One currency's debit and credit totals. Equality and hash compare the BigDecimal values by
     * scale as well as value, so 10.0 and 10.00 count as different totals and can make two headers
     * unequal.
     */
    public static final class AmountsByCurrencies {
        private final String currency;
        private final BigDecimal debit;
        private final BigDecimal credit;

        public AmountsByCurrencies(String currency, BigDecimal debit, BigDecimal credit) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public final BigDecimal getCredit() {
            return credit;
        }

        public final String getCurrency() {
            return currency;
        }

        public final BigDecimal getDebit() {
            return debit;
        }
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountsByCurrencies)) {
                return false;
            }
            AmountsByCurrencies amounts = (AmountsByCurrencies) other;
            if (!Intrinsics.areEqual(currency, amounts.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(debit, amounts.debit)) {
                return false;
            }
            if (!Intrinsics.areEqual(credit, amounts.credit)) {
                return false;
            }
            return true;
        }
        public int hashCode() {
            return (currency.hashCode() * 31 + debit.hashCode()) * 31 + credit.hashCode();
        }
        public String toString() {
            return "AmountsByCurrencies(currency=" + currency + ", debit=" + debit + ", credit=" + credit + ")";
        }
    }
}
