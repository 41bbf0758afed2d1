/*
 * Immutable list row holding one card's holder name, status, optional balance, card name, account
 * number, alias and currency. As a ListItem it reports the card id as its identity and its own
 * hash code as its content. So two rows for the same card count as the same item, while a change
 * to any field shows up as changed content. Equality, hashing and the text form all cover each of
 * the eight fields.
 */
package app.cards;

import java.math.BigDecimal;

import cardstatus.CardStatus;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
public final class ObdeDexItemModel implements ListItem {
    private final String accountAlias;
    private final String accountNumber;
    private final BigDecimal availableBalance;
    private final long cardId;
    private final String cardName;
    private final String currency;
    private final String fullName;
    private final CardStatus status;

    /**
     * Every reference argument except availableBalance throws on null. The balance may be null,
     * and hashCode and equals handle that case.
     */
    public ObdeDexItemModel(long cardId, String fullName, CardStatus status, BigDecimal availableBalance, String cardName, String accountNumber, String accountAlias, String currency) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.cardId = cardId;
        this.fullName = fullName;
        this.status = status;
        this.availableBalance = availableBalance;
        this.cardName = cardName;
        this.accountNumber = accountNumber;
        this.accountAlias = accountAlias;
        this.currency = currency;
    }

    /**
     * Boxes hashCode, so any field change that alters the hash marks the row's content as changed.
     * Content comparison here never calls equals.
     */
    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    public final String getAccountAlias() {
        return this.accountAlias;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public final long getCardId() {
        return this.cardId;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final CardStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order with multiplier 31, starting from
        // Long.hashCode(cardId). For example, the next step is h*31 + fullName.hashCode(). A null
        // balance adds 0 in its place.
        int hashCode = ((Long.hashCode(this.cardId) * 31 + this.fullName.hashCode()) * 31 + this.status.hashCode()) * 31;
        BigDecimal bigDecimal = this.availableBalance;
        return ((((hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31 + this.cardName.hashCode()) * 31 + this.accountNumber.hashCode()) * 31 + this.accountAlias.hashCode()) * 31 + this.currency.hashCode();
    }

    /**
     * Identity is the card id alone, boxed as a Long, so rows for the same card keep their
     * identity across balance or status updates.
     */
    @Override
    public Object id() {
        return Long.valueOf(this.cardId);
    }

    @Override
    public String toString() {
        return "ObdeDexItemModel(cardId=" + this.cardId + ", fullName=" + this.fullName + ", status=" + this.status + ", availableBalance=" + this.availableBalance + ", cardName=" + this.cardName + ", accountNumber=" + this.accountNumber + ", accountAlias=" + this.accountAlias + ", currency=" + this.currency + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObdeDexItemModel)) {
            return false;
        }
        ObdeDexItemModel obdeDexItemModel = (ObdeDexItemModel) obj;
        // Status is compared by reference, and the other fields use null-tolerant equality, so a
        // null balance equals only another null balance.
        return this.cardId == obdeDexItemModel.cardId && Intrinsics.areEqual(this.fullName, obdeDexItemModel.fullName) && this.status == obdeDexItemModel.status && Intrinsics.areEqual(this.availableBalance, obdeDexItemModel.availableBalance) && Intrinsics.areEqual(this.cardName, obdeDexItemModel.cardName) && Intrinsics.areEqual(this.accountNumber, obdeDexItemModel.accountNumber) && Intrinsics.areEqual(this.accountAlias, obdeDexItemModel.accountAlias) && Intrinsics.areEqual(this.currency, obdeDexItemModel.currency);
    }
}
