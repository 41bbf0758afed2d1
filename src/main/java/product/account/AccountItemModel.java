package product.account;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * Sealed base of the account items of the products feed: the account's numeric id (the list id),
 * its name, id text, number, alias and alias as the bank stores it, balance, currency, whether it
 * is closed (and since when) and the rename and analytics rights. The display name is the alias
 * with the last four digits of the number, or the number alone.
 */
public abstract class AccountItemModel extends FeedItemText implements PaymentAmount {
    private final long numericId;
    @NotNull
    private final String name;
    @NotNull
    private final String accountId;
    @NotNull
    private final String accountNumber;
    @NotNull
    private final String alias;
    private final boolean hasRenameRight;
    @NotNull
    private final BigDecimal balance;
    @NotNull
    private final String currency;
    private final boolean isClosed;
    @NotNull
    private final String closedDate;
    private final boolean hasAnalyticsRight;
    @NotNull
    private final String accountAlias;

    private AccountItemModel(long numericId, String name, String accountId, String accountNumber, String alias, boolean hasRenameRight, BigDecimal balance, String currency, boolean isClosed, String closedDate, boolean hasAnalyticsRight, String accountAlias) {
        this.numericId = numericId;
        this.name = name;
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.alias = alias;
        this.hasRenameRight = hasRenameRight;
        this.balance = balance;
        this.currency = currency;
        this.isClosed = isClosed;
        this.closedDate = closedDate;
        this.hasAnalyticsRight = hasAnalyticsRight;
        this.accountAlias = accountAlias;
    }

    // Synthetic accessor of the private (sealed) constructor for the subclasses.
    public AccountItemModel(long numericId, String name, String accountId, String accountNumber, String alias, boolean hasRenameRight, BigDecimal balance, String currency, boolean isClosed, String closedDate, boolean hasAnalyticsRight, String accountAlias, DefaultConstructorMarker marker) {
        this(numericId, name, accountId, accountNumber, alias, hasRenameRight, balance, currency, isClosed, closedDate, hasAnalyticsRight, accountAlias);
    }

    public long getNumericId() {
        return this.numericId;
    }

    @NotNull
    public String getName() {
        return this.name;
    }

    @NotNull
    public String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public String getAccountNumber() {
        return this.accountNumber;
    }

    @NotNull
    public String getDisplayAlias() {
        return this.alias;
    }

    @NotNull
    public String getAccountAlias() {
        return this.accountAlias;
    }

    public boolean hasRenameRight() {
        return this.hasRenameRight;
    }

    public boolean hasAnalyticsRight() {
        return this.hasAnalyticsRight;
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
    public boolean isClosed() {
        return this.isClosed;
    }

    @Override
    @NotNull
    public String getClosedDate() {
        return this.closedDate;
    }

    @Override
    @NotNull
    public String getDisplayName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String number = getAccountNumber();
        String displayAlias = getDisplayAlias();
        return displayAlias.length() > 0 ? displayAlias + " *" + number.substring(Math.max(0, number.length() - 4)) : number;
    }

    /** The list id: the numeric account id. */
    @Override
    @NotNull
    public Object id() {
        return Long.valueOf(getNumericId());
    }

    /** The alias, else the account number. */
    @Override
    @NotNull
    public String getDisplayName() {
        return getDisplayAlias().length() > 0 ? getDisplayAlias() : getAccountNumber();
    }

    @Override
    public long getProductId() {
        return getNumericId();
    }

    /** The alias the user gave the account. */
    @Override
    @NotNull
    public String getTitleText() {
        return getDisplayAlias();
    }

    /** The account's name as the bank stores it. */
    @Override
    @NotNull
    public String getDescription() {
        return getAccountAlias();
    }

    @Override
    public boolean canRename() {
        return hasRenameRight();
    }

    /** Accounts are not closed from the feed. */
    @Override
    public boolean canClose() {
        return false;
    }

    /** An open account's requisites can be shared. */
    @Override
    public boolean isShareEnabled() {
        return !isClosed();
    }

    @Override
    public boolean isAnalyticsAvailable() {
        return hasAnalyticsRight();
    }
}
