package filters;

import app.contractor.ContractorEventType;

/**
 * Kind of a row in the payments list (PaymentListItem.getType); the contractor feed's
 * ContractorEventType is its implementation, so PAYMENT here is that type's PAYMENT.
 */
public interface ItemType {

    ItemType PAYMENT = ContractorEventType.PAYMENT;
}
