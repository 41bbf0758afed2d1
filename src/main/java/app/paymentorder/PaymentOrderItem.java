package app.paymentorder;

import app.document.DocStatus;

import items.ListItem;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A payment order row of the order picker (SelectPaymentOrderDelegate): what the row shows and
 * whether it is selected. The picker screen's item model implements it.
 */
public interface PaymentOrderItem extends ListItem {
    /** The order's title; a marked order gets a coloured "* " before it in selectable mode. */
    String getTitle();

    boolean isMarked();

    /** The order's date (its day and month are shown). */
    Date getDate();

    String getNumber();

    String getDescription();

    /** The amount, in roubles. */
    BigDecimal getAmount();

    DocStatus getStatus();

    boolean isSelected();
}
