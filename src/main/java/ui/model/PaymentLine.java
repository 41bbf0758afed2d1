package ui.model;

import items.ListItem;

/**
 * A counterparty suggestion row of an INN field (IndicatorListAdapter): the counterparty's name,
 * INN and KPP. The suggestion model of the field's controller implements it.
 */
public interface PaymentLine extends ListItem {
    String getName();

    String getInn();

    /** May be null (an individual entrepreneur has none). */
    String getKpp();
}
