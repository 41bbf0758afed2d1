package product;

import android.os.Parcel;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import product.account.PaymentOperation;

/**
 * Base of an overdraft: a credit product on a settlement account, with its limit (the amount the
 * account may go below zero, null when unknown) and the debt as the balance (see
 * product.account.OverdraftItem and the account's own overdraft, product.account.DocSignUseCase).
 */
public abstract class OverdraftFeedItem extends PaymentOperation implements products.ProductFeedItem {
    @Nullable
    private final BigDecimal limit;

    protected OverdraftFeedItem(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose, @Nullable BigDecimal limit) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose);
        this.limit = limit;
    }

    protected OverdraftFeedItem(@NotNull Parcel parcel) {
        super(parcel);
        this.limit = (BigDecimal) parcel.readSerializable();
    }

    /** The overdraft limit, null when unknown. */
    @Nullable
    public BigDecimal getLimit() {
        return this.limit;
    }

    /** The overdraft's amount: its limit. */
    @Override
    @Nullable
    public BigDecimal getAmount() {
        return this.limit;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.limit);
    }
}
