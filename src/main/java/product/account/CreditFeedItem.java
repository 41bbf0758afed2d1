/*
 * Loan row that adds a single early-repayment flag to the fields PaymentOperation holds. The
 * public constructor passes every inherited field to super and keeps the flag. Parcelling writes
 * the parent's data first and the flag last, and the private parcel constructor, reached only
 * through CREATOR, reads them back in that order.
 */
package product.account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A credit (loan) of the products feed: a credit product with the right to repay it early.
 */
public final class CreditFeedItem extends PaymentOperation {
    private final boolean canRepay;
    public static final Parcelable.Creator<CreditFeedItem> CREATOR = new Creator();

    public CreditFeedItem(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose, boolean canRepay) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose);
        this.canRepay = canRepay;
    }

    private CreditFeedItem(@NotNull Parcel parcel) {
        super(parcel);
        // Must run after super(parcel), so that it reads the int the overriding writeToParcel
        // appended after the parent's data; nonzero means true.
        this.canRepay = parcel.readInt() != 0;
    }

    public final boolean canRepay() {
        return this.canRepay;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, 1 for true and 0 for false; a new field must be added after it both here
        // and in the parcel constructor.
        dest.writeInt(this.canRepay ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<CreditFeedItem> {
        @Override
        @NotNull
        public final CreditFeedItem createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CreditFeedItem(parcel);
        }

        @Override
        @NotNull
        public final CreditFeedItem[] newArray(int size) {
            return new CreditFeedItem[size];
        }
    }
}
