/*
 * Models one product account as an item for account lists, storing its own fields and passing the
 * shared ones up to AccountItemModel. The text getters turn the blocked amount, free balance and
 * overdraft into localized lines: each fills a resource pattern with an amount from
 * FeedItemText.formatAmount, or falls back to a fixed resource string or to ConstantsLookup.empty.
 * Apart from setBlockedAmount, changes produce new instances through copy and copy$default.
 * updateFromAccountInfo uses copy$default to refresh the server-side values from a ClientInfo
 * account while keeping this item's rights, blocked amount, overdraft and cards. writeToParcel and
 * ParcelCreator must read and write the eighteen fields in the same order, and equals and hashCode
 * cover all eighteen.
 */
package product.account;

import app.corp.card.ObdeDexItemModel;
import app.model4.ClientInfo;
import app.binding2.BigDecimalExtensionsKt;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.ui.util.AllowedAccounts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import app.util.ConstantsLookup;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Alias and blockedAmount are the only non-final fields; the rest are fixed once the constructor
 * runs.
 */
public final class ProductAccountItemModel extends AccountItemModel {
    private final boolean hasAnalyticsRight;
    /**
     * Must hold a decimal long, because the constructor gives Long.parseLong of it to the
     * superclass.
     */
    @NotNull
    private final String accountId;
    @NotNull
    private final String account;
    @NotNull
    private String alias;
    @NotNull
    private final String accountAlias;
    @NotNull
    private final BigDecimal balance;
    @NotNull
    private final String currency;
    private final boolean hasRenameRight;
    @NotNull
    private final AccountStatus status;
    /**
     * MINUS_ONE_AMOUNT here means there is no blocked amount, as hasBlockedAmount reads it;
     * setBlockedAmount can replace the value later.
     */
    @NotNull
    private BigDecimal blockedAmount;
    /**
     * Null means no overdraft; the parcel marks this case with a 0 flag before the object.
     */
    @Nullable
    private final DocSignUseCase overdraft;
    @NotNull
    private final AccountType type;
    private final boolean hasCreateReplenishRight;
    private final boolean hasReadStatementRight;
    /**
     * Stored as the caller passed it; a restored parcel holds an ArrayList built by ParcelCreator.
     */
    @NotNull
    private final List<ObdeDexItemModel> attachedCorpCards;
    @NotNull
    private final String closedDate;
    /**
     * Taken as given here, with no link to status; only updateFromAccountInfo derives it, from
     * status == CLOSED.
     */
    private final boolean isClosed;
    @NotNull
    private final BigDecimal freeBalance;
    public static final Companion Companion = new Companion(null);
    public static final int MAX_SCALE = 8;
    public static final Parcelable.Creator<ProductAccountItemModel> CREATOR = new ParcelCreator();
    /**
     * Default for blockedAmount when mask bit 256 is set in the default-arguments constructor;
     * hasBlockedAmount tests for it.
     */
    private static final BigDecimal MINUS_ONE_AMOUNT = new BigDecimal(-1);

    public ProductAccountItemModel(@NotNull String accountId, @NotNull String account, @NotNull String alias, @NotNull String accountAlias, @NotNull BigDecimal balance, @NotNull String currency, boolean hasRenameRight, @NotNull AccountStatus status, @NotNull BigDecimal blockedAmount, @Nullable DocSignUseCase overdraft, @NotNull AccountType type, boolean hasCreateReplenishRight, boolean hasReadStatementRight, @NotNull List<ObdeDexItemModel> attachedCorpCards, @NotNull String closedDate, boolean isClosed, @NotNull BigDecimal freeBalance, boolean hasAnalyticsRight) {
        // The superclass call runs before the null checks below, so accountId "12345" becomes
        // 12345L, while "ABC" or null throws NumberFormatException before any check runs.
        super(Long.parseLong(accountId), account, accountId, account, alias, hasRenameRight, balance, currency, isClosed, closedDate, hasAnalyticsRight, accountAlias, null);
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(blockedAmount, "blockedAmount");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachedCorpCards, "attachedCorpCards");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        Intrinsics.checkNotNullParameter(freeBalance, "freeBalance");
        // The getters in this class read these fields, not the values handed to the superclass.
        this.accountId = accountId;
        this.account = account;
        this.alias = alias;
        this.accountAlias = accountAlias;
        this.balance = balance;
        this.currency = currency;
        this.hasRenameRight = hasRenameRight;
        this.status = status;
        this.blockedAmount = blockedAmount;
        this.overdraft = overdraft;
        this.type = type;
        this.hasCreateReplenishRight = hasCreateReplenishRight;
        this.hasReadStatementRight = hasReadStatementRight;
        this.attachedCorpCards = attachedCorpCards;
        this.closedDate = closedDate;
        this.isClosed = isClosed;
        this.freeBalance = freeBalance;
        this.hasAnalyticsRight = hasAnalyticsRight;
    }

    // Default-arguments constructor: mask bits select defaults for alias, accountAlias and blockedAmount.
    public ProductAccountItemModel(String accountId, String account, String alias, String accountAlias, BigDecimal balance, String currency, boolean hasRenameRight, AccountStatus status, BigDecimal blockedAmount, DocSignUseCase overdraft, AccountType type, boolean hasCreateReplenishRight, boolean hasReadStatementRight, List list, String closedDate, boolean isClosed, BigDecimal freeBalance, boolean hasAnalyticsRight, int mask, DefaultConstructorMarker marker) {
        // With mask 12 (4 + 8), alias and accountAlias both become "". With mask 8 alone,
        // accountAlias takes the alias argument. Mask bits other than 4, 8 and 256 have no effect
        // here.
        this(accountId, account, (mask & 4) != 0 ? "" : alias, (mask & 8) != 0 ? (mask & 4) != 0 ? "" : alias : accountAlias, balance, currency, hasRenameRight, status, (mask & 256) != 0 ? MINUS_ONE_AMOUNT : blockedAmount, overdraft, type, hasCreateReplenishRight, hasReadStatementRight, list, closedDate, isClosed, freeBalance, hasAnalyticsRight);
    }

    @Override
    public boolean hasRenameRight() {
        return this.hasRenameRight;
    }

    @Override
    public boolean hasAnalyticsRight() {
        return this.hasAnalyticsRight;
    }

    @Override
    @NotNull
    public String getAccountId() {
        return this.accountId;
    }

    @Override
    @NotNull
    public String getAccountNumber() {
        return this.account;
    }

    @NotNull
    public String getAlias() {
        return this.alias;
    }

    @Override
    @NotNull
    public String getDisplayAlias() {
        // Returns the alias, not accountAlias; getAccountAlias is the way to read the other one.
        return getAlias();
    }

    @Override
    @NotNull
    public String getAccountAlias() {
        return this.accountAlias;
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
    @Nullable
    public Integer getCurrencyIconRes() {
        // The EUR check comes first, so "EUR" always gets currencyEur even if AllowedAccounts also
        // allows it. Any other code gets currencyAllowed when allowed and currencyOther when not.
        return Intrinsics.areEqual(getCurrency(), "EUR") ? Integer.valueOf(DrawableRes.currencyEur) : AllowedAccounts.INSTANCE.isAllowed(getCurrency()) ? Integer.valueOf(DrawableRes.currencyAllowed) : Integer.valueOf(DrawableRes.currencyOther);
    }

    @NotNull
    public final AccountType getType() {
        return this.type;
    }

    @Override
    @NotNull
    public String getDisplayName(@NotNull Context context) {
        // For example, alias "Main" with a number ending in 1234 gives "Main *1234". takeLast
        // keeps a number shorter than four characters whole.
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty alias shows only the account number. Otherwise the result is the alias, a space
        // and an asterisk, then StringsKt.takeLast applied to the account number with 4.
        return getAlias().length() > 0 ? getAlias() + " *" + StringsKt.takeLast(getAccountNumber(), 4) : getAccountNumber();
    }

    @Override
    @NotNull
    public String getClosedDate() {
        return this.closedDate;
    }

    public final boolean getHasCreateReplenishRight() {
        return this.hasCreateReplenishRight;
    }

    public final boolean getHasReadStatementRight() {
        return this.hasReadStatementRight;
    }

    @NotNull
    public final List<ObdeDexItemModel> getAttachedCorpCards() {
        return this.attachedCorpCards;
    }

    @Override
    public boolean isClosed() {
        return this.isClosed;
    }

    @Nullable
    public final DocSignUseCase getOverdraft() {
        return this.overdraft;
    }

    @NotNull
    public final String getBlockedAmountText(@NotNull Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        // compareTo ignores scale, so 0.00 also counts as zero here. The sentinel -1 is not zero,
        // so it goes to the format branch.
        if (this.blockedAmount.compareTo(BigDecimal.ZERO) == 0) {
            string = context.getString(ResourceIds2.noBlockedAmount);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            String pattern = context.getString(ResourceIds2.blockedAmountFormat);
            Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
            // Arrays.copyOf(..., 1) builds the one-element varargs array, so the pattern gets
            // exactly one argument, the formatted amount.
            string = String.format(pattern, Arrays.copyOf(new Object[]{FeedItemText.formatAmount(this, context, 0, 0, this.blockedAmount, 6, null)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        }
        return string;
    }

    @NotNull
    public final String getFreeBalanceText(@NotNull Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        // The free balance line appears only when hasFreeBalance() holds; otherwise the result is
        // whatever ConstantsLookup.empty returns.
        if (hasFreeBalance()) {
            String pattern = context.getString(ResourceIds2.freeBalanceFormat);
            Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
            string = String.format(pattern, Arrays.copyOf(new Object[]{FeedItemText.formatAmount(this, context, 0, 0, this.freeBalance, 6, null)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        } else {
            string = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        }
        return string;
    }

    @NotNull
    public final String getOverdraftText(@NotNull Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        // Both a missing overdraft and an overdraft without an amount give the empty result, so
        // hasOverdraft() can be true while this text is empty.
        if (this.overdraft == null || this.overdraft.getAmount() == null) {
            string = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        } else {
            String pattern = context.getString(ResourceIds2.overdraftFormat);
            Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
            string = String.format(pattern, Arrays.copyOf(new Object[]{FeedItemText.formatAmount(this, context, 0, 0, this.overdraft.getAmount(), 6, null)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        }
        return string;
    }

    /** The card's info line: the overdraft text. */
    @NotNull
    public final String getInfoText(@NotNull Context context) {
        // getPaymentInfo gives the same result through getOverdraftText, so a change there alters
        // both lines.
        return getOverdraftText(context);
    }

    /** The payment info line of the products list: the overdraft text. */
    @NotNull
    public final String getPaymentInfo(@NotNull Context context) {
        return getOverdraftText(context);
    }

    /** The account's name as the list shows it (the alias, else the number). */
    @NotNull
    public final String getAccountName() {
        // This calls the no-argument getDisplayName, not the Context overload defined in this
        // class.
        return getDisplayName();
    }

    @NotNull
    public final AccountType getAccountType() {
        // Same value as getType; kept as a second accessor name.
        return getType();
    }

    @NotNull
    public final List<ObdeDexItemModel> getCorpCards() {
        return getAttachedCorpCards();
    }

    public final boolean hasOverdraft() {
        // Checks only for presence; an overdraft with a null amount still counts.
        return this.overdraft != null;
    }

    public final boolean hasBlockedAmount() {
        // Uses BigDecimal.equals, which is scale-sensitive: only -1 with scale 0 counts as "none",
        // while -1.00 counts as a blocked amount.
        return !Intrinsics.areEqual(this.blockedAmount, MINUS_ONE_AMOUNT);
    }

    public final boolean hasFreeBalance() {
        // getFreeBalanceText keys on this same test, so the two always agree.
        return BigDecimalExtensionsKt.isNotZero(this.freeBalance);
    }

    /**
     * Builds the item through the primary constructor, so the same parse and null rules apply to
     * the new item.
     */
    @NotNull
    public final ProductAccountItemModel copy(@NotNull String accountId, @NotNull String account, @NotNull String alias, @NotNull String accountAlias, @NotNull BigDecimal balance, @NotNull String currency, boolean hasRenameRight, @NotNull AccountStatus status, @NotNull BigDecimal blockedAmount, @Nullable DocSignUseCase overdraft, @NotNull AccountType type, boolean hasCreateReplenishRight, boolean hasReadStatementRight, @NotNull List<ObdeDexItemModel> attachedCorpCards, @NotNull String closedDate, boolean isClosed, @NotNull BigDecimal freeBalance, boolean hasAnalyticsRight) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(blockedAmount, "blockedAmount");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachedCorpCards, "attachedCorpCards");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        Intrinsics.checkNotNullParameter(freeBalance, "freeBalance");
        return new ProductAccountItemModel(accountId, account, alias, accountAlias, balance, currency, hasRenameRight, status, blockedAmount, overdraft, type, hasCreateReplenishRight, hasReadStatementRight, attachedCorpCards, closedDate, isClosed, freeBalance, hasAnalyticsRight);
    }

    // Each set mask bit takes the value from the given item instead of the argument.
    public static ProductAccountItemModel copy$default(ProductAccountItemModel productAccountItemModel, String accountId, String account, String alias, String accountAlias, BigDecimal balance, String currency, boolean hasRenameRight, AccountStatus status, BigDecimal blockedAmount, DocSignUseCase overdraft, AccountType type, boolean hasCreateReplenishRight, boolean hasReadStatementRight, List attachedCorpCards, String closedDate, boolean isClosed, BigDecimal freeBalance, boolean hasAnalyticsRight, int mask, Object unused) {
        // Parameter k (counting from 0) has mask bit 2^k: 1 is accountId, 2 account, 4 alias, 256
        // blockedAmount, 512 overdraft, up to 131072 for hasAnalyticsRight. The trailing Object is
        // ignored.
        return productAccountItemModel.copy((mask & 1) != 0 ? productAccountItemModel.accountId : accountId, (mask & 2) != 0 ? productAccountItemModel.account : account, (mask & 4) != 0 ? productAccountItemModel.alias : alias, (mask & 8) != 0 ? productAccountItemModel.accountAlias : accountAlias, (mask & 16) != 0 ? productAccountItemModel.balance : balance, (mask & 32) != 0 ? productAccountItemModel.currency : currency, (mask & 64) != 0 ? productAccountItemModel.hasRenameRight : hasRenameRight, (mask & 128) != 0 ? productAccountItemModel.status : status, (mask & 256) != 0 ? productAccountItemModel.blockedAmount : blockedAmount, (mask & 512) != 0 ? productAccountItemModel.overdraft : overdraft, (mask & 1024) != 0 ? productAccountItemModel.type : type, (mask & 2048) != 0 ? productAccountItemModel.hasCreateReplenishRight : hasCreateReplenishRight, (mask & 4096) != 0 ? productAccountItemModel.hasReadStatementRight : hasReadStatementRight, (mask & 8192) != 0 ? productAccountItemModel.attachedCorpCards : attachedCorpCards, (mask & 16384) != 0 ? productAccountItemModel.closedDate : closedDate, (mask & 32768) != 0 ? productAccountItemModel.isClosed : isClosed, (mask & 65536) != 0 ? productAccountItemModel.freeBalance : freeBalance, (mask & 131072) != 0 ? productAccountItemModel.hasAnalyticsRight : hasAnalyticsRight);
    }

    /**
     * blockedAmount is part of equals and hashCode, so changing it alters both. An item kept in a
     * hash-based collection would no longer be found after the change.
     */
    public final void setBlockedAmount(@NotNull BigDecimal blockedAmount) {
        Intrinsics.checkNotNullParameter(blockedAmount, "<set-?>");
        this.blockedAmount = blockedAmount;
    }

    @NotNull
    public String toString() {
        // Lists all eighteen fields in declaration order.
        return "ProductAccountItemModel(accountId=" + this.accountId + ", account=" + this.account + ", alias=" + this.alias + ", accountAlias=" + this.accountAlias + ", balance=" + this.balance + ", currency=" + this.currency + ", hasRenameRight=" + this.hasRenameRight + ", status=" + this.status + ", blockedAmount=" + this.blockedAmount + ", overdraft=" + this.overdraft + ", type=" + this.type + ", hasCreateReplenishRight=" + this.hasCreateReplenishRight + ", hasReadStatementRight=" + this.hasReadStatementRight + ", attachedCorpCards=" + this.attachedCorpCards + ", closedDate=" + this.closedDate + ", isClosed=" + this.isClosed + ", freeBalance=" + this.freeBalance + ", hasAnalyticsRight=" + this.hasAnalyticsRight + ')';
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 chain in field order. A null overdraft adds 0, and each
        // boolean goes through Boolean.hashCode.
        int result = ((((((((((((((((this.accountId.hashCode() * 31) + this.account.hashCode()) * 31) + this.alias.hashCode()) * 31) + this.accountAlias.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.currency.hashCode()) * 31) + Boolean.hashCode(this.hasRenameRight)) * 31) + this.status.hashCode()) * 31) + this.blockedAmount.hashCode()) * 31;
        DocSignUseCase docSignUseCase = this.overdraft;
        return ((((((((((((((((result + (docSignUseCase == null ? 0 : docSignUseCase.hashCode())) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.hasCreateReplenishRight)) * 31) + Boolean.hashCode(this.hasReadStatementRight)) * 31) + this.attachedCorpCards.hashCode()) * 31) + this.closedDate.hashCode()) * 31) + Boolean.hashCode(this.isClosed)) * 31) + this.freeBalance.hashCode()) * 31) + Boolean.hashCode(this.hasAnalyticsRight);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductAccountItemModel)) {
            return false;
        }
        ProductAccountItemModel productAccountItemModel = (ProductAccountItemModel) other;
        // status and type are compared by identity as enums. BigDecimal fields use equals, so a
        // balance of 1.0 and one of 1.00 make the items unequal.
        return Intrinsics.areEqual(this.accountId, productAccountItemModel.accountId) && Intrinsics.areEqual(this.account, productAccountItemModel.account) && Intrinsics.areEqual(this.alias, productAccountItemModel.alias) && Intrinsics.areEqual(this.accountAlias, productAccountItemModel.accountAlias) && Intrinsics.areEqual(this.balance, productAccountItemModel.balance) && Intrinsics.areEqual(this.currency, productAccountItemModel.currency) && this.hasRenameRight == productAccountItemModel.hasRenameRight && this.status == productAccountItemModel.status && Intrinsics.areEqual(this.blockedAmount, productAccountItemModel.blockedAmount) && Intrinsics.areEqual(this.overdraft, productAccountItemModel.overdraft) && this.type == productAccountItemModel.type && this.hasCreateReplenishRight == productAccountItemModel.hasCreateReplenishRight && this.hasReadStatementRight == productAccountItemModel.hasReadStatementRight && Intrinsics.areEqual(this.attachedCorpCards, productAccountItemModel.attachedCorpCards) && Intrinsics.areEqual(this.closedDate, productAccountItemModel.closedDate) && this.isClosed == productAccountItemModel.isClosed && Intrinsics.areEqual(this.freeBalance, productAccountItemModel.freeBalance) && this.hasAnalyticsRight == productAccountItemModel.hasAnalyticsRight;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Every write below has a matching read in ParcelCreator.createFromParcel in the same
        // position, so adding or moving a field needs both sides changed.
        dest.writeString(this.accountId);
        dest.writeString(this.account);
        dest.writeString(this.alias);
        dest.writeString(this.accountAlias);
        dest.writeSerializable(this.balance);
        dest.writeString(this.currency);
        dest.writeInt(this.hasRenameRight ? 1 : 0);
        // Enums are written by name, so createFromParcel's valueOf throws if the name is no longer
        // a constant.
        dest.writeString(this.status.name());
        dest.writeSerializable(this.blockedAmount);
        DocSignUseCase docSignUseCase = this.overdraft;
        // A 0/1 flag comes before the optional overdraft, so the reader knows whether to read one.
        if (docSignUseCase == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            docSignUseCase.writeToParcel(dest, flags);
        }
        dest.writeString(this.type.name());
        dest.writeInt(this.hasCreateReplenishRight ? 1 : 0);
        dest.writeInt(this.hasReadStatementRight ? 1 : 0);
        List<ObdeDexItemModel> list = this.attachedCorpCards;
        // A count prefix lets the reader know how many card records follow.
        dest.writeInt(list.size());
        Iterator<ObdeDexItemModel> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags);
        }
        dest.writeString(this.closedDate);
        dest.writeInt(this.isClosed ? 1 : 0);
        dest.writeSerializable(this.freeBalance);
        dest.writeInt(this.hasAnalyticsRight ? 1 : 0);
    }

    @NotNull
    public final AccountItemModel updateFromAccountInfo(@NotNull ClientInfo.ClientAccountGroup.ClientAccount accountInfo) {
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        // Takes identity, alias, balance, currency, status, type, closed date and free balance
        // from the server account. Rights, blocked amount, overdraft and cards come from this
        // item.
        String accountId = accountInfo.getAccountId();
        String account = accountInfo.getAccount();
        String alias = accountInfo.getAlias();
        // alias and accountAlias are both filled from accountInfo.getAlias().
        String accountAlias = accountInfo.getAlias();
        BigDecimal balance = accountInfo.getBalance();
        String currency = accountInfo.getCurrency();
        AccountStatus status = accountInfo.getStatus();
        AccountType type = accountInfo.getType();
        // Mask keeps rights, blocked amount, overdraft and attached cards from this item.
        return copy$default(this, accountId, account, alias, accountAlias, balance, currency, false, status, null, null, type, false, false, null, accountInfo.getClosedDate(), status == AccountStatus.CLOSED, accountInfo.getFreeBalance(), false, 146240, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Rebuilds items from parcels written by writeToParcel, reading fields in that exact order.
     */
    public static final class ParcelCreator implements Parcelable.Creator<ProductAccountItemModel> {
        @Override
        @NotNull
        public final ProductAccountItemModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String accountId = parcel.readString();
            String account = parcel.readString();
            String alias = parcel.readString();
            String accountAlias = parcel.readString();
            BigDecimal balance = (BigDecimal) parcel.readSerializable();
            String currency = parcel.readString();
            boolean hasRenameRight = parcel.readInt() != 0;
            // Throws IllegalArgumentException if the stored name matches no AccountStatus
            // constant; the same holds for AccountType below.
            AccountStatus status = AccountStatus.valueOf(parcel.readString());
            BigDecimal blockedAmount = (BigDecimal) parcel.readSerializable();
            // Reads the presence flag first, and only on 1 reads the overdraft.
            DocSignUseCase overdraft = parcel.readInt() == 0 ? null : DocSignUseCase.CREATOR.createFromParcel(parcel);
            AccountType type = AccountType.valueOf(parcel.readString());
            boolean hasCreateReplenishRight = parcel.readInt() != 0;
            boolean hasReadStatementRight = parcel.readInt() != 0;
            int size = parcel.readInt();
            ArrayList attachedCorpCards = new ArrayList(size);
            // Reads exactly the count written, one card record per loop pass.
            for (int index = 0; index != size; index++) {
                attachedCorpCards.add(ObdeDexItemModel.CREATOR.createFromParcel(parcel));
            }
            String closedDate = parcel.readString();
            boolean isClosed = parcel.readInt() != 0;
            BigDecimal freeBalance = (BigDecimal) parcel.readSerializable();
            // Java evaluates arguments left to right, so the final readInt is the
            // hasAnalyticsRight flag written last.
            return new ProductAccountItemModel(accountId, account, alias, accountAlias, balance, currency, hasRenameRight, status, blockedAmount, overdraft, type, hasCreateReplenishRight, hasReadStatementRight, attachedCorpCards, closedDate, isClosed, freeBalance, parcel.readInt() != 0);
        }

        @Override
        @NotNull
        public final ProductAccountItemModel[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator requires.
            return new ProductAccountItemModel[size];
        }
    }
}
