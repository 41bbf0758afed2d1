package product.account;

import android.content.Context;
import android.os.Parcel;
import android.text.Spannable;

import app.settings2.AccountStatus2;
import app.ui.util.AmountFormatter;
import com.melrinia.mobile.R;
import format.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sealed base of the credit products of the products feed (credits, credit lines, loans,
 * overdrafts): the credit's numeric id, name, contract number, begin (issue) and maturity dates,
 * its account number and bank, the debt as the balance, the next payment and the overdue debt.
 * The description is the next payment ("amount до date"), empty when none is due; an overdue debt
 * is the restriction shown on the card. The user may give the credit a name of its own (the
 * alias), shown instead of the bank's name; the rename and close rights come with the credit.
 * Parcelled field by field (the subclasses add theirs after these).
 */
public abstract class PaymentOperation extends FeedItemText implements PaymentAmount {
    private final long numericId;
    @NotNull
    private final String name;
    @NotNull
    private final String contractNumber;
    @Nullable
    private final Date contractBeginDate;
    @Nullable
    private final Date maturityDate;
    @NotNull
    private final String accountNumber;
    @NotNull
    private final BigDecimal balance;
    @NotNull
    private final String currency;
    @Nullable
    private final Long bankId;
    @Nullable
    private final BigDecimal nextPaymentAmount;
    @Nullable
    private final Date nextPaymentDate;
    @Nullable
    private final BigDecimal overdueDebt;
    @NotNull
    private final String closedDate;
    private final boolean isClosed;
    @NotNull
    private String alias = "";
    private boolean canRename;
    private boolean canClose;

    private PaymentOperation(long numericId, String name, String contractNumber, Date contractBeginDate, Date maturityDate, String accountNumber, BigDecimal balance, String currency, Long bankId, BigDecimal nextPaymentAmount, Date nextPaymentDate, BigDecimal overdueDebt, String closedDate, boolean isClosed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contractNumber, "contractNumber");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        this.numericId = numericId;
        this.name = name;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.maturityDate = maturityDate;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.currency = currency;
        this.bankId = bankId;
        this.nextPaymentAmount = nextPaymentAmount;
        this.nextPaymentDate = nextPaymentDate;
        this.overdueDebt = overdueDebt;
        this.closedDate = closedDate;
        this.isClosed = isClosed;
    }

    // Synthetic accessor of the private (sealed) constructor for the subclasses.
    public PaymentOperation(long numericId, String name, String contractNumber, Date contractBeginDate, Date maturityDate, String accountNumber, BigDecimal balance, String currency, Long bankId, BigDecimal nextPaymentAmount, Date nextPaymentDate, BigDecimal overdueDebt, String closedDate, boolean isClosed, DefaultConstructorMarker marker) {
        this(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed);
    }

    /** The credit with the name the user gave it (empty for none) and the user's rights on it. */
    protected PaymentOperation(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose) {
        this(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed);
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.alias = alias;
        this.canRename = canRename;
        this.canClose = canClose;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected PaymentOperation(@NotNull Parcel parcel) {
        this(parcel.readLong(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), (Long) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (Date) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.numericId);
        dest.writeString(this.name);
        dest.writeString(this.contractNumber);
        dest.writeSerializable(this.contractBeginDate);
        dest.writeSerializable(this.maturityDate);
        dest.writeString(this.accountNumber);
        dest.writeSerializable(this.balance);
        dest.writeString(this.currency);
        dest.writeSerializable(this.bankId);
        dest.writeSerializable(this.nextPaymentAmount);
        dest.writeSerializable(this.nextPaymentDate);
        dest.writeSerializable(this.overdueDebt);
        dest.writeString(this.closedDate);
        dest.writeInt(this.isClosed ? 1 : 0);
        dest.writeString(this.alias);
        dest.writeInt(this.canRename ? 1 : 0);
        dest.writeInt(this.canClose ? 1 : 0);
    }

    /** The name the user gave the credit, empty when none. */
    @NotNull
    public String getAlias() {
        return this.alias;
    }

    @NotNull
    public String getCustomName() {
        return getAlias();
    }

    @Override
    @NotNull
    public String getTitleText() {
        return getAlias();
    }

    /** The bank's name of the credit. */
    @Override
    @NotNull
    public String getDescription() {
        return getName();
    }

    @Override
    public long getProductId() {
        return getNumericId();
    }

    /** The credit's own id as text (accounts use the same number for both ids). */
    @Override
    @NotNull
    public String getAccountId() {
        return String.valueOf(getNumericId());
    }

    @Override
    public boolean canRename() {
        return this.canRename;
    }

    @Override
    public boolean canClose() {
        return this.canClose;
    }

    /** A credit's requisites are its contract, not shared from the feed. */
    @Override
    public boolean isShareEnabled() {
        return false;
    }

    @Override
    public boolean isAnalyticsAvailable() {
        return false;
    }

    /** The debt. */
    @NotNull
    public BigDecimal getAmount() {
        return getBalance();
    }

    /** True when an overdue debt is due (the same as hasRestriction). */
    public boolean isOverdue() {
        return hasRestriction();
    }

    public boolean hasOverdue() {
        return hasRestriction();
    }

    /** The card's title: the display name. */
    @NotNull
    public CharSequence getTitle(@NotNull Context context) {
        return getDisplayName(context);
    }

    /** The card's info line: the next payment, empty when none is due. */
    @NotNull
    public String getInfo(@NotNull Context context) {
        return getDescription(context).toString();
    }

    @NotNull
    public String getInfoText(@NotNull Context context) {
        return getInfo(context);
    }

    /** Hands the overdue debt text to setter (see formatOverdueDebt). */
    public void bindOverdueDebt(@NotNull Context context, @NotNull Function2<? super String, ? super Spannable, Unit> setter) {
        formatOverdueDebt(context, setter);
    }

    public void loadOverdueDebt(@NotNull Context context, @NotNull Function2<? super String, ? super Spannable, Unit> setter) {
        formatOverdueDebt(context, setter);
    }

    public long getNumericId() {
        return this.numericId;
    }

    /** The credit id (the numeric id). */
    public long getId() {
        return getNumericId();
    }

    @NotNull
    public String getName() {
        return this.name;
    }

    @NotNull
    public String getContractNumber() {
        return this.contractNumber;
    }

    /** The agreement (contract) number. */
    @NotNull
    public String getAgreementNumber() {
        return getContractNumber();
    }

    @Nullable
    public Date getContractBeginDate() {
        return this.contractBeginDate;
    }

    /** The issue date: the contract's begin date. */
    @Nullable
    public Date getIssueDate() {
        return getContractBeginDate();
    }

    @Nullable
    public Date getContractDate() {
        return getContractBeginDate();
    }

    @Nullable
    public Date getMaturityDate() {
        return this.maturityDate;
    }

    /** The credit's state: closed, overdue (a debt is overdue) or active. */
    @NotNull
    public AccountStatus2 getStatus() {
        return this.isClosed ? AccountStatus2.CLOSED : hasRestriction() ? AccountStatus2.OVERDUE : AccountStatus2.ACTIVE;
    }

    @NotNull
    public String getAccountNumber() {
        return this.accountNumber;
    }

    @Nullable
    public Long getBankId() {
        return this.bankId;
    }

    @Nullable
    public BigDecimal getNextPaymentAmount() {
        return this.nextPaymentAmount;
    }

    @Nullable
    public Date getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    @Nullable
    public BigDecimal getOverdueDebt() {
        return this.overdueDebt;
    }

    /** The debt. */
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

    /** The alias, else the name, else the contract number. */
    @Override
    @NotNull
    public String getDisplayName() {
        return this.alias.length() > 0 ? this.alias : this.name.length() > 0 ? this.name : this.contractNumber;
    }

    /** The alias, else the name, else the contract number. */
    @Override
    @NotNull
    public String getDisplayName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.alias.length() > 0 ? this.alias : this.name.length() > 0 ? this.name : this.contractNumber;
    }

    /** The list id: the numeric credit id. */
    @Override
    @NotNull
    public Object id() {
        return Long.valueOf(this.numericId);
    }

    /** True when an overdue debt is due. */
    public boolean hasRestriction() {
        return this.overdueDebt != null && this.overdueDebt.signum() > 0;
    }

    /** The next payment with its date, empty when none is due. */
    @NotNull
    public CharSequence getDescription(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.nextPaymentAmount == null || this.nextPaymentDate == null) {
            return "";
        }
        String pattern = context.getString(R.string.product_next_payment);
        Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
        String amount = AmountFormatter.format(this.nextPaymentAmount, this.currency);
        String date = DateFormatter.formatWithDefaults(DateFormatter.INSTANCE, this.nextPaymentDate, null, 2, null);
        String format = String.format(pattern, Arrays.copyOf(new Object[]{amount, date}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Hands the overdue-debt message (one %s) and the coloured debt amount to setter; nothing when
     * there is no overdue debt.
     */
    public void formatOverdueDebt(@NotNull Context context, @NotNull Function2<? super String, ? super Spannable, Unit> setter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(setter, "setter");
        if (hasRestriction()) {
            String message = context.getString(R.string.product_overdue_debt);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            setter.invoke(message, AmountFormatter.format(context, this.overdueDebt, this.currency, 0, 0));
        }
    }
}
