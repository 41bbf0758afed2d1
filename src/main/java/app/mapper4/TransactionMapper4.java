/*
 * Maps a credit payment list response to credit payments, one per payment, in the same order. The
 * pay date string is parsed with the date formatter's default pattern; when parsing gives null,
 * the current time is used instead. The amount is copied as it is. The debt amount, rate amount,
 * commission amount and debt rest each become BigDecimal.ZERO when missing.
 */
package app.mapper4;

import api.response.CreditPaymentListResponse;
import app.model4.CreditPayment;
import format.DateFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class TransactionMapper4 implements Mapper<CreditPaymentListResponse, List<? extends CreditPayment>> {

    public static final TransactionMapper4 INSTANCE = new TransactionMapper4();

    private TransactionMapper4() {
    }

    @Override
    public List<CreditPayment> map(CreditPaymentListResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<CreditPaymentListResponse.CreditPaymentResponse> payments = (Iterable) from.getPayments();
        // The list is pre-sized to the payments list's size when it is a Collection, and to 10
        // otherwise.
        Collection<CreditPayment> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));

        for (CreditPaymentListResponse.CreditPaymentResponse payment : payments) {
            long id = payment.getId();
            final DateFormatter dateFormatter = DateFormatter.INSTANCE;
            final String pDate = payment.getPayDate();
            final Date date = DateFormatter.parseDate$default(dateFormatter, pDate, null, 2, null);
            // Falling back to the moment of mapping means two mappings of the same response can
            // differ in this field.
            Date date2 = date == null ? new Date() : date;
            // The amount gets no default, unlike the four amounts that follow.
            BigDecimal amount = payment.getAmount();
            BigDecimal debtAmount = payment.getDebtAmount();
            if (debtAmount == null) {
                debtAmount = BigDecimal.ZERO;
            }
            BigDecimal pDebtAmount = debtAmount;
            BigDecimal rateAmount = payment.getRateAmount();
            if (rateAmount == null) {
                rateAmount = BigDecimal.ZERO;
            }
            BigDecimal pRateAmount = rateAmount;
            BigDecimal commissionAmount = payment.getCommissionAmount();
            if (commissionAmount == null) {
                commissionAmount = BigDecimal.ZERO;
            }
            BigDecimal pCommissionAmount = commissionAmount;
            BigDecimal debtRest = payment.getDebtRest();
            if (debtRest == null) {
                debtRest = BigDecimal.ZERO;
            }
            BigDecimal pDebtRest = debtRest;

            // The arguments are, in order: id, date, amount, debt amount, rate amount, commission
            // amount and debt rest.
            destination.add(new CreditPayment(id, date2, amount, pDebtAmount, pRateAmount, pCommissionAmount, pDebtRest));
        }
        return (List<CreditPayment>)destination;
    }
}
