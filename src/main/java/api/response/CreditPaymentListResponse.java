/*
 * Holds a list of credit payment records, each with an id, a pay date string and monetary amounts
 * as BigDecimal. Both classes expose read-only getters and value-based equals, hashCode and
 * toString. No setter or constructor appears, so the fields keep their defaults unless filled from
 * outside. Outer equality and hashing delegate to the list, which in turn calls each payment's own
 * equals and hashCode.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreditPaymentListResponse {
  /**
   * Element order matters: List equality and hash codes are computed element by element in order,
   * so the same payments in a different order compare unequal.
   */
  private List<CreditPaymentResponse> payments;

  public final List<CreditPaymentResponse> getPayments() {
    return this.payments;
  }

  @Override
  public String toString() {
    return "CreditPaymentListResponse(payments=" + this.payments + ')';
  }

  @Override
  public int hashCode() {
    // Requires payments to be non-null, because this line dereferences the list directly while
    // equals accepts a null list through Intrinsics.areEqual.
    return this.payments.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CreditPaymentListResponse)) return false;
    CreditPaymentListResponse that = (CreditPaymentListResponse)other;
    if (!Intrinsics.areEqual(this.payments, that.payments)) return false;
    return true;
  }

  public static final class CreditPaymentResponse {
    private long id;
    private String payDate;
    /**
     * BigDecimal equality counts scale, so an amount of 1.0 does not equal 1.00 in equals, and
     * their hash codes differ too.
     */
    private BigDecimal amount;
    private BigDecimal debtAmount;
    private BigDecimal rateAmount;
    private BigDecimal commissionAmount;
    private BigDecimal debtRest;

    public final long getId() {
      return this.id;
    }

    public final String getPayDate() {
      return this.payDate;
    }

    public final BigDecimal getAmount() {
      return this.amount;
    }

    public final BigDecimal getDebtAmount() {
      return this.debtAmount;
    }

    public final BigDecimal getRateAmount() {
      return this.rateAmount;
    }

    public final BigDecimal getCommissionAmount() {
      return this.commissionAmount;
    }

    public final BigDecimal getDebtRest() {
      return this.debtRest;
    }

    @Override
    public String toString() {
      return "CreditPaymentResponse(id=" + this.id + ", payDate=" + this.payDate + ", amount=" + this.amount + ", debtAmount=" + this.debtAmount + ", rateAmount=" + this.rateAmount + ", commissionAmount=" + this.commissionAmount + ", debtRest=" + this.debtRest + ')';
    }

    @Override
    public int hashCode() {
      int result = Long.hashCode(this.id);
      // payDate and amount are hashed without a null check, so both must be set before hashCode
      // runs; the four amounts after them may be null and then add 0 to the running result.
      result = result * 31 + this.payDate.hashCode();
      result = result * 31 + this.amount.hashCode();
      result = result * 31 + (this.debtAmount == null ? 0 : this.debtAmount.hashCode());
      result = result * 31 + (this.rateAmount == null ? 0 : this.rateAmount.hashCode());
      result = result * 31 + (this.commissionAmount == null ? 0 : this.commissionAmount.hashCode());
      result = result * 31 + (this.debtRest == null ? 0 : this.debtRest.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CreditPaymentResponse)) return false;
      CreditPaymentResponse that = (CreditPaymentResponse)other;
      if (this.id != that.id) return false;
      if (!Intrinsics.areEqual(this.payDate, that.payDate)) return false;
      if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
      if (!Intrinsics.areEqual(this.debtAmount, that.debtAmount)) return false;
      if (!Intrinsics.areEqual(this.rateAmount, that.rateAmount)) return false;
      if (!Intrinsics.areEqual(this.commissionAmount, that.commissionAmount)) return false;
      if (!Intrinsics.areEqual(this.debtRest, that.debtRest)) return false;
      return true;
    }
  }
}
