/*
 * Immutable list item for one card, holding its ids, masked number, status, optional balance,
 * comment, dates and currency. For ListItem it reports id() as the card id and content() as the
 * hash of all nine fields. As a Parcelable it relies on writeToParcel and ParcelCreator sharing
 * one field order. formatBalance turns a balance into styled text in the card's currency.
 */
package app.corp.card;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import app.resource.ids.ColorRes;
import app.ui.util.AmountFormatter;

import cardstatus.CardStatus;

import items.ListItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.util.ConstantsLookup;

public final class ObdeDexItemModel implements ListItem, Parcelable {
    public static final Parcelable.Creator<ObdeDexItemModel> CREATOR = new ParcelCreator();
    private final String accountId;
    private final BigDecimal availableBalance;
    private final long cardId;
    private final String clientComments;
    private final String currency;
    private final String expireDate;
    private final String maskCardNumber;
    private final String openDate;
    private final CardStatus status;

    /**
     * availableBalance is the only argument not checked for null, so a card may lack a balance;
     * the seven string and enum arguments throw when null.
     */
    public ObdeDexItemModel(long j, String accountId, String maskCardNumber, CardStatus status, BigDecimal bigDecimal, String clientComments, String openDate, String expireDate, String currency) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(clientComments, "clientComments");
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.cardId = j;
        this.accountId = accountId;
        this.maskCardNumber = maskCardNumber;
        this.status = status;
        this.availableBalance = bigDecimal;
        this.clientComments = clientComments;
        this.openDate = openDate;
        this.expireDate = expireDate;
        this.currency = currency;
    }

    // Falls back to the card's own balance when bit 2 of the mask is set.
    public static Spannable formatBalance$default(ObdeDexItemModel model, Context ctx, BigDecimal availableBalance, int mask, Object marker) {
        // For example, mask 2 or 3 gives a non-zero AND and uses the stored balance, while mask 0
        // or 1 keeps the passed value, which may be null. The marker argument is never read.
        return model.formatBalance(ctx, (mask & 2) != 0 ? model.availableBalance : availableBalance);
    }

    public final long getCardId() {
        return this.cardId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getMaskCardNumber() {
        return this.maskCardNumber;
    }

    /** The card's (masked) number. */
    public final String getCardNumber() {
        return this.maskCardNumber;
    }

    /** The card's expiry date, as the server sends it (same as getExpireDate). */
    public final String getExpiryDate() {
        return this.expireDate;
    }

    public final CardStatus getStatus() {
        return this.status;
    }

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public final String getClientComments() {
        return this.clientComments;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    public final String getExpireDate() {
        return this.expireDate;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public Integer content() {
        // Since this is hashCode(), a change to any field changes content() while id() stays the
        // same; two different items can still share a hash.
        return Integer.valueOf(hashCode());
    }

    @Override
    public Long id() {
        return Long.valueOf(this.cardId);
    }

    public final String getCardTitle() {
        // clientComments is passed first and the masked number second to
        // ConstantsLookup.firstNotBlank.
        return ConstantsLookup.firstNotBlank(this.clientComments, this.maskCardNumber);
    }

    public final Spannable formatBalance(Context ctx, BigDecimal availableBalance) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The balance may be null here. The label colour comes from getLabelRes(), and the
        // secondary colour is ColorRes.textSecondary.
        return AmountFormatter.formatAmount$default(AmountFormatter.INSTANCE, ctx, availableBalance, this.currency, getLabelRes(), ColorRes.textSecondary, null, 32, null);
    }

    public final int getLabelRes() {
        // Returns ColorRes.textPrimary for every card, whatever its status.
        return ColorRes.textPrimary;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        long j = this.cardId;
        String str = this.accountId;
        String str2 = this.maskCardNumber;
        CardStatus cardStatus = this.status;
        return "ObdeDexItemModel(cardId=" + j + ", accountId=" + str + ", maskCardNumber=" + str2 + ", status=" + cardStatus + ", availableBalance=" + this.availableBalance + ", clientComments=" + this.clientComments + ", openDate=" + this.openDate + ", expireDate=" + this.expireDate + ", currency=" + this.currency + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the same fields equals compares, so equal items
        // hash alike; a null balance contributes 0.
        int hashCode = ((((((Long.hashCode(this.cardId) * 31) + this.accountId.hashCode()) * 31) + this.maskCardNumber.hashCode()) * 31) + this.status.hashCode()) * 31;
        BigDecimal bigDecimal = this.availableBalance;
        return ((((((((hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31) + this.clientComments.hashCode()) * 31) + this.openDate.hashCode()) * 31) + this.expireDate.hashCode()) * 31) + this.currency.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObdeDexItemModel)) {
            return false;
        }
        ObdeDexItemModel obdeDexItemModel = (ObdeDexItemModel) o;
        if (this.cardId != obdeDexItemModel.cardId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, obdeDexItemModel.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskCardNumber, obdeDexItemModel.maskCardNumber)) {
            return false;
        }
        if (this.status != obdeDexItemModel.status) {
            return false;
        }
        // BigDecimal.equals also compares scale, so balances of 1.0 and 1.00 make two items
        // unequal and usually give them different hashes.
        if (!Intrinsics.areEqual(this.availableBalance, obdeDexItemModel.availableBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientComments, obdeDexItemModel.clientComments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openDate, obdeDexItemModel.openDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireDate, obdeDexItemModel.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, obdeDexItemModel.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.cardId);
        dest.writeString(this.accountId);
        dest.writeString(this.maskCardNumber);
        // The status travels as its enum name and is read back with CardStatus.valueOf, which
        // throws if that name is not a CardStatus constant.
        dest.writeString(this.status.name());
        // writeSerializable accepts null, so a missing balance is written and read back as null.
        dest.writeSerializable(this.availableBalance);
        dest.writeString(this.clientComments);
        dest.writeString(this.openDate);
        dest.writeString(this.expireDate);
        dest.writeString(this.currency);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ObdeDexItemModel> {
        @Override
        public final ObdeDexItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume values in exactly the
            // order writeToParcel wrote them; reordering either side puts values into the wrong
            // fields.
            return new ObdeDexItemModel(parcel.readLong(), parcel.readString(), parcel.readString(), CardStatus.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ObdeDexItemModel[] newArray(int i) {
            // Returns an array of i nulls, as Parcelable.Creator requires.
            return new ObdeDexItemModel[i];
        }
    }
}
