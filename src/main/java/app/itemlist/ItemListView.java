package app.itemlist;

import mvp.BaseView;

import notification.DeliveryChannel;

import java.util.List;

/**
 * Используется как основной view для {@link ItemListPresenter}
 *
 * @see ItemListPresenter
 */
public interface ItemListView extends BaseView {

    /**
     * Gets the built-in channels, optionally followed by one custom channel.
     */
    void showItems(List<? extends DeliveryChannel> items);
}
