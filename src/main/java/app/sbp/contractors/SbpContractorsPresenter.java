/*
 * Presents a paged, searchable contractor list and handles QR payment actions. The current query,
 * page size and page live in a PageState field that is mirrored into a BehaviorSubject. Search and
 * refresh push a state into the subject; the loadState subscription stores it and refreshes the
 * paged list controller. The controller's load-page listener turns an offset into a page index and
 * calls loadPage, which fetches through the interactor and hands mapped items back to the
 * controller. bindView attaches the view, wires the controller and then subscribes to state, and
 * each subscription is registered through addDisposable.
 */
package app.sbp.contractors;

import app.error.AppError;

import app.paging.PagedListController;
import app.resource.ids.ResourceIds2;
import app.service.ReminderService;
import app.settings2.ThesaurusType;
import app.payment.contractor.ContractorItemMapper;

import app.paging.PageState;

import errorhandling.ErrorMapping;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import logging.ErrorLogger;

import app.error.ErrorMapper;

import errors.ErrorMessages;

import mvp.BasePresenter;

import app.rx.FlowUtils;
import app.rx.RxUtils;
import app.rx.SingleUtils;

public final class SbpContractorsPresenter extends BasePresenter<SbpContractorsView, ReminderService> {

    /**
     * Read by loadPage and replaced by search, by the load-page listener and by each state emitted
     * to loadState.
     */
    private PageState state;

    private final PagedListController<ListItem> pagedList;

    /**
     * Being created with a default, it replays the latest state to each new subscriber.
     */
    private final BehaviorSubject<PageState> stateSubject;

    public SbpContractorsPresenter(ReminderService interactor) {
        super(interactor);
        state = PageState.Companion.defaultQuery();
        stateSubject = BehaviorSubject.createDefault(state);
        // The controller is sized once, from the page size of the initial default state.
        pagedList = new PagedListController<>(state.getPageSize());
    }

    public void bindView(SbpContractorsView view) {
        // The view is attached first because bindData and loadState call getView, and bindData
        // runs before loadState so that the controller's listeners exist before the first refresh.
        super.attachView(view);
        view.showLoader();
        bindData();
        loadState();
    }

    public final void search(String query) {
        // Keeps the current page size and page
        state = PageState.copy(state, query, 0, 0, 6, null);
        // The field is set before emission, and the loadState subscriber then assigns the emitted
        // state again and refreshes the list.
        stateSubject.onNext(state);
    }

    private final void loadState() {
        Observable<PageState> flow =
                FlowUtils.toStateFlow(stateSubject);
        // An error ends this stream, as with any RxJava observable, so the query error is shown
        // once and no later state is received.
        Disposable disposable = flow.subscribe(
                newState -> {
                    state = newState;
                    // The stored state is the one that loadPage reads for the query and page size.
                    pagedList.refresh();
                },
                error -> {
                    SbpContractorsView view = getView();
                    if (view != null) {
                        view.showError(ResourceIds2.contractors_query_error);
                    }
                });
        addDisposable(disposable);
    }

    private final void bindData() {
        SbpContractorsView view = getView();
        if (view != null) {
            view.setPagedList(pagedList);
        }

        // The limit the controller passes is not used; the request size comes from the state's
        // page size.
        pagedList.setLoadPageListener((offset, limit) -> {
            int pageOffset = (int) offset;
            PageState current = state;
            // Keeps query and page size, moves to the page holding the offset
            state = PageState.copy(current, null, 0, pageOffset / current.getPageSize(), 3, null);
            // loadPage reads state.getPage(), so the state must be replaced before this call.
            loadPage(pageOffset);
            return Unit.INSTANCE;
        });
        // Each change first toggles the empty state from the list's size and then shows the items.
        pagedList.setOnListChanged(items -> {
            SbpContractorsView view2 = getView();
            if (view2 != null) {
                view2.setEmptyState(items.isEmpty());
            }
            SbpContractorsView view3 = getView();
            if (view3 != null) {
                view3.showItems(items);
            }
            return Unit.INSTANCE;
        });
    }
    /**
     * Fetches one page for the current query, page size and page, maps it with
     * ContractorItemMapper, and applies RxUtils' schedulers.
     */
    private final void loadPage(final int offset) {
        Single<List<ListItem>> single = RxUtils.applySchedulers(
                getInteractor().listReminders(state.getQuery(), state.getPageSize(), state.getPage()).map(ContractorItemMapper::map)
        );
        Disposable d = single
                .doOnSubscribe(disposable -> {
                    SbpContractorsView view = getView();
                    if (view != null) {
                        view.setProgress(true);
                    }
                })
                .doFinally(() -> {
                    SbpContractorsView view = getView();
                    if (view != null) {
                        view.setProgress(false);
                    }
                })
                .subscribe(items -> {
                    PagedListController<ListItem> pagedListController = pagedList;
                    Intrinsics.checkNotNull(items);
                    List sourceList = items;
                    int i = offset;
                    // The page is marked as the last one when the reference is configured as
                    // single-page or when this page returned no items, so an empty page stops
                    // further paging.
                    pagedListController.onPageLoaded(i, sourceList, ThesaurusType.SBP_B2B_CONTRACTORS_REF.isSinglePage() || items.isEmpty());
                }, error -> {
                    // On failure the error is logged, a load error is shown and the list is shown
                    // as empty.
                    ErrorLogger.log(this, "Ошибка загрузки справочника ТСП", (Throwable) null, 2, null);
                    SbpContractorsView view = getView();
                    if (view != null) {
                        view.showError(ResourceIds2.contractors_load_error);
                    }
                    SbpContractorsView view2 = getView();
                    if (view2 != null) {
                        view2.setEmptyState(true);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Shows the QR id only when the sbp_b2b_transfer check returns true. false shows a message,
     * and errors are logged and shown to the user. Loading is cleared in every case.
     */
    public final void payByQr(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // The permission check always uses the fixed key sbp_b2b_transfer; qrId is only used to
        // show the result.
        Single<Boolean> single = RxUtils.applySchedulers(
                getInteractor().isReminderDue("sbp_b2b_transfer")
        );
        Disposable d = single
                .doOnSubscribe(disposable -> {
                    SbpContractorsView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    SbpContractorsView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(bool -> {
                    if (bool) {
                        SbpContractorsView view = getView();
                        if (view != null) {
                            view.showQrId(qrId);
                        }
                    } else {
                        SbpContractorsView view2 = getView();
                        if (view2 != null) {
                            view2.showMessage(ResourceIds2.no_required_accounts);
                        }
                    }
                }, throwable -> {
                    // The message shown is built from the throwable, with defaultError passed as
                    // the fallback resource.
                    ErrorLogger.log(this, "Ошибка проверки необходимых для работы счетов", throwable, 0, null);
                    SbpContractorsView view3 = getView();
                    if (view3 != null) {
                        view3.showErrorMessage(ErrorMessages.messageFor(throwable, ResourceIds2.defaultError));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Does nothing when no view is attached; otherwise the view runs the block through
     * executeAsync, which then cancels the reminder for qrId.
     */
    public final void requestQrContract(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        SbpContractorsView view = getView();
        if (view != null) {
            view.executeAsync(() -> {
                Completable c = ErrorMapping.mapErrors(SingleUtils.wrap(
                                getInteractor().cancelReminder(qrId)),
                        it -> {
                            Intrinsics.checkNotNullParameter(it, "it");
                            AppError error = ErrorMapper.INSTANCE.map(it);
                            return error != null ? error : it;
                        }
                );
                Disposable d = c.subscribe(() -> {
                    SbpContractorsView view2 = getView();
                    if (view2 != null) {
                        view2.showMessage(ResourceIds2.qr_contract_success);
                    }
                    // The list is refreshed after a successful call so that it reloads its data.
                    pagedList.refresh();
                }, error -> {
                    SbpContractorsView view3 = getView();
                    if (view3 != null) {
                        Intrinsics.checkNotNull(error);
                        view3.showErrorMessage(ErrorMessages.messageFor(error, ResourceIds2.qr_contract_error));
                    }
                });
                Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
                addDisposable(d);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Re-emits the unchanged state, so it takes the same path as search and the list is refreshed
     * without a change of query.
     */
    public final void refresh() {
        stateSubject.onNext(state);
    }
}
