/*
 * Drives the payment link list screen. It holds the current filter and paging state, loads pages
 * of links on demand through the message service, and turns user actions (edit, delete, pay, open,
 * create, search, date change) into service calls and view updates. Each state pushed into
 * stateSubject is stored and refreshes the paging controller. That controller asks for pages, and
 * each page request checks the base permission, fetches links for the current page, dates and
 * query, maps them, and hands them back to the controller. bindView wires the adapter listeners
 * and the state subscription, and every subscription is registered with addDisposable.
 */
package app.payment.link;

import app.action.DocumentAction;
import dates.DatePeriod;
import app.error.AppError;
import app.error.ErrorMapper;
import util.ErrorMessageResolver;
import items.ListItem;
import logging.ErrorLogger;
import mvp.BasePresenter;
import app.paging.PagedListController;
import app.payment.link.mapper.LinkMapper;
import app.payment.link.model.PaymentLink;
import app.payment.link.state.PaymentLinkState;
import app.resource.ids.ResourceIds2;
import app.rx.FlowUtils;
import app.rx.RxUtils;
import app.rx.SingleUtils;
import app.rx.RxErrors;
import app.service.MessageService;
import app.settings2.ThesaurusType;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

public final class PaymentLinkListPresenter extends BasePresenter<PaymentLinkListView, MessageService> {
    /**
     * Starts empty and is replaced with the latest page each time a page load succeeds.
     */
    private List<PaymentLink> links;
    private final PagedListController<ListItem> pagedAdapter;
    /**
     * Current filters and paging. It is written directly by page requests and setDates, and
     * replaced by whatever stateSubject emits.
     */
    private PaymentLinkState state;
    /**
     * Starts with the initial state, so the subscription made in observeState receives it at once
     * and triggers a first refresh.
     */
    private final BehaviorSubject<PaymentLinkState> stateSubject;

    public PaymentLinkListPresenter(MessageService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        PaymentLinkState initialState = PaymentLinkState.Companion.initial();
        this.state = initialState;
        BehaviorSubject<PaymentLinkState> subject = BehaviorSubject.createDefault(initialState);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.stateSubject = subject;
        // The controller gets the initial page size, and page requests later derive the page index
        // from it.
        this.pagedAdapter = new PagedListController<>(this.state.getPageSize());
        this.links = CollectionsKt.emptyList();
    }

    public void bindView(PaymentLinkListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The view receives the current state synchronously, before the asynchronous permission
        // check and the state subscription start.
        view.applyState(this.state);
        checkSbpPermission();
        // Listeners are installed before observeState subscribes, so the refresh triggered by the
        // replayed state finds a page listener already set.
        bindAdapterListeners();
        observeState();
    }

    private final void checkSbpPermission() {
        // Asks whether the user may SIGN for the sbp_b2b_qr_code_reg resource; the answer switches
        // QR code registration on or off in the view.
        Single single = RxUtils.applySchedulers(((MessageService) getInteractor()).hasPermission("sbp_b2b_qr_code_reg", DocumentAction.SIGN));
        // The Consumer lambdas only forward to these Kotlin functions; the same pattern repeats
        // for every subscription below.
        final Function1<Boolean, Unit> function1 = isSbp -> onSbpPermissionChecked(this, isSbp);
        Consumer consumer = obj -> invokeSbpPermissionResult(function1, obj);
        final Function1<Throwable, Unit> function12 = error -> onSbpPermissionError(this, error);
        Disposable disposable = single.subscribe(consumer, obj -> invokeSbpPermissionError(function12, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Unit onSbpPermissionChecked(PaymentLinkListPresenter presenter, Boolean isSbp) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            // A null result fails here instead of being read as false.
            Intrinsics.checkNotNull(isSbp);
            view.setQrCodeRegistrationAvailable(isSbp.booleanValue());
        }
        return Unit.INSTANCE;
    }

    // Forwards the emitted value to the given callback.
    private static final void invokeSbpPermissionResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit onSbpPermissionError(PaymentLinkListPresenter presenter, Throwable error) {
        DocumentAction action = DocumentAction.SIGN;
        // The message is built but not logged.
        new StringBuilder().append("Ошибка при проверке права ").append(action).append(" для sbp_b2b_qr_code_reg ");
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            // Any error is treated as no permission, so registration stays unavailable.
            view.setQrCodeRegistrationAvailable(false);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeSbpPermissionError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final void bindAdapterListeners() {
        PaymentLinkListView view = getView();
        if (view != null) {
            view.setAdapter(this.pagedAdapter);
        }
        // The controller supplies pageSize and firstItemPosition, and only pageSize is used.
        this.pagedAdapter.setLoadPageListener((pageSize, firstItemPosition) -> onPageRequested(this, (int) pageSize, (int) firstItemPosition));
        this.pagedAdapter.setOnListChanged(items -> onListChanged(this, items));
    }

    private static final Unit onPageRequested(PaymentLinkListPresenter presenter, int pageSize, int firstItemPosition) {
        PaymentLinkState paymentLinkState = presenter.state;
        // Sets page to pageSize divided by the state's page size. For example, a request for 40
        // with a page size of 20 gives page 2, and 30 gives 1 because of integer division; a page
        // size of zero would throw ArithmeticException. Mask 47 keeps every field except page.
        // State is written directly rather than pushed through stateSubject, so no further refresh
        // is triggered.
        presenter.state = PaymentLinkState.copy(paymentLinkState, null, null, null, 0, pageSize / paymentLinkState.getPageSize(), null, 47, null);
        // The requested count is carried through so onLinksLoaded can report it back to the
        // controller.
        presenter.loadPage(pageSize);
        return Unit.INSTANCE;
    }

    private static final Unit onListChanged(PaymentLinkListPresenter presenter, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            // The empty flag is set before the items are handed to the view.
            view.setEmpty(items.isEmpty());
        }
        PaymentLinkListView view2 = presenter.getView();
        if (view2 != null) {
            view2.showItems(items);
        }
        return Unit.INSTANCE;
    }

    private final void observeState() {
        // Emissions from search, refresh and setDates all arrive here.
        Observable observable = FlowUtils.applySchedulers(this.stateSubject);
        final Function1<PaymentLinkState, Unit> function1 = newState -> onStateChanged(this, newState);
        Consumer consumer = obj -> invokeStateChanged(function1, obj);
        final Function1<Throwable, Unit> function12 = error -> onStateError(this, error);
        Disposable disposable = observable.subscribe(consumer, obj -> invokeStateError(function12, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Unit onStateChanged(PaymentLinkListPresenter presenter, PaymentLinkState newState) {
        // Every emission, including the one replayed on subscribe, replaces state and refreshes
        // the paging controller.
        presenter.state = newState;
        presenter.pagedAdapter.refresh();
        return Unit.INSTANCE;
    }

    private static final void invokeStateChanged(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit onStateError(PaymentLinkListPresenter presenter, Throwable error) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            // An error is a terminal event for this subscription, so later state emissions are no
            // longer observed.
            view.showError(ResourceIds2.stateError);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeStateError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void onEditItem(PaymentLink item) {
        Intrinsics.checkNotNullParameter(item, "item");
        PaymentLinkListView view = getView();
        if (view != null) {
            view.openLinkEditing(item);
        }
    }

    public final void onDeleteItem(PaymentLink item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // An empty id is rejected locally: the error is logged and shown, and no delete request is
        // made.
        if (item.getId().length() == 0) {
            ErrorLogger.log(this, "Ошибка удаления платежной ссылки", null, 2, null);
            PaymentLinkListView view = getView();
            if (view != null) {
                view.showError(ResourceIds2.linkDeleteError);
            }
            return;
        }
        // Errors are first translated by ErrorMapper; if it returns null, the original throwable
        // passes through unchanged.
        Completable completable = RxErrors.mapError(SingleUtils.applySchedulers(getInteractor().deleteLink(item.getId())), error -> mapDeleteError(error));
        Action action = () -> onLinkDeleted(this);
        final Function1<Throwable, Unit> function1 = error -> onDeleteError(this, error);
        Disposable disposable = completable.subscribe(action, obj -> invokeDeleteError(function1, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Throwable mapDeleteError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError appError = ErrorMapper.INSTANCE.map(it);
        return appError != null ? appError : it;
    }

    private static final void onLinkDeleted(PaymentLinkListPresenter presenter) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.showMessage(ResourceIds2.linkDeleted);
        }
        // Re-emitting the current state reloads the list after a successful delete.
        presenter.refresh();
    }

    private static final Unit onDeleteError(PaymentLinkListPresenter presenter, Throwable error) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(error);
            // Shows text derived from the error, with linkDeleteError as the fallback resource.
            view.showErrorText(ErrorMessageResolver.messageFor(error, ResourceIds2.linkDeleteError));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeDeleteError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void onPaymentAction(PaymentLink item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Checks that accounts exist for sbp_b2b_qr_code_reg before opening payment. Progress is
        // shown from subscribe until doFinally, which runs on success, on error or on disposal.
        Single single = RxUtils.applySchedulers(((MessageService) getInteractor()).hasAccounts("sbp_b2b_qr_code_reg"));
        final Function1<Disposable, Unit> function1 = subscription -> onPaymentActionSubscribe(this, subscription);
        Single single2 = single.doOnSubscribe(obj -> invokePaymentActionSubscribe(function1, obj)).doFinally(() -> onPaymentActionFinally(this));
        final Function1<Boolean, Unit> function12 = hasAccounts -> onAccountsChecked(this, item, hasAccounts);
        Consumer consumer = obj -> invokeAccountsChecked(function12, obj);
        final Function1<Throwable, Unit> function13 = error -> onAccountsCheckError(this, error);
        Disposable disposable = single2.subscribe(consumer, obj -> invokeAccountsCheckError(function13, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Unit onPaymentActionSubscribe(PaymentLinkListPresenter presenter, Disposable subscription) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokePaymentActionSubscribe(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void onPaymentActionFinally(PaymentLinkListPresenter presenter) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    private static final Unit onAccountsChecked(PaymentLinkListPresenter presenter, PaymentLink item, Boolean hasAccounts) {
        // The view opens payment only when accounts exist; otherwise it shows sbpAccountsMissing.
        if (hasAccounts.booleanValue()) {
            PaymentLinkListView view = presenter.getView();
            if (view != null) {
                view.openPayment(item);
            }
        } else {
            PaymentLinkListView view2 = presenter.getView();
            if (view2 != null) {
                view2.showMessage(ResourceIds2.sbpAccountsMissing);
            }
        }
        return Unit.INSTANCE;
    }

    private static final void invokeAccountsChecked(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit onAccountsCheckError(PaymentLinkListPresenter presenter, Throwable error) {
        // Failures are only logged and the user sees no message, though doFinally still hides the
        // progress.
        ErrorLogger.log(presenter, "Ошибка проверки необходимых для работы счетов", null, 2, null);
        return Unit.INSTANCE;
    }

    private static final void invokeAccountsCheckError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final void setDates(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // Mask 61 replaces only the dates. Dates are stored in state and then re-emitted by
        // refresh.
        this.state = PaymentLinkState.copy(this.state, null, dates, null, 0, 0, null, 61, null);
        refresh();
    }

    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Unlike setDates, this emits a copy without storing it first; state picks up the query
        // once onStateChanged runs. Mask 59 replaces only the query.
        this.stateSubject.onNext(PaymentLinkState.copy(this.state, null, null, query, 0, 0, null, 59, null));
    }

    public final void refresh() {
        // Re-emits the stored state even when nothing changed; BehaviorSubject does not drop
        // repeated values, so every call refreshes.
        this.stateSubject.onNext(this.state);
    }

    public final void onItemSelected(PaymentLink item) {
        Intrinsics.checkNotNullParameter(item, "item");
        PaymentLinkListView view = getView();
        if (view != null) {
            // Passes only the link string of the tapped item.
            view.openLink(item.getLink());
        }
    }

    public final void loadLinks() {
        // On true, opens link creation; on false, shows linkCreationForbidden. Progress brackets
        // the check the same way as in onPaymentAction.
        Single single = RxUtils.applySchedulers(((MessageService) getInteractor()).hasCreateAccess());
        final Function1<Disposable, Unit> function1 = subscription -> onLinksAccessSubscribe(this, subscription);
        Single single2 = single.doOnSubscribe(obj -> invokeLinksAccessSubscribe(function1, obj)).doFinally(() -> onLinksAccessFinally(this));
        final Function1<Boolean, Unit> function12 = hasAccess -> onLinksAccessChecked(this, hasAccess);
        Consumer consumer = obj -> invokeLinksAccessResult(function12, obj);
        final Function1<Throwable, Unit> function13 = error -> onLinksAccessError(this, error);
        Disposable disposable = single2.subscribe(consumer, obj -> invokeLinksAccessError(function13, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Unit onLinksAccessSubscribe(PaymentLinkListPresenter presenter, Disposable subscription) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeLinksAccessSubscribe(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void onLinksAccessFinally(PaymentLinkListPresenter presenter) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    private static final Unit onLinksAccessChecked(PaymentLinkListPresenter presenter, Boolean hasAccess) {
        if (hasAccess.booleanValue()) {
            PaymentLinkListView view = presenter.getView();
            if (view != null) {
                view.openLinkCreation();
            }
        } else {
            PaymentLinkListView view2 = presenter.getView();
            if (view2 != null) {
                view2.showError(ResourceIds2.linkCreationForbidden);
            }
        }
        return Unit.INSTANCE;
    }

    private static final void invokeLinksAccessResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit onLinksAccessError(PaymentLinkListPresenter presenter, Throwable error) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showErrorText(ErrorMessageResolver.messageFor(error, ResourceIds2.linkCreationCheckError));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeLinksAccessError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final void loadPage(int pageSize) {
        // The base permission result is fed into the LinkMapper that maps the fetched page.
        Single single = ((MessageService) getInteractor()).hasBasePermission();
        final Function1<Boolean, SingleSource> function1 = haseBasePermission -> requestLinks(this, haseBasePermission);
        Single single2 = single.flatMap(obj -> applyLinksRequest(function1, obj));
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");
        Single single3 = RxUtils.applySchedulers(single2);
        final Function1<Disposable, Unit> function12 = subscription -> onPageLoadSubscribe(this, subscription);
        // setLoading brackets the page load, separately from the progress indicator used by the
        // account and access checks.
        Single single4 = single3.doOnSubscribe(obj -> invokePageLoadSubscribe(function12, obj)).doFinally(() -> onPageLoadFinally(this));
        final Function1<List, Unit> function13 = list -> onLinksLoaded(this, pageSize, list);
        Consumer consumer = obj -> invokeLinksLoaded(function13, obj);
        final Function1<Throwable, Unit> function14 = error -> onPageLoadError(this, error);
        Disposable disposable = single4.subscribe(consumer, obj -> invokePageLoadError(function14, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final SingleSource requestLinks(PaymentLinkListPresenter presenter, Boolean haseBasePermission) {
        Intrinsics.checkNotNullParameter(haseBasePermission, "haseBasePermission");
        // Page, size, dates and query are read from state when the request is built after the
        // permission check completes, so a state change made in between is picked up.
        Single single = ((MessageService) presenter.getInteractor()).getLinks(presenter.state.getPage(), presenter.state.getPageSize(), presenter.state.getDates(), presenter.state.getQuery());
        // A new mapper is built for each request because it carries the permission flag.
        final Function1 function1 = new LinkMapperRef(new LinkMapper(haseBasePermission));
        return single.map(obj -> mapLinks(function1, obj));
    }

    private static final List mapLinks(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final SingleSource applyLinksRequest(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    private static final Unit onPageLoadSubscribe(PaymentLinkListPresenter presenter, Disposable subscription) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokePageLoadSubscribe(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void onPageLoadFinally(PaymentLinkListPresenter presenter) {
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * i is the pageSize from the page request, passed back to the controller unchanged.
     */
    private static final Unit onLinksLoaded(PaymentLinkListPresenter presenter, int i, List links) {
        presenter.links = links;
        PagedListController<ListItem> controller = presenter.pagedAdapter;
        Intrinsics.checkNotNull(links);
        // The last argument is true when the SBP_B2B_QR_CODE_REF thesaurus is single-page or the
        // page came back empty; a non-empty page when isSinglePage is false passes false.
        controller.onPageLoaded(i, links, ThesaurusType.SBP_B2B_QR_CODE_REF.isSinglePage() || links.isEmpty());
        return Unit.INSTANCE;
    }

    private static final void invokeLinksLoaded(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Besides logging and showing linksLoadError, the list is marked empty and given an empty item
     * list, so earlier items do not stay on screen.
     */
    private static final Unit onPageLoadError(PaymentLinkListPresenter presenter, Throwable error) {
        ErrorLogger.log(presenter, "При получении списка платежных ссылок произошла ошибка", null, 2, null);
        PaymentLinkListView view = presenter.getView();
        if (view != null) {
            view.showError(ResourceIds2.linksLoadError);
        }
        PaymentLinkListView view2 = presenter.getView();
        if (view2 != null) {
            view2.setEmpty(true);
        }
        PaymentLinkListView view3 = presenter.getView();
        if (view3 != null) {
            view3.showItems(CollectionsKt.emptyList());
        }
        return Unit.INSTANCE;
    }

    private static final void invokePageLoadError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }
}
