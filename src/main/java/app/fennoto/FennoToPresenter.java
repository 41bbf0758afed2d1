/*
 * Builds the product list screen for a signed-in client. It turns the view model's totals stream
 * into grouped products for the view, shows the user's names, requests a pending counter and opens
 * the card of a chosen account. attach must run first: it subscribes to the totals stream and to
 * client notifications, and each notification starts a fresh counter request whose result scrolls
 * the view. The last built groups, their total and the expanded-state map are kept in fields, so
 * onExpandedChanged and the position suppliers can reuse them without a new emission. Counter
 * requests live in their own disposable set, which clearSubscriptions and onDestroy empty; the
 * other streams go through addSubscription.
 */
package app.fennoto;

import mvp.BasePresenter;

import notifications.ClientNotification;

import app.session.SessionManager;

import lifecycle.ObservableUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.util.ErrorFactory;
import util.StringExtensionsKt;

import app.rx.RxOperators;
import app.rx.RxUtils;

import productlist.ProductListViewModel;

import items.ListItem;
import app.corp.card.ObdeDexItemModel;

import app.resource.ids.ResourceIds;

import app.service.CounterService;

import app.settings2.AccountType;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import product.account.AccountItem;
import product.account.CardAccountItem;
import product.account.ContractItem;
import product.account.CreditLineItem;
import product.account.DepositItem;
import product.account.FeedItemText;
import product.account.LoanItem;
import product.account.OverdraftItem;
import product.account.ProductGroups;

import cardstatus.CardStatus;

import ui.state.EventRelay;

/**
 * View calls made from stream results and user actions go through getView() and are skipped when
 * it returns null, so results that arrive while no view is attached are dropped.
 */
public final class FennoToPresenter extends BasePresenter<FennoToView, CounterService> {

    /**
     * Source of client notifications; each event that passes the throttle leads to a new counter
     * request in subscribeToGroups.
     */
    private final EventRelay<ClientNotification> clientNotificationsNotifier;

    /**
     * Null until the first totals value has been mapped and shown; attach and
     * getLastElementPosition treat null as "nothing built yet".
     */
    private ProductGroups groups;
    /**
     * Expanded state keyed by group position. It is filled by onExpandedChanged and by the
     * builder's callback, and it is passed to every buildItems call.
     */
    private HashMap<Integer, Boolean> expandedPositions = new HashMap<>();

    /**
     * Holds only the counter subscriptions made by subscribeToGroups. They are kept apart from
     * addSubscription so they can be cleared and restarted without touching the totals and
     * notification streams.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * A supplier that is invoked on each use, so every access to the view model goes through it.
     */
    private final Function0<ProductListViewModel> productViewModel;

    private final SessionManager session;

    /**
     * Total of the last shown emission; onExpandedChanged uses zero while it is still null.
     */
    private BigDecimal totalAmount;

    public FennoToPresenter(CounterService interactor, EventRelay<ClientNotification> clientNotificationsChangeNotifier, SessionManager session, Function0<ProductListViewModel> productViewModel) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(clientNotificationsChangeNotifier, "clientNotificationsChangeNotifier");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(productViewModel, "productViewModel");
        this.clientNotificationsNotifier = clientNotificationsChangeNotifier;
        this.session = session;
        this.productViewModel = productViewModel;
    }

    public static final Integer access$getLastElementPosition(FennoToPresenter presenter) {
        return presenter.getLastElementPosition();
    }

    /**
     * Looks up where the currently selected product sits inside the last built groups. Returns
     * null before any groups exist, so the suppliers bound to the view must accept null.
     */
    private final Integer getLastElementPosition() {
        ProductGroups productGroups = this.groups;
        if (productGroups != null) {
            return productGroups.positionOf(this.productViewModel.invoke().getSelectedProductId());
        }
        return null;
    }

    /**
     * Requests the pending count through RxUtils.ioSingle. On success it uses the returned number
     * as a list position and scrolls the view there; on failure it shows the counter error
     * message. Each call adds a new subscription to disposables and does not cancel earlier ones.
     */
    private final void subscribeToGroups() {
        io.reactivex.Single rxSingle = RxUtils.ioSingle(getInteractor().countPending());
        final Function1<Integer, Unit> function1 = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                invoke2(num);
                return Unit.INSTANCE;
            }

            public final void invoke2(Integer num) {
                FennoToView view = FennoToPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(num);
                    view.scrollToPosition(num.intValue());
                }
            }
        };
        io.reactivex.functions.Consumer consumer = obj -> FennoToPresenter.subscribeToGroups$lambda$1(function1, obj);
        final Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                invoke2(throwable);
                return Unit.INSTANCE;
            }

            public final void invoke2(Throwable throwable) {
                FennoToView view = (FennoToView) FennoToPresenter.this.getView();
                if (view != null) {
                    view.showMessage(ResourceIds.loadCounterError);
                }
            }
        };
        io.reactivex.disposables.Disposable disposable = rxSingle.subscribe(consumer, obj -> FennoToPresenter.subscribeToGroups$lambda$2(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Stored in the local set rather than through addSubscription, so only clearSubscriptions
        // and onDestroy cancel it.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * Adapts the Kotlin function to the Rx consumer interface; the other static lambda helpers
     * below do the same for their callbacks.
     */
    private static final void subscribeToGroups$lambda$1(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final void subscribeToGroups$lambda$2(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Shows a short name taken from the session's SHORT_NAME attribute, falling back to the login,
     * and a full name abbreviated from the profile. For example, "Anna Maria Smith" yields "Anna
     * M. S. ", with a trailing space because a space follows every part.
     */
    private final void showUserName() {
        String shortName = (String) this.session.getUserSession().getAttributes().get("SHORT_NAME");
        if (shortName == null) {
            shortName = this.session.getUserSession().getUser().getLogin();
        }
        String fullName = StringExtensionsKt.empty(StringCompanionObject.INSTANCE);
        int index = 0;
        // The first word is kept whole, the following ones are shortened to initials.
        for (String part : StringsKt.split(this.session.getUserSession().getProfile().getFullName(), new String[]{" "}, false, 0)) {
            // The name is split on a single space, so two adjacent spaces yield an empty part;
            // take(1) of that part is empty and adds a lone ". ".
            int nextIndex = index + 1;
            // index only goes negative after an int overflow, which would need more than
            // Integer.MAX_VALUE parts; the throw then stops the loop.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String namePart = part + " ";
            if (index != 0) {
                namePart = StringsKt.take(part, 1) + ". ";
            }
            fullName = fullName + namePart;
            index = nextIndex;
        }
        FennoToView view = getView();
        if (view != null) {
            view.setShortName(shortName);
        }
        FennoToView view2 = getView();
        if (view2 != null) {
            view2.setFullName(fullName);
        }
    }

    /**
     * Listens to client notifications through ObservableUtils.bindToLifecycle and starts a new
     * counter request for each one. throttleFirst passes only the first event in each 50 ms
     * window, so a burst of notifications produces a single request.
     */
    private final void subscribeToClientNotifications() {
        EventRelay<ClientNotification> eventRelay = this.clientNotificationsNotifier;
        io.reactivex.Observable throttled = ObservableUtils.bindToLifecycle(eventRelay.observe(), getLifecycleEvents()).throttleFirst(50L, TimeUnit.MILLISECONDS);
        final Function1<ClientNotification, Unit> function1 = new Function1<ClientNotification, Unit>() {
            @Override
            public Unit invoke(ClientNotification clientNotification) {
                invoke2(clientNotification);
                return Unit.INSTANCE;
            }

            public final void invoke2(ClientNotification clientNotification) {
                // Every notification that gets through adds another counter subscription to
                // disposables; nothing here cancels the previous one.
                FennoToPresenter.this.subscribeToGroups();
            }
        };
        io.reactivex.functions.Consumer consumer = obj -> FennoToPresenter.subscribeToClientNotifications$lambda$3(function1, obj);
        final Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                invoke2(throwable);
                return Unit.INSTANCE;
            }

            public final void invoke2(Throwable throwable) {
                // Errors of the notification stream are ignored.
            }
        };
        // An error consumer, even an empty one, keeps Rx from sending a stream error to its global
        // error handler. The stream still ends on error.
        io.reactivex.disposables.Disposable disposable = throttled.subscribe(consumer, obj -> FennoToPresenter.subscribeToClientNotifications$lambda$4(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    private static final void subscribeToClientNotifications$lambda$3(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final void subscribeToClientNotifications$lambda$4(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Maps each totals value, a pair of total and product items, into a pair of total and grouped
     * products. It then shows the groups and stores them for later rebuilds.
     */
    private final void subscribeToProductGroups() {
        io.reactivex.Observable totalsSubject = this.productViewModel.invoke().getTotalsSubject();
        final Function1<Pair, Pair> function1 = new Function1<Pair, Pair>() {
            @Override
            public final Pair invoke(Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // The pair holds the total first and the item list second.
                BigDecimal total = (BigDecimal) pair.component1();
                Iterable items = (List) pair.component2();
                ArrayList cardAccounts = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof CardAccountItem) {
                        cardAccounts.add(item);
                    }
                }
                // The card account IDs let a plain account that repeats a card account be dropped
                // further down.
                ArrayList cardAccountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cardAccounts, 10));
                for (Object cardAccount : cardAccounts) {
                    cardAccountIds.add(((CardAccountItem) cardAccount).getAccountId());
                }
                ArrayList contracts = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof ContractItem) {
                        contracts.add(item);
                    }
                }
                List contractAccountNumbers;
                List hidingContractAccountNumbers;
                // Contract account numbers are gathered only when the interactor asks to hide
                // credit accounts. Otherwise both lists stay empty, so no account is hidden
                // because of a contract.
                if (FennoToPresenter.this.getInteractor().shouldHideCreditAccounts()) {
                    ArrayList nonDepositContracts = new ArrayList<>();
                    for (Object contract : contracts) {
                        // Deposit contracts are skipped here, so only non-deposit contracts can
                        // hide an account.
                        if (!(contract instanceof DepositItem)) {
                            nonDepositContracts.add(contract);
                        }
                    }
                    ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonDepositContracts, 10));
                    for (Object contract : nonDepositContracts) {
                        numbers.add(((ContractItem) contract).getAccountNumber());
                    }
                    ArrayList hidingContracts = new ArrayList<>();
                    for (Object contract : nonDepositContracts) {
                        // hidingContractAccountNumbers is the subset of those numbers whose
                        // contract reports its account as not visible.
                        if (!((ContractItem) contract).isAccountVisible()) {
                            hidingContracts.add(contract);
                        }
                    }
                    ArrayList hidingNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hidingContracts, 10));
                    for (Object contract : hidingContracts) {
                        hidingNumbers.add(((ContractItem) contract).getAccountNumber());
                    }
                    contractAccountNumbers = numbers;
                    hidingContractAccountNumbers = hidingNumbers;
                } else {
                    contractAccountNumbers = CollectionsKt.emptyList();
                    hidingContractAccountNumbers = CollectionsKt.emptyList();
                }
                ArrayList accounts = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof AccountItem) {
                        accounts.add(item);
                    }
                }
                // Accounts already shown as card accounts or bound to a contract are left out.
                ArrayList visibleAccounts = new ArrayList<>();
                for (Object item : accounts) {
                    AccountItem account = (AccountItem) item;
                    if (cardAccountIds.contains(account.getAccountId())) {
                        continue;
                    }
                    boolean visible;
                    // Worked example with the flag on and a non-deposit contract on account number
                    // N: a LOAN account N is dropped. Another non-settlement account N is dropped
                    // only if that contract's isAccountVisible is false. A SETTLEMENT account is
                    // kept in every case.
                    switch (account.getAccountType()) {
                        case SETTLEMENT:
                            visible = true;
                            break;
                        case LOAN:
                            visible = !contractAccountNumbers.contains(account.getAccountNumber());
                            break;
                        default:
                            visible = !hidingContractAccountNumbers.contains(account.getAccountNumber());
                            break;
                    }
                    if (visible) {
                        visibleAccounts.add(account);
                    }
                }
                // Group order is visible accounts, then card accounts, then the four contract
                // kinds; the first two are added only when they are not empty.
                ProductGroups productGroups = new ProductGroups();
                if (!visibleAccounts.isEmpty()) {
                    productGroups.addGroup(new ProductGroups(visibleAccounts));
                }
                if (!cardAccounts.isEmpty()) {
                    productGroups.addGroup(new ProductGroups(cardAccounts));
                }
                // Once any contract exists, the loan, credit line, overdraft and deposit groups
                // are all added even if some are empty. For example, contracts that are all
                // deposits still add three empty groups. A contract of any other subtype falls
                // into none of the four.
                if (!contracts.isEmpty()) {
                    ArrayList loans = new ArrayList<>();
                    for (Object contract : contracts) {
                        if (contract instanceof LoanItem) {
                            loans.add(contract);
                        }
                    }
                    List[] loanGroups = {loans};
                    productGroups.addGroup(new ProductGroups(loanGroups));
                    ArrayList creditLines = new ArrayList<>();
                    for (Object contract : contracts) {
                        if (contract instanceof CreditLineItem) {
                            creditLines.add(contract);
                        }
                    }
                    List[] creditLineGroups = {creditLines};
                    productGroups.addGroup(new ProductGroups(creditLineGroups));
                    ArrayList overdrafts = new ArrayList<>();
                    for (Object contract : contracts) {
                        if (contract instanceof OverdraftItem) {
                            overdrafts.add(contract);
                        }
                    }
                    List[] overdraftGroups = {overdrafts};
                    productGroups.addGroup(new ProductGroups(overdraftGroups));
                    ArrayList deposits = new ArrayList<>();
                    for (Object contract : contracts) {
                        if (contract instanceof DepositItem) {
                            deposits.add(contract);
                        }
                    }
                    List[] depositGroups = {deposits};
                    productGroups.addGroup(new ProductGroups(depositGroups));
                }
                return TuplesKt.to(total, productGroups);
            }
        };
        // The mapped pairs pass through RxOperators.distinct before they reach the view.
        io.reactivex.Observable distinct = RxOperators.distinct(totalsSubject.map(obj -> FennoToPresenter.subscribeToProductGroups$lambda$7(function1, obj)));
        final Function1<Pair, Unit> function12 = new Function1<Pair, Unit>() {
            @Override
            public Unit invoke(Pair pair) {
                invoke2(pair);
                return Unit.INSTANCE;
            }

            // Turns loading off and shows the built items with the current expansion map and
            // selected product id. It then stores the total and the groups and asks the view to
            // refresh the list.
            public final void invoke2(Pair pair) {
                BigDecimal total = (BigDecimal) pair.component1();
                ProductGroups productGroups = (ProductGroups) pair.component2();
                FennoToView view = FennoToPresenter.this.getView();
                if (view != null) {
                    view.setLoading(false);
                }
                FennoToView view2 = FennoToPresenter.this.getView();
                if (view2 != null) {
                    // The callback lets the builder mark a group position as expanded and records
                    // it in expandedPositions for later rebuilds.
                    view2.showAccountGroups(ProductGroups.buildItems$default(productGroups, total, false, null, FennoToPresenter.this.expandedPositions, ((ProductListViewModel) FennoToPresenter.this.productViewModel.invoke()).getSelectedProductId(), new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer num) {
                            invoke2(num);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(Integer num) {
                            int position = num;
                            FennoToPresenter.this.expandedPositions.put(position, Boolean.TRUE);
                        }
                    }, 4, null));
                }
                // Stored only after showAccountGroups returns, so a position supplier invoked
                // during that call still sees the previous groups.
                FennoToPresenter.this.totalAmount = total;
                FennoToPresenter.this.groups = productGroups;
                FennoToView view3 = FennoToPresenter.this.getView();
                if (view3 != null) {
                    view3.refreshList();
                }
            }
        };
        io.reactivex.functions.Consumer consumer = obj -> FennoToPresenter.subscribeToProductGroups$lambda$8(function12, obj);
        final Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                invoke2(throwable);
                return Unit.INSTANCE;
            }

            // Shows a product load error built from the throwable and refreshes the list. In
            // RxJava the stream ends after an error, so no further totals arrive until a new
            // subscription is made.
            public final void invoke2(Throwable throwable) {
                FennoToView view = (FennoToView) FennoToPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(throwable);
                    view.showError(ErrorFactory.create(throwable, ResourceIds.loadProductsError));
                }
                FennoToView view2 = FennoToPresenter.this.getView();
                if (view2 != null) {
                    view2.refreshList();
                }
            }
        };
        io.reactivex.disposables.Disposable disposable = distinct.subscribe(consumer, obj -> FennoToPresenter.subscribeToProductGroups$lambda$9(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    /**
     * checkNotNullParameter throws on a null value before the mapping runs.
     */
    private static final Pair subscribeToProductGroups$lambda$7(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) function.invoke(value);
    }

    private static final void subscribeToProductGroups$lambda$8(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final void subscribeToProductGroups$lambda$9(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public void attach(FennoToView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // groups is non-null only when an earlier emission was built before this attach; in that
        // case the view postpones its enter transition.
        if (this.groups != null) {
            view.postponeEnterTransition();
        }
        subscribeToProductGroups();
        subscribeToClientNotifications();
        showUserName();
        // The supplier reads the selected product's position each time it is invoked, so it yields
        // null until groups arrive.
        view.bindScrollPosition(new LastElementPositionRef(this));
    }

    /**
     * Only delegates to the view; the presenter itself reloads nothing here.
     */
    public final void onRefresh() {
        FennoToView view = getView();
        if (view != null) {
            view.refreshContent();
        }
    }

    /**
     * Opens the card for an account. With more than one card it passes the account id to
     * showMultipleCardsFor, with none it shows a message, and with exactly one it opens that card.
     */
    public final void showFennoTo(List<ObdeDexItemModel> fennoTo, String accountId) {
        boolean isClosed;
        Intrinsics.checkNotNullParameter(fennoTo, "fennoTo");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        int size = fennoTo.size();
        if (size > 1) {
            FennoToView view = getView();
            if (view != null) {
                view.showMultipleCardsFor(accountId);
                return;
            }
            return;
        }
        // Only a size of 0 reaches this point, because larger sizes returned above.
        if (size != 1) {
            FennoToView view2 = getView();
            if (view2 != null) {
                view2.showMessage(ResourceIds.noFennoToMessage);
                return;
            }
            return;
        }
        ObdeDexItemModel single = CollectionsKt.single(fennoTo);
        FennoToView view3 = getView();
        if (view3 != null) {
            long cardId = single.getCardId();
            // isClosed is true only for CLOSED; any other status opens the card as not closed.
            if (single.getStatus() != CardStatus.CLOSED) {
                isClosed = false;
            } else {
                isClosed = true;
            }
            // accountId is passed as the view's cardNumber argument.
            view3.showCard(cardId, accountId, isClosed);
        }
    }

    public final void clearSubscriptions() {
        // clear() is called before subscribeToGroups, so the new counter subscription goes in
        // afterwards.
        this.disposables.clear();
        // Only the counter subscriptions are cancelled; the totals and notification subscriptions
        // made through addSubscription are untouched.
        subscribeToGroups();
    }

    public final void onElementAttached(ShadowCardLayout elementContainer, FeedItemText product) {
        Intrinsics.checkNotNullParameter(elementContainer, "elementContainer");
        Intrinsics.checkNotNullParameter(product, "product");
        FennoToView view = getView();
        if (view != null) {
            view.attachProductElement(elementContainer, product);
        }
    }

    /**
     * Records the new state, then rebuilds the items from the stored groups without waiting for
     * new data. Before the first emission the state is only recorded.
     */
    public final void onExpandedChanged(int position, boolean expanded) {
        this.expandedPositions.put(Integer.valueOf(position), Boolean.valueOf(expanded));
        ProductGroups productGroups = this.groups;
        if (productGroups != null) {
            BigDecimal bigDecimal = this.totalAmount;
            if (bigDecimal == null) {
                bigDecimal = BigDecimal.ZERO;
            }
            Intrinsics.checkNotNull(bigDecimal);
            // Unlike the totals subscriber, this call passes no selected product id and no
            // expansion callback.
            List<ListItem> items = ProductGroups.buildItems$default(productGroups, bigDecimal, false, null, this.expandedPositions, null, null, 52, null);
            if (items != null) {
                FennoToView view = getView();
                if (view != null) {
                    view.showAccountGroups(items);
                }
            }
        }
    }

    /**
     * Shows loading, asks the view model to load and requests the counter. Loading stays on until
     * the product-groups subscriber receives its next value, because only that success path turns
     * it off.
     */
    public final void reloadData() {
        FennoToView view = getView();
        if (view != null) {
            view.setLoading(true);
        }
        this.productViewModel.invoke().load();
        subscribeToGroups();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and cancels the counter subscriptions, which were never
        // passed to addSubscription.
        this.disposables.clear();
    }

    @Override
    public void onViewCreate() {
        // Binds a second supplier of the same selected-product position, which returns null until
        // groups have been built.
        FennoToView view = getView();
        if (view != null) {
            view.bindLastElementPosition(new LastElementPositionRefSecond(this));
        }
    }
}
