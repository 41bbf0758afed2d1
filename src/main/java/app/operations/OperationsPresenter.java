/*
 * Drives an account's operations screen: it loads the client's status, finds the account with the
 * given id, and only then starts paging operations, exporting or sharing them. One mutable
 * OperationsFilter holds every query setting (dates, ordering, format, client and account ids,
 * account number, page, access flag); user setters copy it and push it through a BehaviorSubject.
 * Each filter emission is validated against the account's opening date and either refreshes the
 * paged controller or clears the list. The controller then asks for pages, and each page zips an
 * access check with a details request. Export and share first check storage permission (before API
 * 29) and read access, then build a file from the current filter.
 */
package app.operations;

import app.action.DocumentAction;

import android.net.Uri;
import android.os.Build;

import api.response.InvestmentDetailsDto;

import app.model4.ClientInfo;

import format.DateFormatter;

import dates.DatePeriod;

import app.error.AppError;

import app.rx.ErrorTransformer;

import feed.ItemMapper;
import feed.model.ProductEventItemModel;

import format.DocumentFormat;
import filter.OperationsFilter;
import filter.OperationsResult;

import items.ListItem;

import mapper.investment.InvestmentInfoMapper;

import app.error.ErrorMapper;

import mvp.BasePresenter;
import mvp.BaseView;

import app.paging.PagedListController;

import app.payment.type.PaymentTransferType;

import picker.ChartMarkerView;

import delegates.LoadingItem;

import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;

import app.rx.RxUtils;

import app.service.MediaRepository;

import app.util.DateUtils;
import common.ErrorFormatter;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class OperationsPresenter extends BasePresenter<OperationsView, MediaRepository> {
    /**
     * Null until bindAccount finds the account; canExport, loadPage and downloadFile all read it
     * and fall back to errors, empty strings or an early return while it is null.
     */
    private ClientInfo.ClientAccountGroup.ClientAccount accountInfo;
    private final String accountId;
    /**
     * Current query state, replaced by immutable copies rather than mutated; each copy changes one
     * group of settings and keeps the rest.
     */
    private OperationsFilter filter;
    /**
     * Created with no initial value, so nothing is emitted until the first onNext; new subscribers
     * get the latest filter replayed.
     */
    private final io.reactivex.subjects.BehaviorSubject<OperationsFilter> filterSubject;
    /**
     * Paged list whose page requests go to onLoadPage and whose list changes go to onListChanged
     * once observeOperations wires them.
     */
    private final PagedListController<ListItem> operations;

    public OperationsPresenter(MediaRepository interactor, String accountId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        OperationsFilter.Companion companion = OperationsFilter.Companion;
        this.filter = companion.createDefault();
        io.reactivex.subjects.BehaviorSubject<OperationsFilter> filterRelay = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(filterRelay, "create(...)");
        this.filterSubject = filterRelay;
        // The page size comes from a second default filter, so it matches the default filter's
        // page size regardless of later filter changes.
        this.operations = new PagedListController<>(companion.createDefault().getPageSize());
    }

    public final void setSortOrder(int orderId) {
        // The desc id maps to "-1", the asc id to "1", and any other id to an empty ordering
        // string.
        String ordering = orderId == ResourceIds.sort_desc ? "-1" : orderId == ResourceIds.sort_asc ? "1" : "";
        OperationsFilter operationsFilter = this.filter;
        this.filter = OperationsFilter.copy$default(operationsFilter, null, null, null, false, null, null, null, ordering, 0, 0, 895, null);
        // Before the account is loaded no one is subscribed yet, but the subject keeps this value
        // and the stored filter is re-emitted by onAccountLoaded anyway.
        this.filterSubject.onNext(this.filter);
    }

    public final void setDates(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        OperationsFilter operationsFilter = this.filter;
        // Only the date period changes; the emission re-runs the opening-date and period checks in
        // onFilterChanged.
        this.filter = OperationsFilter.copy$default(operationsFilter, null, dates, null, false, null, null, null, null, 0, 0, 1021, null);
        this.filterSubject.onNext(this.filter);
    }

    public final void openOperation(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        OperationsView view = getView();
        if (view != null) {
            view.openDocument(item);
        }
    }

    /**
     * Every attach shows the stored filter and starts a fresh account lookup, so re-attaching
     * reloads the account and re-wires the list.
     */
    public void attachView(OperationsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.takeView(view);
        view.showFilter(this.filter);
        bindAccount();
    }

    /**
     * Passes the operation's id, account id, event type and date separately instead of the whole
     * item.
     */
    public final void showOperationDetails(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        OperationsView view = getView();
        if (view != null) {
            view.openOperationDetails(item.getId(), item.getAccountId(), item.getEventType(), item.getDate());
        }
    }

    private final void bindAccount() {
        Single<ClientInfo> it = getInteractor().getStatus();
        // findAccount can return null for an unknown account id, and then the not-null check in
        // onAccountLoaded throws, so the chain fails and ends in the error branch below.
        Single<Unit> map = it.map(clientInfo -> findAccount(clientInfo)).map(account -> onAccountLoaded(account));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Single<Unit> subscribeWith = RxUtils.applySchedulers(map);
        // Loading starts on subscription, and doFinally clears it on success, error or disposal
        // alike.
        Disposable disposable = subscribeWith.doOnSubscribe(subscription -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(unit -> {
        }, error -> {
            // a missing account or a failed request is reported to the view
            BaseView view = getView();
            if (view != null) {
                view.showError(ResourceIds2.operations_load_error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // Stores the client and account ids in the filter and returns the account with this presenter's id, or null.
    private ClientInfo.ClientAccountGroup.ClientAccount findAccount(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // The client id is stored as a string together with this presenter's account id, before
        // the search, so these values are kept even when no account matches.
        this.filter = OperationsFilter.copy$default(this.filter, null, null, null, false, String.valueOf(clientInfo.getClientId()), this.accountId, null, null, 0, 0, 975, null);
        Iterable<ClientInfo.ClientAccountGroup> groups = clientInfo.getGroups();
        // Collects each group's account list and then flattens them, so the search covers accounts
        // in every group in group order; the first id match wins.
        Collection<List<ClientInfo.ClientAccountGroup.ClientAccount>> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (ClientInfo.ClientAccountGroup group : groups) {
            accounts.add(group.getAccounts());
        }
        for (ClientInfo.ClientAccountGroup.ClientAccount account : CollectionsKt.flatten(accounts)) {
            if (Intrinsics.areEqual(account.getAccountId(), this.accountId)) {
                return account;
            }
        }
        return null;
    }

    private Unit onAccountLoaded(ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "accountInfo");
        // The account number goes into the filter before the account is stored and the filter
        // emitted, so the first emission already carries it.
        this.filter = OperationsFilter.copy$default(this.filter, null, null, null, false, null, null, account.getNumber(), null, 0, 0, 959, null);
        this.accountInfo = account;
        // Emitting before subscribeFilter is intended: the subject replays this latest value to
        // the new subscription, which triggers the first validation and refresh.
        this.filterSubject.onNext(this.filter);
        subscribeFilter();
        // Runs on each successful account load, so the page and list listeners are set again after
        // every attach.
        observeOperations();
        return Unit.INSTANCE;
    }

    public final void chooseExportFormat() {
        OperationsView view = getView();
        if (view != null) {
            // The picked format goes to onExportFormatChosen, which exports without sharing.
            view.showFormatPicker(buildFileTypes(), fileType -> onExportFormatChosen(fileType));
        }
    }

    private Unit onExportFormatChosen(DocumentFormat fileType) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Stores the chosen format in the filter so getUri in downloadFile builds the file in that
        // format; it is not pushed through the subject, so the list does not reload.
        this.filter = OperationsFilter.copy$default(this.filter, null, null, fileType, false, null, null, null, null, 0, 0, 1019, null);
        // false means the file is only saved, true in the share path also hands the file to
        // shareFile.
        requestExport(false);
        return Unit.INSTANCE;
    }

    public final void chooseShareFormat() {
        OperationsView view = getView();
        if (view != null) {
            view.showFormatPicker(buildFileTypes(), fileType -> onShareFormatChosen(fileType));
        }
    }

    private Unit onShareFormatChosen(DocumentFormat fileType) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.filter = OperationsFilter.copy$default(this.filter, null, null, fileType, false, null, null, null, null, 0, 0, 1019, null);
        requestExport(true);
        return Unit.INSTANCE;
    }

    private final List<ChartMarkerView> buildFileTypes() {
        // Four options, each pairing a label resource with a DocumentFormat, in the order 1C, PDF,
        // XLSX, CSV.
        return CollectionsKt.listOf(new ChartMarkerView(ResourceIds2.format_1c, DocumentFormat._1C), new ChartMarkerView(ResourceIds2.format_pdf, DocumentFormat.PDF), new ChartMarkerView(ResourceIds2.format_xlsx, DocumentFormat.XLSX), new ChartMarkerView(ResourceIds2.format_csv, DocumentFormat.CSV));
    }

    private final void subscribeFilter() {
        // Hops to an io thread and then back to the main thread, so onFilterChanged always runs on
        // the main thread.
        Observable<OperationsFilter> observeOn = this.filterSubject.observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Each subscribeFilter call adds another subscription held in the presenter's disposables.
        Disposable disposingSubscribe = observeOn.subscribe(newFilter -> onFilterChanged(newFilter), error -> {
            // filter errors are ignored
        });
        Intrinsics.checkNotNullExpressionValue(disposingSubscribe, "subscribe(...)");
        addDisposable(disposingSubscribe);
    }

    private void onFilterChanged(OperationsFilter newFilter) {
        this.filter = newFilter;
        // A valid filter reloads from the first page; an invalid one clears the list and shows the
        // empty state, and canExport has already shown the reason.
        if (canExport()) {
            this.operations.refresh();
        } else {
            OperationsView view = getView();
            if (view != null) {
                view.setItems(CollectionsKt.emptyList());
            }
            OperationsView view2 = getView();
            if (view2 != null) {
                view2.setEmptyState(true);
            }
        }
    }

    /**
     * Shows an error as a side effect whenever it returns false, so callers only need to react to
     * the result.
     */
    private final boolean canExport() {
        ClientInfo.ClientAccountGroup.ClientAccount clientAccount = this.accountInfo;
        if (clientAccount != null) {
            Date startDate = this.filter.getDates().getStart();
            // Missing dates count as 0, and a start of 0 skips both date checks, so a filter
            // without a start date always passes once the account exists.
            long start = startDate != null ? startDate.getTime() : 0L;
            Date endDate = this.filter.getDates().getEnd();
            long end = endDate != null ? endDate.getTime() : 0L;
            Date openDate = DateFormatter.parse$default(DateFormatter.INSTANCE, clientAccount.getOpenDate(), null, 2, null);
            long opened = openDate != null ? openDate.getTime() : 0L;
            // Example: account opened at 2000 ms and start at 1000 ms gives
            // period_before_opening_error; start 3000 and end 2000 passes this check but fails the
            // next with invalid_period_error.
            if (opened > start && start != 0) {
                BaseView baseView = getView();
                if (baseView != null) {
                    baseView.showError(ResourceIds2.period_before_opening_error);
                }
                return false;
            } else if (start > end && start != 0) {
                BaseView baseView2 = getView();
                if (baseView2 != null) {
                    baseView2.showError(ResourceIds2.invalid_period_error);
                }
                return false;
            } else {
                return true;
            }
        }
        // Reached only when accountInfo is still null.
        BaseView baseView3 = getView();
        if (baseView3 != null) {
            baseView3.showError(ResourceIds2.account_not_found_error);
        }
        return false;
    }

    public final void downloadOperation(ProductEventItemModel operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Builds a file for a single operation from its id, account id and date, independent of
        // the current filter.
        Single<File> it = getInteractor().createFile(operation.getId(), operation.getAccountId(), operation.getDate());
        Single<File> subscribeWith = RxUtils.applySchedulers(it);
        Disposable disposable = subscribeWith.subscribe(file -> {
            OperationsView view = getView();
            if (view != null) {
                view.openFile(file);
            }
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showError(ResourceIds2.download_error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Checks read access for the account number first and only then builds the export file.
     */
    private final void loadOperations(final boolean isFileNeeded) {
        MediaRepository mediaRepository = getInteractor();
        DocumentAction documentAction = DocumentAction.READ;
        ClientInfo.ClientAccountGroup.ClientAccount clientAccount = this.accountInfo;
        String number = clientAccount != null ? clientAccount.getNumber() : null;
        // A missing account number is sent as an empty string.
        Single<Boolean> single = RxUtils.applySchedulers(mediaRepository.updateMedia("opers", documentAction, number == null ? "" : number));
        Disposable disposable = single.subscribe(isAllowed -> {
            // Both a denied result and a failed check show the same no-access error.
            if (isAllowed) {
                downloadFile(isFileNeeded);
            } else {
                BaseView view = getView();
                if (view != null) {
                    view.showError(ResourceIds2.no_access_error);
                }
            }
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showError(ResourceIds2.no_access_error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // Before Android 10 storage permission is requested first.
    private final void requestExport(boolean isFileNeeded) {
        // From API 29 on the export needs no runtime permission, so it validates and loads
        // directly.
        if (Build.VERSION.SDK_INT >= 29) {
            if (canExport()) {
                loadOperations(isFileNeeded);
            }
        } else {
            OperationsView view = getView();
            if (view != null) {
                Observable<Boolean> permission = view.requestStoragePermission();
                // A null permission stream or null view means the export silently does not start.
                if (permission != null) {
                    Disposable disposable = permission.subscribe(isGranted -> onPermissionResult(isFileNeeded, isGranted));
                    if (disposable != null) {
                        addDisposable(disposable);
                    }
                }
            }
        }
    }

    private void onPermissionResult(boolean isFileNeeded, Boolean isGranted) {
        // Even after permission is granted the filter must still pass canExport before anything is
        // requested.
        if (isGranted) {
            if (canExport()) {
                loadOperations(isFileNeeded);
            }
        } else {
            BaseView view = getView();
            if (view != null) {
                view.showMessage(ResourceIds2.storage_permission_denied);
            }
        }
    }

    public final void removeOperation(ProductEventItemModel operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Asks the interactor, with the operation's account id, formatted date and id, for a
        // parameter map and a list of transfer types, which feed the wizard.
        Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> it = getInteractor().listMedia(operation.getAccountId(), DateUtils.format$default(operation.getDate(), null, 1, null), operation.getId());
        Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> subscribeWith = RxUtils.applySchedulers(ErrorTransformer.mapErrors(it, error -> {
            Intrinsics.checkNotNullParameter(error, "it");
            // Errors the mapper recognises are replaced by its AppError; any other error passes
            // through unchanged.
            AppError appError = ErrorMapper.INSTANCE.map(error);
            return appError != null ? appError : error;
        }));
        Disposable disposable = subscribeWith.doOnSubscribe(subscription -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(pair -> onWizardDataLoaded(pair), error -> {
            OperationsView view = getView();
            if (view != null) {
                // The error text is formatted from the error itself, with wizard_load_error as the
                // fallback resource.
                view.showErrorMessage(ErrorFormatter.format(error, ResourceIds2.wizard_load_error));
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private void onWizardDataLoaded(Pair<HashMap<String, String>, List<PaymentTransferType>> pair) {
        // The map is captured so that it reaches openWizard whichever type ends up chosen.
        HashMap<String, String> map = pair.component1();
        chooseWizardType(pair.component2(), wizardType -> openWizard(map, wizardType));
    }

    private Unit openWizard(HashMap<String, String> map, PaymentTransferType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        OperationsView view = getView();
        if (view != null) {
            // The wizard gets null for its first and third arguments, the loaded map, and the
            // interactor's wizard params.
            view.openWizard(null, wizardType, null, map, getInteractor().getWizardParams());
        }
        return Unit.INSTANCE;
    }

    // With several wizard types the user picks one, otherwise the only one is used.
    private final void chooseWizardType(List<? extends PaymentTransferType> list, Function1<? super PaymentTransferType, Unit> callback) {
        // An empty list falls to the else branch, where first() throws NoSuchElementException.
        if (list.size() > 1) {
            OperationsView view = getView();
            if (view != null) {
                // The callback runs only if the user picks a type; with no view the picker is
                // skipped and nothing opens.
                view.showWizardPicker(list, selectedWizardType -> {
                    Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
                    callback.invoke(selectedWizardType);
                    return Unit.INSTANCE;
                });
            }
        } else {
            callback.invoke(CollectionsKt.first(list));
        }
    }

    private final void observeOperations() {
        OperationsView baseView = getView();
        if (baseView != null) {
            // Gives the view the controller before the listeners are set.
            baseView.setPagedList(this.operations);
        }
        this.operations.setLoadPageListener((page, pageSize) -> onLoadPage(page, pageSize));
        this.operations.setOnListChanged(items -> onListChanged(items));
    }

    private Unit onLoadPage(int page, int pageSize) {
        // Page 0 is sent as 1 and every other page number as is, for example page 2 stays 2; the
        // page size argument is not used here.
        if (page == 0) {
            // the first page is requested with number 1
            this.filter = OperationsFilter.copy$default(this.filter, null, null, null, false, null, null, null, null, 1, 0, 767, null);
        } else {
            this.filter = OperationsFilter.copy$default(this.filter, null, null, null, false, null, null, null, null, page, 0, 767, null);
        }
        // loadPage reads this.filter, so the page number has to be stored before the call.
        loadPage(page);
        return Unit.INSTANCE;
    }

    /**
     * Every list change updates both the items and the empty state, so the two stay in step.
     */
    private Unit onListChanged(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        OperationsView view = getView();
        if (view != null) {
            view.setItems(items);
        }
        OperationsView view2 = getView();
        if (view2 != null) {
            view2.setEmptyState(items.isEmpty());
        }
        return Unit.INSTANCE;
    }

    private final void loadPage(int page) {
        Singles singles = Singles.INSTANCE;
        MediaRepository interactor = getInteractor();
        DocumentAction action = DocumentAction.SAVE;
        ClientInfo.ClientAccountGroup.ClientAccount clientAccount = this.accountInfo;
        String number = clientAccount != null ? clientAccount.getNumber() : null;
        // Access check for the account number; its result is later written into each operation
        // item.
        Single<Boolean> currentMedia = interactor.updateMedia("payment", action, number == null ? "" : number);
        ClientInfo.ClientAccountGroup.ClientAccount account = this.accountInfo;
        String accountNumber = account != null ? account.getAccountNumber() : null;
        // Missing account number and bank BIC are sent as empty strings, like the number above.
        if (accountNumber == null) {
            accountNumber = "";
        }
        ClientInfo.ClientAccountGroup.ClientAccount account2 = this.accountInfo;
        String bankBic = account2 != null ? account2.getBankBic() : null;
        // The request uses the filter as it stands now, including the page number set in
        // onLoadPage.
        Single<InvestmentDetailsDto> details = getInteractor().uploadMedia(bankBic != null ? bankBic : "", accountNumber, this.filter);
        Single<Boolean> subscribeWith = currentMedia.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeWith, "subscribeOn(...)");
        Single<InvestmentDetailsDto> subscribeWith2 = details.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeWith2, "subscribeOn(...)");
        // Both sources run on io threads in parallel; zip waits for both, and a failure in either
        // one fails the page.
        Single<Pair<Boolean, InvestmentDetailsDto>> combine = singles.zip(subscribeWith, subscribeWith2);
        Single<OperationsResult> map = combine.map(pair -> mapResult(pair));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Single<OperationsResult> single = RxUtils.applySchedulers(map);
        // The loading footer is added on subscription, before either request answers.
        Disposable disposingSubscribe = single.doOnSubscribe(subscription -> this.operations.addFooter(LoadingItem.INSTANCE))
                .subscribe(result -> onPageLoaded(page, result), error -> onPageFailed(error));
        Intrinsics.checkNotNullExpressionValue(disposingSubscribe, "subscribe(...)");
        addDisposable(disposingSubscribe);
    }

    // Puts the account id and the access flag into every loaded operation.
    private OperationsResult mapResult(Pair<Boolean, InvestmentDetailsDto> pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        boolean hasAccess = pair.component1();
        InvestmentDetailsDto details = pair.component2();
        OperationsResult result = InvestmentInfoMapper.INSTANCE.map(details);
        Iterable<ProductEventItemModel> items = result.getItems();
        ArrayList<ProductEventItemModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ProductEventItemModel item : items) {
            list.add(ProductEventItemModel.copy$default(item, null, null, null, this.accountId, null, null, null, null, null, null, null, null, null, null,
                    hasAccess, false, false, false, null, null, 1032183, null));
        }
        // The copy replaces the items list and keeps the rest of the mapped result.
        return OperationsResult.copy$default(result, null, list, 1, null);
    }

    private void onPageLoaded(int page, OperationsResult result) {
        // Boolean.parseBoolean gives true only for "true" in any case; null or any other text
        // gives false. The view is told of the new filter only when the flag actually differs.
        if (this.filter.getAccessFlag() != Boolean.parseBoolean(result.getSummary().getAccessFlag())) {
            // The flag is written into the filter directly, not through the subject, so changing
            // it does not trigger another refresh.
            this.filter = OperationsFilter.copy$default(this.filter, null, null, null, Boolean.parseBoolean(result.getSummary().getAccessFlag()), null, null, null, null, 0, 0, 1015,
                    null);
            OperationsView view = getView();
            if (view != null) {
                view.updateFilter(this.filter);
            }
        }
        OperationsView view = getView();
        if (view != null) {
            view.showSummary(result.getSummary());
        }
        // The mapper gets the last item already in the list, or null when the list is empty,
        // together with the new page's operations.
        List<ListItem> items = ItemMapper.mergeItems$default(CollectionsKt.lastOrNull(this.operations.getState().getItems()), result.getItems(), null, 4, null);
        // Whether the merged page is empty is passed to the controller along with the page number
        // and items.
        this.operations.setPage(page, items, items.isEmpty());
    }

    private void onPageFailed(Throwable error) {
        BaseView baseView = getView();
        if (baseView != null) {
            baseView.showError(ResourceIds2.operations_load_error);
        }
        // The controller records the failure first, so the empty state below reflects its state
        // after the failure.
        this.operations.onLoadFailed();
        OperationsView view = getView();
        if (view != null) {
            view.setEmptyState(this.operations.getState().isEmpty());
        }
    }

    private final void downloadFile(boolean isFileNeeded) {
        ClientInfo.ClientAccountGroup.ClientAccount it = this.accountInfo;
        // Without an account nothing is exported and no message is shown.
        if (it == null) {
            return;
        }
        // The file is built from the account and the current filter, which holds the chosen format
        // and dates; errors are mapped the same way as in removeOperation.
        Single<Uri> subscribeWith = RxUtils.applySchedulers(ErrorTransformer.mapErrors(getInteractor().getUri(it, this.filter), error -> {
            Intrinsics.checkNotNullParameter(error, "it");
            AppError appError = ErrorMapper.INSTANCE.map(error);
            return appError != null ? appError : error;
        }));
        Disposable disposable = subscribeWith.doOnSubscribe(subscription -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(uri -> {
            // When sharing, the file is shared and the saved message is still shown afterwards;
            // when exporting, only the message is shown.
            if (isFileNeeded) {
                OperationsView view = getView();
                if (view != null) {
                    view.shareFile(uri);
                }
            }
            BaseView view = getView();
            if (view != null) {
                view.showMessage(ResourceIds2.file_saved);
            }
        }, error -> {
            OperationsView view = getView();
            if (view != null) {
                // export_error is the fallback text when the error itself gives no message.
                view.showErrorMessage(ErrorFormatter.format(error, ResourceIds2.export_error));
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }
}
