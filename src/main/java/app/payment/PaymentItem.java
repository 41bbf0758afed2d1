package app.payment;

import items.ListItem;

/**
 * A row of PaymentAdapter: a title, a description under it and an amount beside them; the row
 * may offer a pay button.
 */
public interface PaymentItem extends ListItem {
    CharSequence getTitle();

    CharSequence getDescription();

    CharSequence getAmount();
}
