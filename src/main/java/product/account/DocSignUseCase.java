/*
 * Concrete, parcelable form of OverdraftItem with no fields of its own; the constructor forwards
 * every inherited value, including the limit, straight to OverdraftItem. Parcelling is left
 * entirely to the parent, and the nested Creator rebuilds an item by letting the parent read the
 * whole parcel.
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
 * The overdraft attached to a settlement account, as ProductAccountItemModel holds it (its
 * overdraft): an overdraft whose amount is its limit.
 */
public final class DocSignUseCase extends OverdraftItem {
    public static final Parcelable.Creator<DocSignUseCase> CREATOR = new Creator();

    public DocSignUseCase(long numericId, @NotNull String name, @NotNull String contractNumber, @Nullable Date contractBeginDate, @Nullable Date maturityDate, @NotNull String accountNumber, @NotNull BigDecimal balance, @NotNull String currency, @Nullable Long bankId, @Nullable BigDecimal nextPaymentAmount, @Nullable Date nextPaymentDate, @Nullable BigDecimal overdueDebt, @NotNull String closedDate, boolean isClosed, @NotNull String alias, boolean canRename, boolean canClose, @Nullable BigDecimal limit) {
        super(numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId, nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename, canClose, limit);
    }

    private DocSignUseCase(@NotNull Parcel parcel) {
        // Adds nothing after super(parcel), matching the absence of a writeToParcel override; any
        // field added here needs both a write and a read.
        super(parcel);
    }

    public static final class Creator implements Parcelable.Creator<DocSignUseCase> {
        @Override
        @NotNull
        public final DocSignUseCase createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The private parcel constructor can be reached only through this Creator.
            return new DocSignUseCase(parcel);
        }

        @Override
        @NotNull
        public final DocSignUseCase[] newArray(int size) {
            return new DocSignUseCase[size];
        }
    }
}
