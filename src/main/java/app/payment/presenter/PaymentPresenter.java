/*
 * Drives a paged list of payment documents for one item. Filter changes go into filterSubject,
 * observeFilter stores the newest filter and refreshes the pager, and the pager's load listener
 * calls loadPage, which lists documents for that filter and itemId and hands the mapped page back
 * to the pager. bindView must run first: it checks three access rights in parallel, and only once
 * they arrive does it set the filter on the view, bind the pager, install ItemActions and start
 * observing filters. ItemActions handles swipe actions on rows, and openItem loads a document's
 * transfer types before opening it in a wizard.
 */
package app.payment.presenter;

import app.action.DocumentAction;

import mvp.BasePresenter;

import util.DialogHost;
import common.ErrorFormatter;

import dates.DatePeriod;

import app.document.DocStatus;
import app.document.DocumentChangeAction;

import entries.ItemFilters;
import entries.PaymentListItem;

import app.error.AppError;

import app.error.ErrorMapper;

import filters.FilterCategory;
import filters.ItemType;
import filters.PaymentFilter;

import items.ListItem;
import loading.EmptyLoadingModel;

import app.paging.PagedListController;


import app.resource.ids.ResourceIds2;

import app.rx.CompletableUtils;
import app.rx.FlowUtils;
import app.rx.RxUtils;

import app.rx.SingleUtils;

import app.service.DocumentRepository;

import app.settings2.EventType;

import app.swipe.event.SwipeEventItemView;

import app.payment.type.PaymentTransferType;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentPresenter extends BasePresenter<PaymentView, DocumentRepository> {

    /**
     * Carries every filter change. As a PublishSubject it does not replay, so values emitted
     * before observeFilter subscribes are never seen by it.
     */
    private final io.reactivex.subjects.PublishSubject<PaymentFilter> filterSubject;
    /**
     * Holds the loaded rows and requests pages through the listener set in bindPager.
     */
    private final PagedListController<ListItem> pager;
    /**
     * Identifier of the item whose documents are listed, passed to every listDocuments call.
     */
    private final long itemId;
    /**
     * Current filter, read by loadPage and isFilterActive. observeFilter replaces it with each
     * emitted value.
     */
    private PaymentFilter filter;
    /**
     * These three access flags stay false until checkPermissions succeeds and fills them in.
     */
    private boolean canViewPayment;
    private boolean canEditPayment;
    private boolean canRecall;


    public PaymentPresenter(DocumentRepository interactor, long itemId) {
        super(interactor);
        this.itemId = itemId;
        this.filter = PaymentFilter.Companion.getDefault();
        io.reactivex.subjects.PublishSubject<PaymentFilter> create = io.reactivex.subjects.PublishSubject.create();
        this.filterSubject = create;
        // The page size is taken once from the default filter, so later filter copies do not
        // change the pager's page size.
        this.pager = new PagedListController<>(filter.getPageSize());
    }

    private void bindPager() {
        PaymentView view = (PaymentView) getView();
        if (view != null) {
            view.bindPager(pager);
        }
        pager.setLoadPageListener(
                (page, size) -> {
                    // Records the page index in the filter before loading by dividing the page
                    // value by the page size. With a value of 40 and a size of 20, the filter
                    // stores 2, while loadPage still receives 40.
                    filter = PaymentFilter.copy$default(filter, null, null, null, null, (int) page / filter.getPageSize(), 0, 47, null);
                    loadPage((int) page);
                    return Unit.INSTANCE;
                }
        );
        pager.setOnListChanged(
                items -> {
                    PaymentView view2 = (PaymentView) getView();
                    if (view2 != null) {
                        // The empty state is shown before the rows and also tells the view whether
                        // a filter is active.
                        view2.showEmptyState(items.isEmpty(), isFilterActive());
                    }
                    PaymentView view3 = (PaymentView) getView();
                    if (view3 != null) {
                        view3.showItems(items);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Attaches the view at once but sets it up only after checkPermissions succeeds, so
     * setupActions receives the stored canEditPayment and canRecall values. If the check fails,
     * only the error is shown, and no filter, pager or actions are bound.
     */
    public void bindView(PaymentView view) {
        super.attachView(view);
        checkPermissions(() -> {
            view.setFilter(filter);
            bindPager();
            view.setupActions(
                    new ItemActions(),
                    getInteractor().canView(),
                    getInteractor().canSign(),
                    canEditPayment,
                    canRecall);
            // Started after bindPager, so the pager already has its listeners when the first
            // observed filter refreshes it.
            observeFilter();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        // Re-emits the unchanged filter so observeFilter refreshes the pager on every resume.
        // Nothing follows if observeFilter has not subscribed yet.
        filterSubject.onNext(filter);
    }

    public void setDates(DatePeriod dates) {
        // Stores a copy with the new period and a page argument of 0 before emitting, so
        // isFilterActive sees the change at once.
        filter = PaymentFilter.copy$default(filter, null, dates, null, null, 0, 0, 61, null);
        filterSubject.onNext(filter);
    }

    public void setQuery(String query) {
        // Unlike the other setters, this emits without storing: filter takes the new query only
        // when observeFilter receives it.
        filterSubject.onNext(
                PaymentFilter.copy$default(filter, null, null, null, query, 0, 0, 55, null)
        );
    }

    public void setCategory(FilterCategory category) {
        filter = PaymentFilter.copy$default(filter, null, null, category, null, 0, 0, 59, null);
        filterSubject.onNext(filter);
    }

    public void onItemSelected(PaymentListItem item) {
        // A document with status P opens in the edit wizard when editing is allowed. Otherwise
        // payment rows show their status with the OPEN event, and any other type goes to
        // DialogHost.tagOf.
        if (Objects.equals(item.getStatus(), DocStatus.Kind.P) && canEditPayment) {
            openItem(item, DocumentChangeAction.EDIT);
        } else {
            if (item.getType() == ItemType.PAYMENT) {
                PaymentView view = (PaymentView) getView();
                if (view != null) {
                    view.showStatus(item.getId(), EventType.Payment.OPEN);
                    return;
                }
                return;
            }
            DialogHost.tagOf(this);
        }
    }

    // Hlavni logika akci nad itemem (kopie, smazani, tisk, rename)
    public final class ItemActions implements SwipeEventItemView.ActionListener {

        @Override
        public void onCopy(PaymentListItem item) {
            // Copying opens the wizard with NEW, which openItem turns into addWizard instead of
            // openWizardFor.
            openItem(item, DocumentChangeAction.NEW);
        }

        @Override
        public void onPrint(PaymentListItem item) {
            // Downloads the document's file and passes it to showFile, or shows fileError on any
            // failure.
            io.reactivex.Single file = RxUtils.wrap(
                    getInteractor().downloadFile(item.getId())
            );

            Function1 onSuccess = (Function1<File, Unit>) f -> {
                PaymentView v = (PaymentView) getView();
                if (v != null) {
                    v.showFile(f);
                }
                return Unit.INSTANCE;
            };

            Function1 onError =
                    (Function1<Throwable, Unit>) e -> {
                        PaymentView v = (PaymentView) PaymentPresenter.this.getView();
                        if (v != null) {
                            v.showError(ResourceIds2.fileError);
                        }
                        return Unit.INSTANCE;
                    };

            io.reactivex.disposables.Disposable disposable = file.subscribe(onSuccess::invoke, onError::invoke);

            PaymentPresenter.this.addSubscription(disposable);
        }

        @Override
        public void onDelete(PaymentListItem item) {
            PaymentView view = (PaymentView) getView();
            if (view != null) {
                // The delete request starts only when the view runs the action given to
                // runWhenReady. When no view is attached, nothing happens.
                view.runWhenReady(() -> exportItem(PaymentPresenter.this, item, this));
            }
        }

        /**
         * Deletes the document with errors translated through mapError. Loading is shown from
         * subscription until the request ends; on success it reports and reloads, and on failure
         * it shows a formatted error.
         */
        private Unit exportItem(PaymentPresenter presenterArg, PaymentListItem itemArg, ItemActions actionsArg) {

            io.reactivex.Completable singleFile = CompletableUtils.wrap(
                    SingleUtils.mapError(
                            presenterArg.getInteractor().deleteDocument(itemArg.getId()),
                            this::mapError));

            Function1 showLoading = (Function1<io.reactivex.disposables.Disposable, Unit>) disposable -> {
                PaymentView view = (PaymentView) presenterArg.getView();
                if (view != null) {
                    view.showLoading(true);
                }
                return Unit.INSTANCE;
            };

            Function1 errorConsumer =
                    (Function1<Throwable, Unit>) throwable -> onExportError(actionsArg, presenterArg, throwable);

            // doFinally runs after success, error or disposal, so the loading indicator switched
            // on in doOnSubscribe is switched off in each case.
            io.reactivex.disposables.Disposable disposable = singleFile
                    .doOnSubscribe(showLoading::invoke)
                    .doFinally(() -> hideExportLoading(presenterArg))
                    .subscribe(
                            () -> onExportDone(presenterArg),
                            errorConsumer::invoke
                    );

            presenterArg.addSubscription(disposable);

            return Unit.INSTANCE;
        }

        /**
         * Uses ErrorMapper's AppError when it returns one and falls back to the original throwable
         * when it returns null, so the chain never receives a null error.
         */
        private Throwable mapError(Throwable it) {
            AppError mapped = ErrorMapper.INSTANCE.map(it);
            Throwable error = (Throwable) mapped;
            if (mapped == null) {
                error = it;
            }

            return error;
        }

        private void hideExportLoading(PaymentPresenter presenterArg) {
            PaymentView view = (PaymentView) presenterArg.getView();
            if (view != null) {
                view.showLoading(false);
            }
        }

        private void onExportDone(PaymentPresenter presenterArg) {
            PaymentView view = (PaymentView) presenterArg.getView();
            if (view != null) {
                view.showMessage(ResourceIds2.deleteSuccess);
            }

            // Emitting the current filter again makes observeFilter refresh the pager, so the list
            // reloads after the delete.
            presenterArg.filterSubject.onNext(presenterArg.filter);
        }

        private Unit onExportError(ItemActions actionsArg, PaymentPresenter presenterArg, Throwable throwable) {
            PaymentView view = (PaymentView) presenterArg.getView();
            if (view != null) {
                // ErrorFormatter.format combines the throwable with the deleteError resource id
                // into the text shown.
                String message = ErrorFormatter.format(throwable, ResourceIds2.deleteError);
                view.showErrorMessage(message);
            }

            return Unit.INSTANCE;
        }

        @Override
        public void onReturn(PaymentListItem item) {
            PaymentView view = (PaymentView) getView();
            if (view != null) {
                // Only removes the row from the view; no repository call is made here.
                view.removeItem(item.getId());
            }
        }

        @Override
        public void onReply(PaymentListItem item) {
            PaymentView view = (PaymentView) getView();
            if (view != null) {
                // Asks the view to rename the row, passing its current name, type and date.
                view.renameItem(item.getId(), item.getName(), item.getType(), item.getDate());
            }
        }
    }

    /**
     * Requests READ and SAVE on payment and SAVE on recall, each on the io scheduler. zip waits
     * for all three, so one failure skips the callback and shows permissionError instead.
     */
    private void checkPermissions(Function0<Unit> callback) {
        io.reactivex.Single<Boolean> single1 = getInteractor().hasAccess("payment", DocumentAction.READ);
        io.reactivex.Single<Boolean> single2 = getInteractor().hasAccess("payment", DocumentAction.SAVE);
        io.reactivex.Single<Boolean> single3 = getInteractor().hasAccess("recall", DocumentAction.SAVE);

        io.reactivex.Single zip = io.reactivex.rxkotlin.Singles.INSTANCE.zip(
                single1.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                single2.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                single3.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        );

        zip = RxUtils.wrap(zip);
        Function1 onSuccess =
                (Function1<Triple<Boolean, Boolean, Boolean>, Unit>) triple -> {
                    // The flags are stored before the callback runs, because bindView's callback
                    // passes canEditPayment and canRecall to setupActions.
                    canViewPayment = triple.component1();
                    canEditPayment = triple.component2();
                    canRecall = triple.component3();
                    callback.invoke();
                    return Unit.INSTANCE;
                };

        Function1 onError =
                (Function1<Throwable, Unit>) e -> {
                    PaymentView view = (PaymentView) getView();
                    if (view != null) {
                        view.showErrorMessage(ErrorFormatter.format(
                                e,
                                ResourceIds2.permissionError));
                    }
                    return Unit.INSTANCE;
                };

        io.reactivex.disposables.Disposable disposable = zip.subscribe(onSuccess::invoke, onError::invoke);
        addSubscription(disposable);
    }

    private void chooseWizardType(
            List<? extends PaymentTransferType> wizardTypes,
            Function1<? super PaymentTransferType, Unit> onWizardSelected) {
        // With one type, the picker is skipped and the callback runs at once. An empty list
        // selects nothing.
        if (wizardTypes.size() > 1) {
            PaymentView view = (PaymentView) getView();
            if (view != null) {
                view.chooseWizardType(wizardTypes, onWizardSelected);
            }
        } else if (!wizardTypes.isEmpty()) {
            onWizardSelected.invoke(CollectionsKt.first(wizardTypes));
        }
    }

    private boolean isFilterActive() {
        // Any difference from the default filter, or a non-empty query, counts as filtered. This
        // decides which empty state the view shows.
        return !Objects.equals(filter, PaymentFilter.Companion.getDefault()) ||
                filter.getQuery().length() != 0;
    }

    /**
     * Lists documents for the current filter and itemId and maps them to entries with RateMapper.
     * It then passes the pager's existing items and the new page to ItemFilters.filter and hands
     * the result to the pager.
     */
    private void loadPage(int page) {
        io.reactivex.Single single = getInteractor().listDocuments(filter, itemId);

        ItemListMapper toListItems = new ItemListMapper(RateMapper.INSTANCE);

        io.reactivex.Single single1 = single.map(toListItems::invoke);

        Function1 filterPagerItemsFunc = (Function1<List, List>) items ->
                ItemFilters.filter$default(pager.getPageStore().getItems(), items, null, 2, null);

        io.reactivex.Single final2 = RxUtils.wrap(single1.map(filterPagerItemsFunc::invoke));

        Function1 onLoadingStart = (Function1<io.reactivex.disposables.Disposable, Unit>) d -> {
            // The loading item is added when the request is subscribed, before any result arrives.
            pager.addItem(EmptyLoadingModel.INSTANCE);
            return Unit.INSTANCE;
        };

        final2 = final2.doOnSubscribe(onLoadingStart::invoke);

        Function1 onSuccess =
                (Function1<List<ListItem>, Unit>) list -> {
                    // The third argument is true exactly when this page came back empty.
                    pager.onPageLoaded(page, list, list.isEmpty());
                    return Unit.INSTANCE;
                };

        Function1 onError =
                (Function1<Throwable, Unit>) e -> {
                    PaymentView view = (PaymentView) getView();
                    if (view != null) {
                        view.showError(ResourceIds2.loadError);
                    }
                    // On failure the pager is told to report what it already holds, and the empty
                    // state is computed from its store rather than from the failed page.
                    pager.notifyCurrent();
                    PaymentView view2 = (PaymentView) getView();
                    if (view2 != null) {
                        view2.showEmptyState(pager.getPageStore().isEmpty(), isFilterActive());
                    }
                    return Unit.INSTANCE;
                };

        io.reactivex.disposables.Disposable disposable = final2.subscribe(onSuccess::invoke, onError::invoke);

        addSubscription(disposable);
    }

    /**
     * Loads the transfer types available for the document while loading is shown, then lets
     * chooseWizardType pick one. It calls addWizard for NEW and openWizardFor for any other
     * action.
     */
    private void openItem(
            PaymentListItem item,
            DocumentChangeAction action) {

        io.reactivex.Single single = RxUtils.wrap(getInteractor().loadPages(item.getId()));

        Function1 onLoadingStart = (Function1<io.reactivex.disposables.Disposable, Unit>) d -> {
            PaymentView view = (PaymentView) getView();
            if (view != null) {
                view.showLoading(true);
            }
            return Unit.INSTANCE;
        };

        io.reactivex.Single final2 = single.doOnSubscribe(onLoadingStart::invoke).doFinally(() -> {
                    PaymentView view = (PaymentView) getView();
                    if (view != null) {
                        view.showLoading(false);
                    }
                }
        );

        Function1 onSuccess =
                (Function1<List<? extends PaymentTransferType>, Unit>) types -> {
                    chooseWizardType(types, type -> {
                                // canMultiple is read when a type is picked, not when loading
                                // starts.
                                boolean canMultiple = getInteractor().canMultiple();
                                if (action == DocumentChangeAction.NEW) {
                                    PaymentView view = (PaymentView) getView();
                                    if (view != null) {
                                        view.addWizard(item.getId(), type, canMultiple);
                                    }
                                } else {
                                    PaymentView view = (PaymentView) getView();
                                    if (view != null) {
                                        view.openWizardFor(item.getId(), type, canMultiple);
                                    }

                                }
                                return Unit.INSTANCE;
                            }
                    );

                    return Unit.INSTANCE;
                };

        Function1 onError =
                (Function1<Throwable, Unit>) e -> {
                    PaymentView view = (PaymentView) getView();
                    if (view != null) {
                        // A load failure shows openError, and no picker or wizard is opened.
                        view.showMessage(ResourceIds2.openError);
                    }
                    return Unit.INSTANCE;
                };

        io.reactivex.disposables.Disposable disposable = final2.subscribe(onSuccess::invoke, onError::invoke);

        addSubscription(disposable);
    }

    /**
     * Each emitted filter replaces the stored one and refreshes the pager; an error in the stream
     * shows filterError.
     */
    private void observeFilter() {
        Function1 onSuccess =
                (Function1<PaymentFilter, Unit>) newFilter -> {
                    filter = newFilter;
                    pager.refresh();
                    return Unit.INSTANCE;
                };

        Function1 onError =
                (Function1<Throwable, Unit>) e -> {
                    PaymentView view = (PaymentView) getView();
                    if (view != null) {
                        view.showError(ResourceIds2.filterError);
                    }
                    return Unit.INSTANCE;
                };

        io.reactivex.disposables.Disposable disposable = FlowUtils
                .asStateFlow(filterSubject)
                .subscribe(onSuccess::invoke, onError::invoke);

        addSubscription(disposable);
    }
}
