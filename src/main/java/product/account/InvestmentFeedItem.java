/*
 * Immutable investment row that carries its ids, names, balance and a set of rights flags, and
 * serves them through the FeedItemText display contract and the interfaces it implements. The
 * constructor rejects a null string or balance through Kotlin's null checks. writeToParcel and the
 * nested Creator move all eighteen fields in one fixed order. equals compares every field, while
 * hashCode and toString each use a subset. The product id serves as numeric id, product id and
 * list id, and both display-name forms choose the alias, else the name.
 */
package product.account;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * An investment (deposit) of the products feed: its product id, the investment account it is held
 * on (id and number), the bank's name and the user's alias, the balance in its currency, whether it
 * is closed (and since when), and what may be done with it: replenish it (when funds are
 * available), withdraw part of it or all of it (when cash may be withdrawn), rename it, open its
 * report and its analytics. The display name is the alias, else the name.
 */
public final class InvestmentFeedItem extends FeedItemText implements PaymentAmount {
    private final long productId;
    @NotNull
    private final String securityTypeCode;
    @NotNull
    private final String accountId;
    @NotNull
    private final String accountNumber;
    @NotNull
    private final String name;
    @NotNull
    private final String alias;
    @NotNull
    private final BigDecimal balance;
    @NotNull
    private final String currency;
    @NotNull
    private final String closedDate;
    private final boolean isClosed;
    private final boolean canReplenish;
    private final boolean isFundsAvailable;
    private final boolean isPartialWithdraw;
    private final boolean isFullWithdraw;
    private final boolean canWithdrawCash;
    private final boolean canRename;
    private final boolean isReportAvailable;
    private final boolean isAnalyticsAvailable;
    public static final Parcelable.Creator<InvestmentFeedItem> CREATOR = new Creator();

    public InvestmentFeedItem(long productId, @NotNull String securityTypeCode, @NotNull String accountId, @NotNull String accountNumber, @NotNull String name, @NotNull String alias, @NotNull BigDecimal balance, @NotNull String currency, @NotNull String closedDate, boolean isClosed, boolean canReplenish, boolean isFundsAvailable, boolean isPartialWithdraw, boolean isFullWithdraw, boolean canWithdrawCash, boolean canRename, boolean isReportAvailable, boolean isAnalyticsAvailable) {
        // A null among these eight arguments throws here, including a value the Creator reads back
        // from a parcel as null.
        Intrinsics.checkNotNullParameter(securityTypeCode, "securityTypeCode");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        this.productId = productId;
        this.securityTypeCode = securityTypeCode;
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.name = name;
        this.alias = alias;
        this.balance = balance;
        this.currency = currency;
        this.closedDate = closedDate;
        this.isClosed = isClosed;
        this.canReplenish = canReplenish;
        this.isFundsAvailable = isFundsAvailable;
        this.isPartialWithdraw = isPartialWithdraw;
        this.isFullWithdraw = isFullWithdraw;
        this.canWithdrawCash = canWithdrawCash;
        this.canRename = canRename;
        this.isReportAvailable = isReportAvailable;
        this.isAnalyticsAvailable = isAnalyticsAvailable;
    }

    /**
     * Same value that getNumericId returns and id() boxes, so all three identify the investment
     * the same way.
     */
    @Override
    public long getProductId() {
        return this.productId;
    }

    /** The product id (the list id). */
    public long getNumericId() {
        return this.productId;
    }

    /** The code of the investment's kind as the bank names it. */
    @NotNull
    public String getSecurityTypeCode() {
        return this.securityTypeCode;
    }

    /** The alias, else the name. */
    @Override
    @NotNull
    public String getDisplayName() {
        return this.alias.length() > 0 ? this.alias : this.name;
    }

    @Override
    @NotNull
    public String getAccountId() {
        return this.accountId;
    }

    @Override
    @NotNull
    public String getAccountNumber() {
        return this.accountNumber;
    }

    @NotNull
    public String getName() {
        return this.name;
    }

    @NotNull
    public String getAlias() {
        return this.alias;
    }

    /**
     * The title is the alias even when it is empty, unlike getDisplayName, which falls back to the
     * name; an alias of "" gives an empty title but the name as display name.
     */
    @Override
    @NotNull
    public String getTitleText() {
        return this.alias;
    }

    /**
     * The description is the name as given, independent of the alias.
     */
    @Override
    @NotNull
    public String getDescription() {
        return this.name;
    }

    @Override
    @NotNull
    public BigDecimal getBalance() {
        return this.balance;
    }

    @Override
    @NotNull
    public String getCurrency() {
        return this.currency;
    }

    @Override
    @NotNull
    public String getClosedDate() {
        return this.closedDate;
    }

    @Override
    public boolean isClosed() {
        return this.isClosed;
    }

    /**
     * Simply the negation of isClosed; there is no separate open state to keep in step.
     */
    public boolean isOpen() {
        return !this.isClosed;
    }

    /**
     * Makes the same choice as the no-argument getDisplayName; the context is only null-checked,
     * not used. An alias of "Savings" with the name "Term deposit" gives "Savings"; an empty alias
     * gives "Term deposit".
     */
    @Override
    @NotNull
    public String getDisplayName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.alias.length() > 0 ? this.alias : this.name;
    }

    /**
     * These rights flags are stored as received, and nothing here ties one to another or to
     * isClosed, so a closed investment can still report canReplenish as true.
     */
    public boolean canReplenish() {
        return this.canReplenish;
    }

    public boolean isFundsAvailable() {
        return this.isFundsAvailable;
    }

    public boolean isPartialWithdraw() {
        return this.isPartialWithdraw;
    }

    public boolean isFullWithdraw() {
        return this.isFullWithdraw;
    }

    public boolean canWithdrawCash() {
        return this.canWithdrawCash;
    }

    @Override
    public boolean canRename() {
        return this.canRename;
    }

    /** Investments are closed by the bank at the end of their term. */
    @Override
    public boolean canClose() {
        return false;
    }

    /** An open investment's account requisites can be shared. */
    @Override
    public boolean isShareEnabled() {
        return !this.isClosed;
    }

    @Override
    public boolean isAnalyticsAvailable() {
        return this.isAnalyticsAvailable;
    }

    /**
     * Kept as received; unlike isShareEnabled, it is not derived from isClosed.
     */
    public boolean isReportAvailable() {
        return this.isReportAvailable;
    }

    /** The list id: the product id. */
    @Override
    @NotNull
    public Object id() {
        return Long.valueOf(this.productId);
    }

    /**
     * No file descriptors are parcelled, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This field order is the contract with createFromParcel: the long id, five strings, the
        // balance as a Serializable, the currency and close-date strings, then nine flags as 1 or
        // 0. Moving, adding or dropping a write without the matching read shifts every later
        // value.
        dest.writeLong(this.productId);
        dest.writeString(this.securityTypeCode);
        dest.writeString(this.accountId);
        dest.writeString(this.accountNumber);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        // The BigDecimal goes through writeSerializable, which keeps both its exact value and its
        // scale.
        dest.writeSerializable(this.balance);
        dest.writeString(this.currency);
        dest.writeString(this.closedDate);
        dest.writeInt(this.isClosed ? 1 : 0);
        dest.writeInt(this.canReplenish ? 1 : 0);
        dest.writeInt(this.isFundsAvailable ? 1 : 0);
        dest.writeInt(this.isPartialWithdraw ? 1 : 0);
        dest.writeInt(this.isFullWithdraw ? 1 : 0);
        dest.writeInt(this.canWithdrawCash ? 1 : 0);
        dest.writeInt(this.canRename ? 1 : 0);
        dest.writeInt(this.isReportAvailable ? 1 : 0);
        dest.writeInt(this.isAnalyticsAvailable ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvestmentFeedItem)) {
            return false;
        }
        InvestmentFeedItem that = (InvestmentFeedItem) other;
        // Every field takes part, and BigDecimal.equals is scale-sensitive, so balances of 5.0 and
        // 5.00 make the items unequal.
        return this.productId == that.productId && this.securityTypeCode.equals(that.securityTypeCode) && this.accountId.equals(that.accountId) && this.accountNumber.equals(that.accountNumber) && this.name.equals(that.name) && this.alias.equals(that.alias) && this.balance.equals(that.balance) && this.currency.equals(that.currency) && this.closedDate.equals(that.closedDate) && this.isClosed == that.isClosed && this.canReplenish == that.canReplenish && this.isFundsAvailable == that.isFundsAvailable && this.isPartialWithdraw == that.isPartialWithdraw && this.isFullWithdraw == that.isFullWithdraw && this.canWithdrawCash == that.canWithdrawCash && this.canRename == that.canRename && this.isReportAvailable == that.isReportAvailable && this.isAnalyticsAvailable == that.isAnalyticsAvailable;
    }

    /**
     * Hashes only productId, accountId, alias, balance, closedDate and isClosed. Because equals
     * compares all of these, equal items still get equal hash codes, and a field dropped from
     * equals must also leave this formula.
     */
    public int hashCode() {
        return (((((Long.hashCode(this.productId) * 31) + this.accountId.hashCode()) * 31 + this.alias.hashCode()) * 31 + this.balance.hashCode()) * 31 + this.closedDate.hashCode()) * 31 + Boolean.hashCode(this.isClosed);
    }

    /**
     * Lists the identifying and display fields only; the type code and the rights flags are left
     * out.
     */
    public String toString() {
        return "InvestmentFeedItem(productId=" + this.productId + ", accountId=" + this.accountId + ", accountNumber=" + this.accountNumber + ", name=" + this.name + ", alias=" + this.alias + ", balance=" + this.balance + ", currency=" + this.currency + ", closedDate=" + this.closedDate + ", isClosed=" + this.isClosed + ')';
    }

    public static final class Creator implements Parcelable.Creator<InvestmentFeedItem> {
        @Override
        @NotNull
        public final InvestmentFeedItem createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel wrote: the long, five strings, the
            // Serializable balance cast back to BigDecimal, two more strings, then nine ints where
            // nonzero means true. The arguments follow the constructor's parameter order.
            return new InvestmentFeedItem(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        /**
         * Called by the Parcelable machinery to allocate typed arrays of this item.
         */
        @Override
        @NotNull
        public final InvestmentFeedItem[] newArray(int size) {
            return new InvestmentFeedItem[size];
        }
    }
}
