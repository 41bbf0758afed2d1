package product.account;

import android.content.Context;
import android.text.Spannable;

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
 * is the restriction shown on the card.
 */
public abstract class PaymentOperation extends FeedItemText {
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

    /** The credit's term as the credit screen takes it: the maturity date. */
    @Nullable
    public Date getStatus() {
        return getMaturityDate();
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

    /** The name, or the contract number when the credit has no name. */
    @Override
    @NotNull
    public String getDisplayName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.name.length() > 0 ? this.name : this.contractNumber;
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
