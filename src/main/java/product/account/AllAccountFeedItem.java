/*
 * Value-like summary row that holds a total, its currency code and the totals switch, and reports
 * them through the FeedItemText contract with a fixed localized title, an empty close date and the
 * all-accounts card colour. It parcels its three fields in a fixed order that the nested Creator
 * reads back, and equality, hashing and toString cover the same three fields.
 */
package product.account;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.resource.ids.ColorRes;
import com.melrinia.mobile.R;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * The summary row of the products feed: the total of all accounts in one currency, and whether
 * the totals are switched on in the settings. It is never closed and stands for no single account.
 */
public final class AllAccountFeedItem extends FeedItemText {
    @NotNull
    private final BigDecimal total;
    @NotNull
    private final String currency;
    private final boolean isTotalsEnabled;
    public static final Parcelable.Creator<AllAccountFeedItem> CREATOR = new Creator();

    public AllAccountFeedItem(@NotNull BigDecimal total, @NotNull String currency, boolean isTotalsEnabled) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.total = total;
        this.currency = currency;
        this.isTotalsEnabled = isTotalsEnabled;
    }

    @NotNull
    public BigDecimal getTotal() {
        return this.total;
    }

    public boolean isTotalsEnabled() {
        return this.isTotalsEnabled;
    }

    /**
     * Returns the same total as getTotal, so the inherited balance text formats the summed amount.
     */
    @Override
    @NotNull
    public BigDecimal getBalance() {
        return this.total;
    }

    @Override
    @NotNull
    public String getCurrency() {
        return this.currency;
    }

    @Override
    @NotNull
    public String getDisplayName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.product_all_accounts);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Empty because this row is never closed.
     */
    @Override
    @NotNull
    public String getClosedDate() {
        return "";
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public int getBackgroundColorRes() {
        return ColorRes.allAccountsCard;
    }

    /**
     * A fixed id, so all instances share one list identity whatever their total or currency.
     */
    @Override
    @NotNull
    public Object id() {
        return "AllAccountFeedItem";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order matters: total, currency, then the switch as 1 or 0. createFromParcel reads in
        // exactly this order, so a new field has to be added to both.
        dest.writeSerializable(this.total);
        dest.writeString(this.currency);
        dest.writeInt(this.isTotalsEnabled ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllAccountFeedItem)) {
            return false;
        }
        AllAccountFeedItem that = (AllAccountFeedItem) other;
        // BigDecimal.equals also compares scale, so totals of 10.0 and 10.00 make two unequal
        // items.
        return this.total.equals(that.total) && this.currency.equals(that.currency) && this.isTotalsEnabled == that.isTotalsEnabled;
    }

    /**
     * Combines the same three fields as equals with the factor 31, so equal items hash alike.
     */
    public int hashCode() {
        return (((this.total.hashCode() * 31) + this.currency.hashCode()) * 31) + Boolean.hashCode(this.isTotalsEnabled);
    }

    public String toString() {
        return "AllAccountFeedItem(total=" + this.total + ", currency=" + this.currency + ", isTotalsEnabled=" + this.isTotalsEnabled + ')';
    }

    public static final class Creator implements Parcelable.Creator<AllAccountFeedItem> {
        @Override
        @NotNull
        public final AllAccountFeedItem createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A total or currency read back as null fails the constructor's null checks instead of
            // producing a half-built item.
            return new AllAccountFeedItem((BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        @NotNull
        public final AllAccountFeedItem[] newArray(int size) {
            return new AllAccountFeedItem[size];
        }
    }
}
