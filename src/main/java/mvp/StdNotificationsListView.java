package mvp;

import app.filter2.NotificationsFilterParam;
import app.notification.StdNotificationItemModel;
import app.paging.PagedListController;

import items.ListItem;

import java.util.List;

/**
 * The standard notifications list screen (StdNotificationsListFragment) as its presenter drives
 * it: the rows, the paging of the list, progress, the empty state and the filters.
 */
public interface StdNotificationsListView extends BaseView {

    void showNotifications(List<ListItem> items);

    void clearNotifications();

    void attachPaging(PagedListController<StdNotificationItemModel> pagingLoadUtils);

    void showProgress(boolean isProgress);

    void showEmptyList(boolean isEmpty);

    void showFilters(NotificationsFilterParam filter);
}
