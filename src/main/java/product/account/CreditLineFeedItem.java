/*
 * Credit-line row that adds two flags, repay and draw a tranche, to the PaymentOperation fields.
 * Construction and parcelling both handle the inherited part through super first, then canRepay,
 * then canDraw. CREATOR builds items from a parcel by way of the private parcel constructor.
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
 * A credit line of the products feed: a credit product from which tranches are drawn, with the
 * rights to repay it and to draw a new tranche.
 */
public final class CreditLineFeedItem extends PaymentOperation implements products.ProductFeedItem {
    private final boolean canRepay;
    private final boolean canDraw;
    public static final Parcelable.Creator<CreditLineFeedItem> CREATOR = new Creator();

    public CreditLineFeedItem(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose, boolean canRepay, boolean canDraw) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose);
        this.canRepay = canRepay;
        this.canDraw = canDraw;
    }

    private CreditLineFeedItem(@NotNull Parcel parcel) {
        super(parcel);
        // The two flags are read in the order writeToParcel writes them; swapping either pair of
        // lines would give canRepay the draw flag and the other way round.
        this.canRepay = parcel.readInt() != 0;
        this.canDraw = parcel.readInt() != 0;
    }

    public final boolean canRepay() {
        return this.canRepay;
    }

    public final boolean canDraw() {
        return this.canDraw;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.canRepay ? 1 : 0);
        // Each flag becomes 1 or 0 after the parent's data; for example, canRepay true and canDraw
        // false append 1 then 0.
        dest.writeInt(this.canDraw ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<CreditLineFeedItem> {
        @Override
        @NotNull
        public final CreditLineFeedItem createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the private constructor, which first lets PaymentOperation read its own
            // fields.
            return new CreditLineFeedItem(parcel);
        }

        @Override
        @NotNull
        public final CreditLineFeedItem[] newArray(int size) {
            return new CreditLineFeedItem[size];
        }
    }
}
