/*
 * Concrete overdraft row of the products feed. Its constructor passes the credit fields and a
 * nullable limit to OverdraftFeedItem. CREATOR rebuilds an instance from a parcel through the
 * parcel constructor, which leaves all the reading to the base.
 */
package product.account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import product.OverdraftFeedItem;

/**
 * An overdraft of the products feed (the row the feed's overdraft delegate draws, one of the
 * contract groups of the cards screen).
 */
public class OverdraftItem extends OverdraftFeedItem {
    /**
     * A subclass without a CREATOR of its own inherits this public static one, and would then be
     * unparcelled as a plain OverdraftItem.
     */
    public static final Parcelable.Creator<OverdraftItem> CREATOR = new Creator();

    public OverdraftItem(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose, @Nullable BigDecimal limit) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose, limit);
    }

    /**
     * This is protected, unlike the private parcel constructors of the other feed items, so a
     * subclass can pass its parcel on. OverdraftFeedItem does all the reading, in its own write
     * order.
     */
    protected OverdraftItem(@NotNull Parcel parcel) {
        super(parcel);
    }

    public static final class Creator implements Parcelable.Creator<OverdraftItem> {
        @Override
        @NotNull
        public final OverdraftItem createFromParcel(@NotNull Parcel parcel) {
            // A null parcel is rejected before any read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OverdraftItem(parcel);
        }

        @Override
        @NotNull
        public final OverdraftItem[] newArray(int size) {
            // The slots are left null.
            return new OverdraftItem[size];
        }
    }
}
