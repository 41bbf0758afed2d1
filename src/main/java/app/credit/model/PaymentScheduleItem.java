/*
 * Holds one payment of a credit schedule as an immutable row that a list can show, a details sheet
 * can read, and a parcel can carry to that sheet. of builds it from a loaded payment and decides
 * whether it is paid by comparing its date with a given moment; the constructor and the parcel
 * creator build it field by field. equals and hashCode cover every field, so two rows match only
 * when all amounts, the date, the currency and the paid flag agree.
 */
package app.credit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import app.credit.CreditModel;
import app.model4.CreditPayment;
import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A payment row of the credit payment schedule: one credits/{id}/payments entry (when it is due,
 * the whole payment and its parts, the principal left after it), its currency and whether its
 * date has passed. Its details sheet reads it as a {@link CreditModel}.
 */
public final class PaymentScheduleItem implements ListItem, CreditModel {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, date, the five amounts,
     * currency, paid flag.
     */
    public static final Parcelable.Creator<PaymentScheduleItem> CREATOR = new Parcelable.Creator<PaymentScheduleItem>() {
        @Override
        public PaymentScheduleItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            long date = parcel.readLong();
            // A date of Long.MIN_VALUE stands for no date, so a payment that had no date comes
            // back as null rather than as a real instant.
            return new PaymentScheduleItem(id, date == Long.MIN_VALUE ? null : new Date(date), (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public PaymentScheduleItem[] newArray(int size) {
            return new PaymentScheduleItem[size];
        }
    };

    private final long id;
    /**
     * May be null; the row then never counts as paid and travels through a parcel as
     * Long.MIN_VALUE.
     */
    private final Date payDate;
    private final BigDecimal amount;
    private final BigDecimal debtAmount;
    private final BigDecimal rateAmount;
    private final BigDecimal commissionAmount;
    private final BigDecimal debtRest;
    private final String currency;
    /**
     * Fixed when the row is built; it does not change as time passes while the row lives.
     */
    private final boolean isPaid;

    public PaymentScheduleItem(long id, Date payDate, BigDecimal amount, BigDecimal debtAmount, BigDecimal rateAmount, BigDecimal commissionAmount, BigDecimal debtRest, String currency, boolean isPaid) {
        this.id = id;
        this.payDate = payDate;
        this.amount = amount;
        this.debtAmount = debtAmount;
        this.rateAmount = rateAmount;
        this.commissionAmount = commissionAmount;
        this.debtRest = debtRest;
        this.currency = currency;
        this.isPaid = isPaid;
    }

    /** The row of one schedule payment; it counts as made when its date is before now. */
    public static PaymentScheduleItem of(CreditPayment payment, String currency, Date now) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        Date date = payment.getDate();
        // Paid means strictly before now: a payment dated exactly at now, or with no date, counts
        // as still due. The caller passes one now for a whole batch, so all rows are judged
        // against the same moment.
        return new PaymentScheduleItem(payment.getId(), date, payment.getAmount(), payment.getDebtAmount(), payment.getRateAmount(),
                payment.getCommissionAmount(), payment.getDebtRest(), currency, date != null && date.before(now));
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public Date getPayDate() {
        return this.payDate;
    }

    @Override
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Override
    public BigDecimal getDebtAmount() {
        return this.debtAmount;
    }

    @Override
    public BigDecimal getRateAmount() {
        return this.rateAmount;
    }

    @Override
    public BigDecimal getCommissionAmount() {
        return this.commissionAmount;
    }

    @Override
    public BigDecimal getDebtRest() {
        return this.debtRest;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }

    @Override
    public Object id() {
        // The row's key is the payment id boxed as a Long, while content() hands back the whole
        // item, so two rows with the same id but different amounts share a key but differ in
        // content.
        return Long.valueOf(this.id);
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        // Must stay in step with createFromParcel: adding or reordering a field here without the
        // same change there misreads every later value. Long.MIN_VALUE marks a missing date.
        dest.writeLong(this.payDate == null ? Long.MIN_VALUE : this.payDate.getTime());
        dest.writeSerializable(this.amount);
        dest.writeSerializable(this.debtAmount);
        dest.writeSerializable(this.rateAmount);
        dest.writeSerializable(this.commissionAmount);
        dest.writeSerializable(this.debtRest);
        dest.writeString(this.currency);
        // The flag goes as an int, 1 or 0, and is read back as true for anything non-zero.
        dest.writeInt(this.isPaid ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentScheduleItem)) {
            return false;
        }
        PaymentScheduleItem o = (PaymentScheduleItem) other;
        return this.id == o.id && Objects.equals(this.payDate, o.payDate) && Objects.equals(this.amount, o.amount)
                && Objects.equals(this.debtAmount, o.debtAmount) && Objects.equals(this.rateAmount, o.rateAmount)
                && Objects.equals(this.commissionAmount, o.commissionAmount) && Objects.equals(this.debtRest, o.debtRest)
                && Objects.equals(this.currency, o.currency) && this.isPaid == o.isPaid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.payDate, this.amount, this.debtAmount, this.rateAmount, this.commissionAmount, this.debtRest, this.currency, this.isPaid);
    }

    @Override
    public String toString() {
        return "PaymentScheduleItem(id=" + this.id + ", payDate=" + this.payDate + ", amount=" + this.amount + ", debtAmount=" + this.debtAmount
                + ", rateAmount=" + this.rateAmount + ", commissionAmount=" + this.commissionAmount + ", debtRest=" + this.debtRest
                + ", currency=" + this.currency + ", isPaid=" + this.isPaid + ")";
    }
}
