/*
 * Loads the tax calendar items for one tab and handles the user's actions on them. Once the view
 * is attached and the repository reports the calendar as available, the filter and query relays
 * are joined with combineLatest. Each change then reloads the list through a permission check, a
 * search and a mapping to UI models, with the result shown on the main thread. Actions such as
 * saving a comment, deleting, paying or opening a document call the repository. A successful
 * change emits on the shared change relay, which this presenter also watches so that it reloads.
 * The relays do not replay, so values pushed before subscribeToItems runs are lost, and that
 * method seeds both relays itself.
 */
package app.jalnevel.presenter;

import app.action.DocumentAction;
import mvp.BasePresenter;
import mvp.BaseView;
import ui.state.EventRelay;
import format.DateFormatter;
import dates.DatePeriod;
import app.document.DocStatus;
import codes.RecipientType;
import app.error.AppError;
import app.error.ErrorMapper;
import app.event.AppComponent;
import app.lifecycle.RxLifecycle;
import logging.ErrorLogger;
import app.settings2.EventType;
import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds2;
import app.rx.RxCompletables;
import app.rx.RxUtils;
import app.rx.errors.CompletableErrors;
import app.rx.errors.ObservableErrors;
import app.service.PaymentTaskRepository;
import charge.ChargeParam;
import charge.PreparedCharge;
import app.jalnevel.data.JalneVelFilter;
import app.jalnevel.mapper.TaxItemsMapper;
import taxitem.TaxCalendarItemModel;
import taxstatus.TaxPaymentStatus;
import app.util.DateUtils;
import app.util.ErrorFactory;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import tax.calendar.filter.JalneVelTasksFilterParam;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

/** Загружает записи налогового календаря и управляет ими. **/
public final class JalneVelPresenter extends BasePresenter<JalneVelView, PaymentTaskRepository> {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_VISIBLE_ITEMS = 8;

    /**
     * Fixed at construction. Its name() is the tab type sent to the search, and the mapper also
     * receives it. For the ACTUAL and OVERDUE tabs, the repository caches are cleared before every
     * load.
     */
    private final TaxPaymentStatus calendarTab;
    /**
     * Shared change relay. A saved comment, a deleted item and a date change each emit on it, and
     * subscribeToChanges reloads the list on each emission it lets through.
     */
    private final EventRelay<AppComponent> jalneVelChangeNotifier;

    /**
     * Has no replay, so a query set before subscribeToItems has subscribed is dropped.
     * combineLatest stays silent until this relay has emitted once, which is why subscribeToItems
     * pushes an empty query.
     */
    private final io.reactivex.subjects.PublishSubject<String> queryRelay;
    /**
     * Carries the current filter whenever reloadItems runs. Like the query relay, it drops values
     * sent before subscribeToItems has subscribed.
     */
    private final io.reactivex.subjects.PublishSubject<JalneVelFilter> filterRelay;
    /**
     * Current filter state. setDates replaces it with a copy, and reloadItems re-sends it, so this
     * field is the only place the period survives between reloads.
     */
    private JalneVelFilter filter;

    public JalneVelPresenter(TaxPaymentStatus tab,
            EventRelay<AppComponent> jalneVelChangeNotifier,
            PaymentTaskRepository interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(jalneVelChangeNotifier, "jalneVelChangeNotifier");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.calendarTab = tab;
        this.jalneVelChangeNotifier = jalneVelChangeNotifier;
        // The starting filter is built from the tab, and attachView hands it to the view before
        // any load runs.
        this.filter = JalneVelFilter.Companion.create(tab);

        io.reactivex.subjects.PublishSubject<String> queryRelay = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(queryRelay, "create(...)");
        this.queryRelay = queryRelay;

        io.reactivex.subjects.PublishSubject<JalneVelFilter> filterRelay = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(filterRelay, "create(...)");
        this.filterRelay = filterRelay;
    }

    /** Helper для wizard workflow. **/
    private final void openWizard(String paymentId) {
        // Loads the transfer types allowed for this payment. The chain below shows a loading
        // indicator while the request runs and hides it again afterwards.
        Single single = RxUtils.wrap(getInteractor().getTransferTypes(paymentId));
        JalneVelPresenter presenter = this;
        Function1<io.reactivex.disposables.Disposable, Unit> showLoading = (Function1<io.reactivex.disposables.Disposable, Unit>) (item -> openWizardOnSubscribe(presenter, item));
        // doFinally runs after success, after an error and on dispose, so the indicator is always
        // cleared.
        Single runSingle = single
                .doOnSubscribe(item -> invokeOpenWizardSubscribe(showLoading, item))
                .doFinally(() -> openWizardFinally(presenter));
        // The loaded types go to chooseWizardType, which decides whether a chooser is needed. The
        // chosen type then opens the wizard for this payment id.
        Function1<List, Unit> onItems = (Function1<List, Unit>) (items ->
                onWizardTypesLoaded(presenter, paymentId, items));
        io.reactivex.functions.Consumer onItemsSubscribe = item -> invokeWizardTypesLoaded(onItems, item);
        Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> onWizardError(presenter, error));
        // Any failure to load the types shows the same errorLoadPayment message as an empty list
        // does.
        io.reactivex.disposables.Disposable disposable = runSingle.subscribe(onItemsSubscribe, item -> invokeWizardError(onError, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Registering the subscription with the base presenter ties its disposal to that class's
        // lifecycle handling.
        addDisposable(disposable);
    }

    /** Инициализация состояния экрана с последующей загрузкой данных после установки фильтра. **/
    public void attachView(JalneVelView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached before any callback below can run, so getView inside those
        // callbacks can return it.
        super.attach(view);
        view.applyFilter(filter);
        // The availability check decides whether the list streams are wired at all. If it fails,
        // onItemsError stops the refresh state and shows the load error.
        Single single = RxUtils.wrap(availabilityStream());
        JalneVelPresenter presenter = this;
        Function1<Boolean, Unit> applyAvailability = (Function1<Boolean, Unit>) (item -> applyAvailability(presenter, view, item));
        Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> onItemsError(presenter, error));
        // All the work happens inside map through applyAvailability, so the success consumer is
        // left empty.
        io.reactivex.disposables.Disposable disposable = single.map(item -> invokeApplyAvailability(applyAvailability, item))
                .subscribe(item -> { }, item -> invokeItemsError(onError, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private final Single<Boolean> availabilityStream() {
        return getInteractor().isJalneVelAvailable();
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // This takes effect only after subscribeToItems has run. Each new query is combined with
        // the latest filter, and switchMap drops a load that is still running.
        queryRelay.onNext(query);
    }

    public final void setDates(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // Only the period changes. In Kotlin's copy$default, mask 1 tells the first field to keep
        // its current value.
        filter = JalneVelFilter.copy$default(filter, null, dates, 1, null);
        // Pushes the new filter, which starts a fresh load once the item stream is subscribed.
        reloadItems();
    }

    public final void onCompleteButtonClick(TaxCalendarItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        JalneVelView view = getView();
        if (view != null) {
            JalneVelPresenter presenter = this;
            // The entered comment is saved through createPayment for this item. When no view is
            // attached, nothing happens.
            view.showTextInputDialog(comment -> saveComment(presenter, item, comment));
        }
    }

    /** Helper для wizard workflow. **/
    private final void chooseWizardType(List<? extends PaymentTransferType> list, Function1<? super PaymentTransferType, Unit> function1) {
        // With no types, the load error message is shown. With one type, no chooser is shown, and
        // the callback gets that type.
        if (list.isEmpty()) {
            BaseView emptyView = getView();
            if (emptyView != null) {
                emptyView.showMessage(ResourceIds2.errorLoadPayment);
            }
            return;
        }
        // Because the empty case has already returned, this branch means exactly one type.
        if (list.size() <= 1) {
            function1.invoke(CollectionsKt.first(list));
            return;
        }
        JalneVelView view = getView();
        if (view != null) {
            // With two or more types the user picks one, and the pick goes to the same callback
            // used for the single-type case.
            view.showPaymentTypeChooser(list, selected -> onWizardTypeSelected(function1, selected));
        }
    }

    public final void onJalneVelUnavailableClick() {
        JalneVelView view = getView();
        if (view != null) {
            // Called from the unavailable state, which applyAvailability sets when the repository
            // reports false.
            view.openVelviNex();
        }
    }

    public final void onItemClick(TaxCalendarItemModel.DocInfo paymentInfo, TaxCalendarItemModel.DocInfo paymentInfo2) {
        // When both documents are present, the related-payments screen opens without any rights
        // check.
        if (paymentInfo != null && paymentInfo2 != null) {
            JalneVelView view = getView();
            if (view != null) {
                view.openRelatedPayments(paymentInfo, paymentInfo2);
                return;
            }
            return;
        }
        // When only one document is present, that one is used. For example, a null first argument
        // with a non-null second one sends the second on. When both are null, nothing happens.
        if (paymentInfo == null) {
            paymentInfo = paymentInfo2;
        }
        if (paymentInfo != null) {
            // The SAVE right on payment documents decides whether the wizard or a plain document
            // screen is opened.
            Single single = RxUtils.wrap(getInteractor().checkDocumentRight("payment", DocumentAction.SAVE));
            TaxCalendarItemModel.DocInfo payment = paymentInfo;
            JalneVelPresenter presenter = this;
            Function1<Boolean, Unit> applyChoice = (Function1<Boolean, Unit>) (item -> applyPaymentChoice(payment, presenter, item));
            io.reactivex.functions.Consumer onAvailability = item -> invokePaymentChoice(applyChoice, item);
            Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> ignorePaymentError(presenter, error));
            // Errors from the rights check are dropped: nothing is shown and nothing is opened.
            io.reactivex.disposables.Disposable disposable = single.subscribe(onAvailability, item -> invokePaymentError(onError, item));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    public final void onPenaltiesButtonClick(TaxCalendarItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A true flag takes the penalty path: penalty info in the presence check and paid fields
        // in the charge request.
        updateTaxItem(item, true);
    }

    public final void onPaymentButtonClick(TaxCalendarItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A false flag takes the payment path: payment info in the presence check and actual
        // fields in the charge request.
        updateTaxItem(item, false);
    }

    public final void onRestoreButtonClick(TaxCalendarItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TaxCalendarItemModel.DocInfo paymentInfo = item.getPaymentInfo();
        Date paymentDate = null;
        // Only a payment whose kind counts as completed supplies a date for the overdue
        // comparison.
        if (paymentInfo != null && DocStatus.Companion.isCompleted(paymentInfo.getKind())) {
            paymentDate = paymentInfo.getDate();
        }
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Date dueDate = DateFormatter.parse$default(dateFormatter, item.getDueDate(), null, 2, null);
        // The due date is compared with the completed payment date, or with today when there is
        // none. For example, a due date of the 10th with payment on the 12th gives true. A due
        // date of the 10th with no completed payment when today is the 5th gives false. A null due
        // date always gives false.
        boolean isOverdue = dueDate != null && dueDate.before(paymentDate == null ? dateFormatter.today() : paymentDate);
        JalneVelView view = getView();
        if (view != null) {
            JalneVelPresenter presenter = this;
            // The overdue flag only changes the confirmation dialog. Deletion runs only after the
            // user confirms.
            view.showConfirmDialog(isOverdue, () -> deleteItem(presenter, item));
        }
    }

    public final void onDatesChanged() {
        // Emits on the shared relay, so subscribeToChanges reloads the list once the calendar is
        // available.
        jalneVelChangeNotifier.emit(AppComponent.INSTANCE);
    }

    public final void refresh() {
        reloadItems();
    }

    /** Передаёт текущий фильтр в поток обновлений. **/
    private final void reloadItems() {
        // Re-sends the same filter object. Nothing filters out repeats downstream, so every call
        // starts a new load once the stream is subscribed.
        filterRelay.onNext(filter);
    }

    private static final Unit openWizardOnSubscribe(JalneVelPresenter presenter, io.reactivex.disposables.Disposable disposable) {
        BaseView view = presenter.getView();
        if (view != null) {
            // Runs on subscription, before the transfer-type request starts.
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOpenWizardSubscribe(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final void openWizardFinally(JalneVelPresenter presenter) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final Unit onWizardTypesLoaded(JalneVelPresenter presenter, String paymentId, List list) {
        // RxJava never delivers a null success value, so this check does not fail here.
        Intrinsics.checkNotNull(list);
        presenter.chooseWizardType(list, wizardType -> onWizardTypeChosen(presenter, paymentId, wizardType));
        return Unit.INSTANCE;
    }

    /** Навигация на экран оплаты с типом операции. **/
    private static final Unit onWizardTypeChosen(JalneVelPresenter presenter, String paymentId, PaymentTransferType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        JalneVelView view = presenter.getView();
        if (view != null) {
            // Whether payment operations are enabled is read when the type is chosen, not when the
            // types are loaded.
            view.openWizard(paymentId, wizardType, presenter.getInteractor().isPaymentOperationEnabled());
        }
        return Unit.INSTANCE;
    }

    private static final void invokeWizardTypesLoaded(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final Unit onWizardError(JalneVelPresenter presenter, Throwable error) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.showMessage(ResourceIds2.errorLoadPayment);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeWizardError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final Unit onWizardTypeSelected(Function1 function1, PaymentTransferType selectedWizardType) {
        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
        function1.invoke(selectedWizardType);
        return Unit.INSTANCE;
    }

    private static final Unit applyAvailability(JalneVelPresenter presenter, JalneVelView view, Boolean isAvailable) {
        Intrinsics.checkNotNullParameter(isAvailable, "isAvailable");
        ErrorLogger.log$default(presenter,
                "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u044c \u043d\u0430\u043b\u043e\u0433\u043e\u0432\u043e\u0433\u043e \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044f: "
                + isAvailable, null, 2, null);
        // The unavailable state is set for both outcomes, so a true result clears a state left
        // from before.
        view.setUnavailableState(!isAvailable);
        if (isAvailable) {
            // The change subscription is made before the item subscription. subscribeToItems
            // pushes the first query and filter, which starts the first load right away.
            presenter.subscribeToChanges();
            presenter.subscribeToItems();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin function to RxJava's map, passing its Unit result through. The other
     * invoke helpers do the same for consumers and sources.
     */
    private static final Unit invokeApplyAvailability(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) function1.invoke(p0);
    }

    private static final Unit saveComment(JalneVelPresenter presenter, TaxCalendarItemModel item, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        // The comment is saved through createPayment with the record id and the item id. Failures
        // are first turned into AppError where the mapper knows them.
        io.reactivex.Completable completable = CompletableErrors.mapError(
                RxCompletables.wrap(presenter.getInteractor().createPayment(item.getRecordId(), item.getId(), comment)),
                error -> mapCommentError(error));
        // A successful save emits a change, and that emission is what reloads the list.
        io.reactivex.functions.Action onComplete = () -> onCommentSaved(presenter);
        Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> onCommentError(presenter, error));
        io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, item2 -> invokeCommentError(onError, item2));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        presenter.addDisposable(disposable);
        return Unit.INSTANCE;
    }

    private static final Throwable mapCommentError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError error = ErrorMapper.INSTANCE.map(it);
        // ErrorMapper returns null for errors it does not recognise, and then the original
        // throwable is kept. mapDeleteError and mapItemsError use the same rule.
        return error != null ? error : it;
    }

    private static final void onCommentSaved(JalneVelPresenter presenter) {
        presenter.jalneVelChangeNotifier.emit(AppComponent.INSTANCE);
    }

    private static final Unit onCommentError(JalneVelPresenter presenter, Throwable th) {
        BaseView baseView = presenter.getView();
        if (baseView != null) {
            Intrinsics.checkNotNull(th);
            // ErrorFactory receives the error and the errorSaveComment resource to build what the
            // view shows.
            baseView.showError(ErrorFactory.create(th, ResourceIds2.errorSaveComment));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeCommentError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final Unit applyPaymentChoice(TaxCalendarItemModel.DocInfo payment, JalneVelPresenter presenter, Boolean canSave) {
        // The wizard opens only when the kind equals the PAYMENT category and the SAVE right was
        // granted. For example, a PAYMENT document without that right, or any other kind, opens
        // the document screen instead.
        if (Intrinsics.areEqual(payment.getKind(), DocStatus.PaymentCategory.PAYMENT) && canSave) {
            presenter.openWizard(payment.getId());
        } else {
            JalneVelView view = presenter.getView();
            if (view != null) {
                view.openDocument(payment.getId(), EventType.Payment.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    private static final void invokePaymentChoice(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final Unit ignorePaymentError(JalneVelPresenter presenter, Throwable th) {
        return Unit.INSTANCE;
    }

    private static final void invokePaymentError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final Unit deleteItem(JalneVelPresenter presenter, TaxCalendarItemModel item) {
        PaymentTaskRepository interactor = presenter.getInteractor();
        Long recordId = item.getRecordId();
        io.reactivex.Completable completable = CompletableErrors.mapError(
                RxCompletables.wrap(interactor.deleteCharge(recordId != null ? recordId.longValue() : 0L)),
                error -> mapDeleteError(error));
        // After a deletion completes, a change is emitted, and that emission reloads the list.
        io.reactivex.functions.Action onComplete = () -> onItemDeleted(presenter);
        Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> onDeleteError(presenter, error));
        io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, item2 -> invokeDeleteError(onError, item2));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        presenter.addDisposable(disposable);
        return Unit.INSTANCE;
    }

    private static final Throwable mapDeleteError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError error = ErrorMapper.INSTANCE.map(it);
        return error != null ? error : it;
    }

    private static final void onItemDeleted(JalneVelPresenter presenter) {
        presenter.jalneVelChangeNotifier.emit(AppComponent.INSTANCE);
    }

    private static final Unit onDeleteError(JalneVelPresenter presenter, Throwable th) {
        BaseView baseView = presenter.getView();
        if (baseView != null) {
            Intrinsics.checkNotNull(th);
            // The errorDeleteTaxItem resource is passed to ErrorFactory together with the error.
            baseView.showError(ErrorFactory.create(th, ResourceIds2.errorDeleteTaxItem));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeDeleteError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    /** Проверяет актуальность записи и сохраняет её новое состояние. **/
    private final void updateTaxItem(TaxCalendarItemModel taxItem, boolean paymentFlag) {
        // The recheck against fresh data must complete before prepareCharge's Single is
        // subscribed. buildPaymentRequest is still evaluated right away, when this chain is built.
        Single update = buildUpdateCompletable(taxItem, paymentFlag)
                .andThen(getInteractor().prepareCharge(buildPaymentRequest(taxItem, paymentFlag), paymentFlag));
        Intrinsics.checkNotNullExpressionValue(update, "andThen(...)");
        Single wrap = RxUtils.wrap(update);
        JalneVelPresenter presenter = this;
        // The loading indicator is shown on subscription and cleared by endOperation after
        // success, error or dispose.
        Function1<io.reactivex.disposables.Disposable, Unit> showLoading = (Function1<io.reactivex.disposables.Disposable, Unit>) (item -> beginOperation(presenter, item));
        Single runSingle = wrap
                .doOnSubscribe(item -> invokeUpdateSubscribe(showLoading, item))
                .doFinally(() -> endOperation(presenter));
        // A prepared charge opens the payment wizard.
        Function1<PreparedCharge, Unit> onSuccess = (Function1<PreparedCharge, Unit>) (item -> onUpdated(presenter, item));
        io.reactivex.functions.Consumer onSuccessSubscribe = item -> invokeUpdated(onSuccess, item);
        // Errors here include the errorTaxItemChanged failure raised by TaxItemFinder. updateError
        // shows them and then reloads the list.
        Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> updateError(presenter, error));
        io.reactivex.disposables.Disposable disposable = runSingle.subscribe(onSuccessSubscribe, item -> invokeUpdateError(onError, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Unit beginOperation(JalneVelPresenter presenter, io.reactivex.disposables.Disposable disposable) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeUpdateSubscribe(Function1 function1, Object item) {
        function1.invoke(item);
    }

    public static final boolean access$isPaymentMissing(TaxCalendarItemModel taxItem, boolean paymentFlag) {
        // Non-private bridge that lets TaxItemFinder, a separate class, call the private presence
        // check.
        return isPaymentMissing(taxItem, paymentFlag);
    }

    /** Проверяет, что запись ещё актуальна перед обновлением. **/
    private final io.reactivex.Completable buildUpdateCompletable(TaxCalendarItemModel taxItem, boolean paymentFlag) {
        // Searches this tab with the item's name as the query text and its due date as both
        // bounds, which narrows the result to entries on that single date.
        io.reactivex.Observable<? extends List<TaxCalendarItemModel>> stream = loadTaxItemsStream(calendarTab.name(), taxItem.getName(),
                taxItem.getDueDate(), taxItem.getDueDate());
        Function1 mapFn = new TaxItemFinder(taxItem, paymentFlag);
        // Each list the search emits goes through TaxItemFinder. The Completable fails on the
        // first error and completes only after the search and every check have completed.
        io.reactivex.Completable completable = stream.flatMapCompletable(items -> mapToCompletable(mapFn, items));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    private static final void endOperation(JalneVelPresenter presenter) {
        BaseView baseView = presenter.getView();
        if (baseView != null) {
            baseView.setLoading(false);
        }
    }

    private static final boolean isPaymentMissing(TaxCalendarItemModel taxItem, boolean paymentFlag) {
        // A true flag tests the penalty document and a false flag tests the payment document. For
        // example, an item with payment info but no penalty info gives true for the penalty flag
        // and false for the payment flag.
        return paymentFlag ? taxItem.getPenaltyInfo() == null : taxItem.getPaymentInfo() == null;
    }

    private static final Unit onUpdated(JalneVelPresenter presenter, PreparedCharge charge) {
        JalneVelView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(charge);
            view.openPaymentWizard(charge);
        }
        return Unit.INSTANCE;
    }

    private static final io.reactivex.CompletableSource mapToCompletable(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.CompletableSource) function1.invoke(p0);
    }

    private static final void invokeUpdated(Function1 function1, Object item) {
        function1.invoke(item);
    }

    /** Загружает данные и преобразует их в UI-модели. **/
    private final io.reactivex.Observable<? extends List<TaxCalendarItemModel>> loadTaxItemsStream(String tabName, String queryText,
            String from, String to) {
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        // Three permission checks feed the mapper: the general payment right and the SAVE and READ
        // rights on payment documents.
        Single<Boolean> access = getInteractor().checkPaymentRight();
        Single<Boolean> canSave = getInteractor().checkDocumentRight("payment", DocumentAction.SAVE);
        Single<Boolean> canRead = getInteractor().checkDocumentRight("payment", DocumentAction.READ);
        // Each check is subscribed on the io scheduler, so zip can run the three at once. A
        // failure in any of them fails the load.
        Single<Boolean> accessOnIo = access.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(accessOnIo, "subscribeOn(...)");
        Single<Boolean> canSaveOnIo = canSave.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(canSaveOnIo, "subscribeOn(...)");
        Single<Boolean> canReadOnIo = canRead.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(canReadOnIo, "subscribeOn(...)");
        Single zipped = singles.zip(accessOnIo, canSaveOnIo, canReadOnIo);
        JalneVelPresenter presenter = this;
        Function1<Triple, io.reactivex.ObservableSource> fetch = (Function1<Triple, io.reactivex.ObservableSource>) (triple ->
                loadItemsWithAccess(presenter, tabName, queryText, from, to, triple));
        // The search starts only after all three rights have arrived.
        io.reactivex.Observable flow = zipped.flatMapObservable(item -> invokeLoadItemsWithAccess(fetch, item));
        Intrinsics.checkNotNullExpressionValue(flow, "flatMapObservable(...)");
        return flow;
    }

    private static final Unit updateError(JalneVelPresenter presenter, Throwable th) {
        // An AppError is shown as it is. Any other error shows the generic errorUpdateTaxItem
        // message.
        if (th instanceof AppError) {
            BaseView view = presenter.getView();
            if (view != null) {
                view.showError((AppError) th);
            }
        } else {
            BaseView view = presenter.getView();
            if (view != null) {
                view.showErrorRes(ResourceIds2.errorUpdateTaxItem);
            }
        }
        // The list reloads after every failed update, so it shows the current server state.
        presenter.reloadItems();
        return Unit.INSTANCE;
    }

    private static final io.reactivex.ObservableSource loadItemsWithAccess(JalneVelPresenter presenter, String tabName, String queryText,
            String from, String to, Triple triple) {
        Intrinsics.checkNotNullParameter(triple, "<destruct>");
        // The triple's order follows the zip call: payment right, SAVE, READ. TaxItemsMapper takes
        // them in a different order (SAVE, READ, payment right).
        boolean hasAccess = (Boolean) triple.component1();
        boolean canSave = (Boolean) triple.component2();
        boolean canRead = (Boolean) triple.component3();
        io.reactivex.Observable items = presenter.getInteractor().searchTasks(tabName, queryText, from, to, true);
        Function1<List, List> mapItems = (Function1<List, List>) (list ->
                mapTaxItems(canSave, canRead, hasAccess, presenter, list));
        return items.map(item -> invokeMapTaxItems(mapItems, item));
    }

    private static final void invokeUpdateError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final List mapTaxItems(boolean canSave, boolean canRead, boolean hasAccess,
            JalneVelPresenter presenter, List item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Each emitted list is turned into UI models with the rights and the presenter's tab.
        return new TaxItemsMapper(canSave, canRead, hasAccess).map(item, presenter.calendarTab);
    }

    /** Перезагружает список после изменений в налоговом календаре. **/
    private final void subscribeToChanges() {
        // bindUntil stops the stream on the detach events. throttleFirst lets through the first
        // event in each 50 ms window. For example, emissions at 0 ms and 20 ms cause one reload.
        io.reactivex.Observable changes = RxLifecycle.bindUntil(jalneVelChangeNotifier.observe(), getDetachEvents())
                .throttleFirst(50L, TimeUnit.MILLISECONDS);
        JalneVelPresenter presenter = this;
        Function1<AppComponent, Unit> onChanged = (Function1<AppComponent, Unit>) (event -> onJalneVelChanged(presenter, event));
        io.reactivex.functions.Consumer onChangedSubscribe = item -> invokeJalneVelChanged(onChanged, item);
        // Errors are dropped, but in RxJava an error still ends the subscription, so later changes
        // stop reloading.
        Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> ignoreChangesError(presenter, error));
        io.reactivex.disposables.Disposable disposable = changes.subscribe(onChangedSubscribe, item -> invokeChangesError(onError, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final List invokeMapTaxItems(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final Unit onJalneVelChanged(JalneVelPresenter presenter, AppComponent event) {
        presenter.reloadItems();
        return Unit.INSTANCE;
    }

    private static final io.reactivex.ObservableSource invokeLoadItemsWithAccess(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.ObservableSource) function1.invoke(p0);
    }

    private static final void invokeJalneVelChanged(Function1 function1, Object item) {
        function1.invoke(item);
    }

    /**
     * Builds the prepare-charge request. The penalty path takes paid fields and the payment path
     * takes actual fields.
     */
    private final ChargeParam buildPaymentRequest(TaxCalendarItemModel taxItem, boolean paymentFlag) {
        HashMap<String, String> fields;
        if (paymentFlag) {
            TaxCalendarItemModel.Details details = taxItem.getDetails();
            if (details != null) {
                fields = details.getPaidFields();
            } else {
                fields = null;
            }
        } else {
            TaxCalendarItemModel.Details details = taxItem.getDetails();
            if (details != null) {
                fields = details.getActualFields();
            } else {
                fields = null;
            }
        }
        TaxCalendarItemModel.Details details = taxItem.getDetails();
        // When the item has no details, both the field map and the template are null.
        RecipientType template = details != null ? details.getTemplate() : null;
        return new ChargeParam(taxItem.getRecordId(), taxItem.getId(), fields, template);
    }

    private static final Unit ignoreChangesError(JalneVelPresenter presenter, Throwable th) {
        return Unit.INSTANCE;
    }

    private static final void invokeChangesError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    /** Связывает фильтр и строку поиска с загрузкой списка. **/
    private final void subscribeToItems() {
        io.reactivex.subjects.PublishSubject<JalneVelFilter> filterRelay = this.filterRelay;
        io.reactivex.subjects.PublishSubject<String> queryRelay = this.queryRelay;
        JalneVelPresenter presenter = this;
        Function2<JalneVelFilter, String, JalneVelTasksFilterParam> buildParam =
                (Function2<JalneVelFilter, String, JalneVelTasksFilterParam>) ((first, second) ->
                        buildFilterParam(presenter, first, second));
        // Emits nothing until both relays have emitted once. After that, a new value on either
        // relay pairs with the latest value of the other.
        io.reactivex.Observable params = io.reactivex.Observable.combineLatest(filterRelay, queryRelay, (first, second) -> invokeBuildFilterParam(buildParam, first, second));
        Function1<JalneVelTasksFilterParam, Unit> onParam = (Function1<JalneVelTasksFilterParam, Unit>) (param ->
                onFilterParamChanged(presenter, param));
        // Runs before each load, so the ACTUAL and OVERDUE tabs clear the repository caches ahead
        // of every search.
        io.reactivex.Observable withParam = params.doOnNext(item -> invokeFilterParamChanged(onParam, item));
        Function1<JalneVelTasksFilterParam, io.reactivex.ObservableSource> load = (Function1<JalneVelTasksFilterParam, io.reactivex.ObservableSource>) (param ->
                loadItemsForFilter(presenter, param));
        // A newer parameter set disposes the load still in flight, so only the latest filter and
        // query reach the view.
        io.reactivex.Observable switched = withParam.switchMap(item -> invokeLoadItemsForFilter(load, item));
        Intrinsics.checkNotNullExpressionValue(switched, "switchMap(...)");
        // Errors are mapped before the switch to the main thread, so onItemsError sees an AppError
        // when the mapper knows the error.
        io.reactivex.Observable mapped = ObservableErrors.mapError(switched, error -> mapItemsError(error)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Function1<io.reactivex.disposables.Disposable, Unit> onSubscribe = (Function1<io.reactivex.disposables.Disposable, Unit>) (item -> onReloadSubscribe(presenter, item));
        // Fires once, when this whole chain is subscribed, not on each reload.
        io.reactivex.Observable observed = mapped.doOnSubscribe(item -> invokeReloadSubscribe(onSubscribe, item));
        Function1<List, Unit> onItems = (Function1<List, Unit>) (list -> onItemsLoaded(presenter, list));
        io.reactivex.functions.Consumer onItemsSubscribe = item -> invokeItemsLoaded(onItems, item);
        Function1<Throwable, Unit> onError = (Function1<Throwable, Unit>) (error -> onItemsError(presenter, error));
        // An error ends the whole chain. Later filter or query changes load nothing until a new
        // subscription is made.
        io.reactivex.disposables.Disposable disposable = observed.subscribe(onItemsSubscribe, item -> invokeItemsError(onError, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
        // Both relays are pushed only after subscribing, because they do not replay. With both
        // values present, combineLatest emits once and one initial load runs.
        this.queryRelay.onNext("");
        reloadItems();
    }

    private static final void invokeReloadSubscribe(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final Unit onItemsLoaded(JalneVelPresenter presenter, List list) {
        JalneVelView view = presenter.getView();
        if (view != null) {
            // The empty state is set before the items are handed over. An empty list turns it on.
            view.setListEmptyState(list.isEmpty());
        }
        JalneVelView view2 = presenter.getView();
        if (view2 != null) {
            view2.setRefreshing(false);
        }
        JalneVelView view3 = presenter.getView();
        if (view3 != null) {
            Intrinsics.checkNotNull(list);
            view3.showItems(list);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeItemsLoaded(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final Unit onItemsError(JalneVelPresenter presenter, Throwable th) {
        JalneVelView view = presenter.getView();
        if (view != null) {
            // Clears the refresh state set on subscribe, then shows the error built with the
            // errorLoadJalneVel resource.
            view.setRefreshing(false);
        }
        BaseView view2 = presenter.getView();
        if (view2 != null) {
            Intrinsics.checkNotNull(th);
            view2.showError(ErrorFactory.create(th, ResourceIds2.errorLoadJalneVel));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeItemsError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final JalneVelTasksFilterParam buildFilterParam(JalneVelPresenter presenter,
            JalneVelFilter filter, String query) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(query, "query");
        // The tab name is put into the parameter, and loadItemsForFilter reads it back as the
        // search type.
        return new JalneVelTasksFilterParam(filter.getPeriod(), query, presenter.calendarTab.name());
    }

    private static final JalneVelTasksFilterParam invokeBuildFilterParam(Function2 function2, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (JalneVelTasksFilterParam) function2.invoke(p0, p1);
    }

    private static final Unit onFilterParamChanged(JalneVelPresenter presenter, JalneVelTasksFilterParam param) {
        TaxPaymentStatus tab = presenter.calendarTab;
        // Only these two tabs clear the repository caches. The other tabs reuse whatever the
        // repository has cached.
        if (tab == TaxPaymentStatus.ACTUAL || tab == TaxPaymentStatus.OVERDUE) {
            presenter.getInteractor().clearCache();
            presenter.getInteractor().resetSettingsCache();
        }
        return Unit.INSTANCE;
    }

    private static final void invokeFilterParamChanged(Function1 function1, Object item) {
        function1.invoke(item);
    }

    private static final io.reactivex.ObservableSource loadItemsForFilter(JalneVelPresenter presenter, JalneVelTasksFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        String tabName = filter.getType();
        String query = filter.getQueryText();
        Date from = filter.getPeriod().getStartDate();
        // A null start or end date is sent to the search as null instead of a formatted string.
        String fromText = from != null ? DateUtils.format$default(from, null, 1, null) : null;
        Date to = filter.getPeriod().getEndDate();
        // The search is subscribed on the io scheduler, and subscribeToItems moves the results to
        // the main thread.
        return presenter.loadTaxItemsStream(tabName, query, fromText,
                to != null ? DateUtils.format$default(to, null, 1, null) : null).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static final io.reactivex.ObservableSource invokeLoadItemsForFilter(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.ObservableSource) function1.invoke(p0);
    }

    private static final Throwable mapItemsError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError error = ErrorMapper.INSTANCE.map(it);
        return error != null ? error : it;
    }

    private static final Unit onReloadSubscribe(JalneVelPresenter presenter, io.reactivex.disposables.Disposable disposable) {
        JalneVelView view = presenter.getView();
        if (view != null) {
            // Turns the refresh indicator on at the first subscription. Each successful load or
            // error turns it off.
            view.setRefreshing(true);
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }
    }
}
