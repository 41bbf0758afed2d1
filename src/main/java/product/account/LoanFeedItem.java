/*
 * Makes a loan of the products feed a parcelable credit product. It adds no state to
 * PaymentOperation, so both constructors hand everything to the base. CREATOR rebuilds an instance
 * from a parcel through the private parcel constructor.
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
 * A loan of the products feed that is neither a credit line nor an overdraft (shown like a credit,
 * without the early repayment button).
 */
public final class LoanFeedItem extends PaymentOperation implements products.ProductFeedItem {
    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it has to
     * keep that name.
     */
    public static final Parcelable.Creator<LoanFeedItem> CREATOR = new Creator();

    public LoanFeedItem(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose);
    }

    /**
     * Only Creator calls this. The base reads the fields in the order its writeToParcel writes
     * them, and since this class writes nothing of its own, nothing follows them.
     */
    private LoanFeedItem(@NotNull Parcel parcel) {
        super(parcel);
    }

    public static final class Creator implements Parcelable.Creator<LoanFeedItem> {
        @Override
        @NotNull
        public final LoanFeedItem createFromParcel(@NotNull Parcel parcel) {
            // A null parcel throws here instead of failing inside the base's reads.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LoanFeedItem(parcel);
        }

        @Override
        @NotNull
        public final LoanFeedItem[] newArray(int size) {
            // This only allocates the array, and every slot stays null.
            return new LoanFeedItem[size];
        }
    }
}
