package app.credit;

import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One payment of a credit's schedule as its details sheet shows it (CreditInfoBottomSheet): when
 * it is due and its parts (credits/{id}/payments: amount, principal, interest, commission and the
 * principal left after it). The schedule's row model implements it.
 */
public interface CreditModel extends Parcelable {
    Date getPayDate();

    /** The whole payment. */
    BigDecimal getAmount();

    /** The principal part. */
    BigDecimal getDebtAmount();

    /** The interest part. */
    BigDecimal getRateAmount();

    BigDecimal getCommissionAmount();

    /** The principal left after this payment. */
    BigDecimal getDebtRest();
}
