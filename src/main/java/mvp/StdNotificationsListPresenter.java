/*
 * Keeps one screen's list state in the presenter, so a view that attaches again gets the rows it
 * had without a new request. On the first attach, attachView loads the clients. onClientsLoaded
 * then builds the filter and calls reload, which refreshes the paging controller. The controller
 * calls loadPage back through its listener, and each fetched page is handed to onPageLoaded. The
 * controller then reports the whole list, which is stored in loaded and drawn by showLoaded. The
 * query and the selecting flag only change what showLoaded draws from loaded; they never trigger a
 * request.
 */
package mvp;

import app.error.AppError;
import app.error.ErrorMapper;
import app.filter2.ClientsFilterParam;
import app.filter2.NotificationsFilterParam;
import app.messages.NotificationMessage;
import app.model4.ShortClientInfoModel;
import app.notification.StdNotificationItemModel;
import app.notifications.NotificationsMapper;
import app.notifications.StdNotificationsMapperParams;
import app.paging.PagedListController;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.ClientPushService;
import app.util.DateUtils;

import clients.Client;

import dates.DatePeriod;

import io.reactivex.disposables.Disposable;

import items.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pushresponse.PushMessage;

import search.QueryFilter;

import selection.SelectionPanelItem;

/**
 * The standard notifications list (the push message history): loads the user's clients and shows
 * them as the filter's category, then loads the messages page by page for the selected clients and
 * the chosen dates; the query narrows the shown rows to those whose subject or text matches it.
 * Deleting (confirmed from the toolbar) selects the listed rows and shows a panel over them: reset
 * leaves the selection, delete removes the selected messages on the server and loads the list again.
 */
public final class StdNotificationsListPresenter extends BasePresenter<StdNotificationsListView, ClientPushService> {
    /**
     * Given to the paging controller, which passes it back to loadPage as the size of each
     * request.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The text form of the period's start and end dates sent to getPushMessages: two-digit day,
     * two-digit month, four-digit year.
     */
    private static final String DATE_PATTERN = "dd.MM.yyyy";

    /**
     * Both of its callbacks are wired in the constructor, so every page request and every list
     * change goes through this presenter.
     */
    private final PagedListController<StdNotificationItemModel> paging = new PagedListController<>(PAGE_SIZE);
    /**
     * Used by toItems to find each message's client name and employee. While it is empty, rows get
     * empty names.
     */
    private List<ShortClientInfoModel> clients = new ArrayList<>();
    /**
     * Stays null until the clients arrive. attachView, the two filter setters and loadPage all
     * test for null, so nothing is requested before then.
     */
    private NotificationsFilterParam filter;
    /**
     * Matched only against rows already loaded; it is never sent to the server.
     */
    private String query = "";
    /**
     * The whole list the controller last reported, before the query narrows it. Its last row's id
     * is the cursor for the next page.
     */
    private List<? extends StdNotificationItemModel> loaded = new ArrayList<>();
    /**
     * Set by onDeleteConfirmed and cleared by reset or delete. While it is set, showLoaded puts a
     * selection panel above the rows.
     */
    private boolean selecting;

    public StdNotificationsListPresenter(ClientPushService interactor) {
        super(interactor);
        // The controller asks for a page by offset and size; loadPage answers later through
        // onPageLoaded.
        this.paging.setLoadPageListener((offset, size) -> {
            loadPage(offset, size);
            return Unit.INSTANCE;
        });
        // Receives the accumulated list of all pages, not just the new page.
        this.paging.setOnListChanged(items -> {
            this.loaded = items;
            showLoaded();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void attachView(StdNotificationsListView view) {
        super.attachView(view);
        // Paging is attached before any load, so the view can drive the controller's scrolling.
        view.attachPaging(this.paging);
        // A null filter means the clients were never loaded. Otherwise the view was re-attached
        // and gets the kept filter and rows back.
        if (this.filter == null) {
            loadClients();
        } else {
            view.showFilters(this.filter);
            showLoaded();
        }
    }

    /** The clients the list is limited to. */
    public final void onCategorySelected(ClientsFilterParam category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (this.filter != null) {
            // The period and dates are kept and only the clients change. reload then starts the
            // list again from the first page.
            this.filter = this.filter.copy(this.filter.getPeriod(), this.filter.getDates(), category);
            reload();
        }
    }

    /** The text the shown rows must contain (in their subject or text); empty shows all. */
    public final void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        // The rows are redrawn from loaded without a request.
        showLoaded();
    }

    /** The dates the messages must be sent between. */
    public final void onPeriodSelected(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        if (this.filter != null) {
            this.filter = this.filter.copy(this.filter.getPeriod(), dates, this.filter.getCategory());
            reload();
        }
    }

    /** The clients choice of the filter (null until the clients are loaded). */
    public final ClientsFilterParam getCurrentCategory() {
        return this.filter != null ? this.filter.getCategory() : null;
    }

    /** Leaves the selection without deleting. */
    public final void resetSelectedNotifications() {
        this.selecting = false;
        showLoaded();
    }

    /** Removes the selected messages (the rows the filter and the query show) on the server. */
    public final void deleteNotifications() {
        // The selection ends first, so the panel disappears even when there is nothing to delete.
        this.selecting = false;
        List<String> ids = new ArrayList<>();
        // The ids are those of the rows shown now: the query narrows them, and rows from pages not
        // yet loaded are left out.
        for (StdNotificationItemModel item : shownItems()) {
            ids.add(item.getId());
        }
        // With nothing to delete, the list is just redrawn and no request is made.
        if (ids.isEmpty()) {
            showLoaded();
            return;
        }
        setProgress(true);
        // On success the list is reloaded from its first page, and failures go to showError.
        // doFinally turns progress off in both cases.
        Disposable disposable = RxUtils.applySchedulers(getInteractor().removePushMessages(ids))
                .doFinally(() -> setProgress(false))
                .subscribe(this::reload, this::showError);
        getDisposables().add(disposable);
    }

    /** The user confirmed deleting from the toolbar: the listed rows become the selection. */
    public final void onDeleteConfirmed() {
        this.selecting = true;
        showLoaded();
    }

    private void loadClients() {
        setProgress(true);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().getClients())
                .doFinally(() -> setProgress(false))
                .subscribe(this::onClientsLoaded, this::showError);
        getDisposables().add(disposable);
    }

    private void onClientsLoaded(List<ShortClientInfoModel> clients) {
        this.clients = clients;
        List<Client> all = new ArrayList<>();
        for (ShortClientInfoModel client : clients) {
            // Each client is created selected (true), so the first load covers every client. Its
            // numeric id becomes a string here, and loadPage parses it back with Long.valueOf.
            all.add(new Client(String.valueOf(client.getClientId()), client.getClientName(), true));
        }
        this.filter = NotificationsFilterParam.Companion.create(all);
        reload();
    }

    /**
     * The view may be detached; the controller is still refreshed, so the data is ready when it
     * attaches.
     */
    private void reload() {
        StdNotificationsListView view = getView();
        if (view != null) {
            // The filter's summary names the clients and dates now chosen.
            view.showFilters(this.filter);
            view.clearNotifications();
        }
        this.paging.refresh();
    }

    private void loadPage(int offset, int size) {
        NotificationsFilterParam current = this.filter;
        if (current == null) {
            return;
        }
        List<Long> clientIds = new ArrayList<>();
        // Only the clients left selected in the filter are sent.
        for (Client client : current.getCategory().getClients()) {
            if (client.isSelected()) {
                clientIds.add(Long.valueOf(client.getId()));
            }
        }
        DatePeriod dates = current.getDates();
        // A missing start or end is sent as null, leaving that side of the period open.
        String startDate = dates.getStart() != null ? DateUtils.format(dates.getStart(), DATE_PATTERN) : null;
        String endDate = dates.getEnd() != null ? DateUtils.format(dates.getEnd(), DATE_PATTERN) : null;
        // The server is paged by the id of the last loaded message, not by offset. Example: at
        // offset 20 with 20 rows loaded, the 20th row's id is sent. The first page, or an empty
        // list, sends null.
        String lastMessageId = offset > 0 && !this.loaded.isEmpty() ? this.loaded.get(this.loaded.size() - 1).getId() : null;
        setProgress(true);
        Disposable disposable = RxUtils.applySchedulers(getInteractor().getPushMessages(lastMessageId, size, clientIds, startDate, endDate))
                .doFinally(() -> setProgress(false))
                .subscribe(messages -> this.paging.onPageLoaded(offset, toItems(messages), false), this::showError);
        getDisposables().add(disposable);
    }

    private List<StdNotificationItemModel> toItems(List<PushMessage> messages) {
        List<StdNotificationItemModel> items = new ArrayList<>();
        for (PushMessage message : messages) {
            ShortClientInfoModel client = findClient(message.getClientId());
            // A missing id, title or text becomes an empty string. A message whose client is not
            // in clients gets empty client and employee names.
            NotificationMessage notification = new NotificationMessage(orEmpty(message.getId()), orEmpty(message.getTitle()),
                    orEmpty(message.getText()), message.getTime());
            items.add(NotificationsMapper.instance.map(new StdNotificationsMapperParams(notification,
                    client != null ? client.getClientName() : "", client != null ? client.getEmployeeFio() : "")));
        }
        return items;
    }

    private ShortClientInfoModel findClient(Long clientId) {
        // A message without a client id matches no client.
        if (clientId == null) {
            return null;
        }
        for (ShortClientInfoModel client : this.clients) {
            if (client.getClientId() == clientId) {
                return client;
            }
        }
        return null;
    }

    private List<StdNotificationItemModel> shownItems() {
        QueryFilter matches = new QueryFilter(this.query);
        List<StdNotificationItemModel> shown = new ArrayList<>();
        for (StdNotificationItemModel item : this.loaded) {
            // An empty query skips the QueryFilter and shows every loaded row.
            if (this.query.isEmpty() || matches.invoke(item)) {
                shown.add(item);
            }
        }
        return shown;
    }

    private void showLoaded() {
        StdNotificationsListView view = getView();
        if (view == null) {
            return;
        }
        List<StdNotificationItemModel> items = shownItems();
        List<ListItem> shown = new ArrayList<>();
        // The panel carries the count of the shown rows. Example: 3 matching rows while selecting
        // give 4 list items, and the panel shows 3. The empty state is judged on the rows alone,
        // without the panel.
        if (this.selecting && !items.isEmpty()) {
            shown.add(new SelectionPanelItem(items.size()));
        }
        shown.addAll(items);
        view.showNotifications(shown);
        view.showEmptyList(items.isEmpty());
    }

    private void setProgress(boolean isProgress) {
        StdNotificationsListView view = getView();
        if (view != null) {
            view.showProgress(isProgress);
        }
    }

    private void showError(Throwable error) {
        StdNotificationsListView view = getView();
        if (view != null) {
            // When the mapper gives null, an unknown-error AppError wraps the original throwable.
            AppError appError = ErrorMapper.INSTANCE.map(error);
            view.showError(appError != null ? appError : new AppError(ResourceIds2.unknownError, error));
        }
    }

    private static String orEmpty(String text) {
        return text != null ? text : "";
    }
}
