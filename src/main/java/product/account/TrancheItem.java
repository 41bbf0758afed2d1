/*
 * Concrete tranche row of the products feed. It adds no state over TrancheFeedItem and passes the
 * credit fields, plus the extra cancel right, straight to it. CREATOR rebuilds an instance from a
 * parcel through the private parcel constructor, where all reading is left to the base.
 */
package product.account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import product.TrancheFeedItem;

/**
 * A tranche of the products feed (the row the feed's tranche delegate draws).
 */
public final class TrancheItem extends TrancheFeedItem {
    /**
     * Android looks this field up by the name CREATOR to unparcel a TrancheItem.
     */
    public static final Parcelable.Creator<TrancheItem> CREATOR = new Creator();

    public TrancheItem(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose, boolean canCancel) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose, canCancel);
    }

    /**
     * Only Creator calls this. The base reads every field, the cancel right included, in its own
     * write order.
     */
    private TrancheItem(@NotNull Parcel parcel) {
        super(parcel);
    }

    public static final class Creator implements Parcelable.Creator<TrancheItem> {
        @Override
        @NotNull
        public final TrancheItem createFromParcel(@NotNull Parcel parcel) {
            // A null parcel throws before any field is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TrancheItem(parcel);
        }

        @Override
        @NotNull
        public final TrancheItem[] newArray(int size) {
            // The array comes back with every slot null.
            return new TrancheItem[size];
        }
    }
}
