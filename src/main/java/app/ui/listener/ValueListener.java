/*
 * Callback that accepts a chosen ItemModel; its Builder takes PaymentTransferType items, then
 * build creates it.
 */
package app.ui.listener;

import chooser.ItemModel;

import app.payment.type.PaymentTransferType;

import java.util.List;

public interface ValueListener {

    interface Builder {
        Builder setItems(List<? extends PaymentTransferType> goals);
        ValueListener build();
    }

    void accept(ItemModel item);
}
