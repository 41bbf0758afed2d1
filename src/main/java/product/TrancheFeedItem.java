/*
 * Abstract tranche row that adds one flag, whether the tranche may be cancelled, to the fields
 * PaymentOperation keeps and parcels. Both constructors fill the inherited part first through
 * super, then the flag. writeToParcel appends the flag after the parent's data, so the parcel
 * constructor reads it back from that same place.
 */
package product;

import product.account.PaymentOperation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of a tranche of the products feed: a sum drawn from a credit line, with the right to cancel
 * it (see product.account.TrancheItem).
 */
public abstract class TrancheFeedItem extends PaymentOperation implements products.ProductFeedItem {
    private final boolean canCancel;

    protected TrancheFeedItem(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose, boolean canCancel) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose);
        this.canCancel = canCancel;
    }

    protected TrancheFeedItem(@NotNull Parcel parcel) {
        super(parcel);
        // Runs after super(parcel) has consumed the parent's fields; any nonzero int counts as
        // true, matching the 1 or 0 that writeToParcel writes.
        this.canCancel = parcel.readInt() != 0;
    }

    public final boolean canCancel() {
        return this.canCancel;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.canCancel ? 1 : 0);
    }


}
