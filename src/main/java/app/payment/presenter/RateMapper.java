package app.payment.presenter;

import app.model4.PaymentItem;

import entries.PaymentListItem;

import feeditem.FeedEvent;

import app.contractor.ContractorEventType;

import mapping.Mapper;

/**
 * Turns the payments list's documents (PaymentItem) into its swipeable rows (PaymentListItem):
 * id, date, recipient name, payment details, amount and status, each row of kind PAYMENT. The
 * presenter names it RateMapper; map(List) maps a page in order.
 */
public final class RateMapper extends Mapper<PaymentItem, PaymentListItem> {

    /** Holds no state, so one shared instance serves every caller. */
    public static final RateMapper INSTANCE = new RateMapper();

    private RateMapper() {
    }

    @Override
    public PaymentListItem map(PaymentItem from) {
        return new FeedEvent(from.getDocId(), from.getDate(), from.getRcptName(), from.getPaymentDetails(), from.getAmount(), from.getStatus(), ContractorEventType.PAYMENT);
    }
}
