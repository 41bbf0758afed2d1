/*
 * Drives a SbpCustomerViewFragment screen through an AppStartupRepository interactor. attachView
 * binds the view and starts RxJava loads for push permission, signing keys, the client list with
 * its share cards, the RuStore push check, product state and selection, and the indicator badges,
 * while onViewResume reloads letters and the notification type. Every subscription is handed to
 * addDisposable, and callbacks that touch the view fetch getView() again and skip the work when it
 * is null, since results can arrive after the view is gone. Badge flags go into a shared
 * NotificationStateStore, and keyList carries the loaded signing keys from subscribeSigningKeys to
 * onKeyChecked.
 */
package feature.more;

import ui.state.NotificationStateStore;

import app.session.SessionManager;
import app.session.MellelorSessionManager;

import app.resource.ids.PluralRes;
import app.resource.ids.ResourceIds2;

import io.reactivex.schedulers.Schedulers;

import app.rx.ErrorTransformer;
import app.rx.FlowUtils;
import app.rx.RxUtils;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import mvp.BasePresenter;

import app.esign.model.CreateEsStartParam;

import app.modular.ModularState;

import db.DeepLinkParams;

import app.parcel.ParcelMarker;

import app.push.CheckRuStorePushUseCase;

import app.profile.SystemProperties;

import app.security.ScreenSecurityConfig;

import app.environment.EnvironmentInfo;

import app.model4.ClientInfo;
import app.model4.EnvironmentInfoModel;
import app.model4.ShortClientInfoModel;
import app.model4.Account;

import app.error.AppError;
import app.error.ErrorMapper;

import errors.ErrorMessages;
import app.report.ErrorReporter;

import permissions.PermissionState;

import app.action.DocumentAction;

import app.platform.ResourceStrings;

import app.products.ProductListState;
import productlist.ProductListViewModel;

import app.service.AppStartupRepository;
import app.service.Router;

import app.settings2.NotificationsType;
import app.settings2.ShareItemType;

import app.share.ShareInfo;
import app.share.ShareInfoBuilder;
import app.share.ShareItem;
import app.share.ShareItemsBuilder;
import app.share.ShortClientInfoMapper;

import feature.more.model.SigningKey;
import feature.more.mapper.EnvironmentInfoUiMapper;

import app.mapper.SigningKeyMapper;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Singles;

public final class MorePresenter extends BasePresenter<SbpCustomerViewFragment, AppStartupRepository> {

    private final ResourceStrings resources;

    private final SessionManager sessionManager;

    private final Router vskInteractor;

    private final ScreenSecurityConfig screenSecurityConfig;

    private final MellelorSessionManager mellelorSessionManager;

    private final PermissionState notificationsPermissionState;

    private final CheckRuStorePushUseCase checkRuStorePushUseCase;

    private final NotificationStateStore moreIndicatorBadgeController;

    /**
     * May be null; loadPaymentOptions passes it to openDestination only when no share cards are
     * built, and openDestination returns early on null.
     */
    private final DeepLinkParams pendingDestination;

    private final SystemProperties systemProperties;

    /**
     * Invoked at each use instead of being cached; attachView's load(), subscribeProductInfo's
     * observeState() and refreshLetters' selection reset act on one model only if the supplier
     * returns the same instance each time.
     */
    private final Function0<ProductListViewModel> productViewModel;

    /**
     * Working copy of the loaded signing keys: subscribeSigningKeys replaces its contents,
     * onKeyChecked removes entries by id, and both show its first element on the view.
     */
    private final List<SigningKey> keyList;

    public MorePresenter(ResourceStrings rm, SessionManager sessionManager, Router vskInteractor, ScreenSecurityConfig screenSecurityConfig, MellelorSessionManager mellelorSessionManager, AppStartupRepository interactor, PermissionState notificationsPermissionState, CheckRuStorePushUseCase checkRuStorePushUseCase, NotificationStateStore moreIndicatorBadgeController, DeepLinkParams pendingDestination, SystemProperties systemProperties, Function0<ProductListViewModel> productViewModel) {
        super(interactor);
        this.resources = rm;
        this.sessionManager = sessionManager;
        this.vskInteractor = vskInteractor;
        this.screenSecurityConfig = screenSecurityConfig;
        this.mellelorSessionManager = mellelorSessionManager;
        this.notificationsPermissionState = notificationsPermissionState;
        this.checkRuStorePushUseCase = checkRuStorePushUseCase;
        this.moreIndicatorBadgeController = moreIndicatorBadgeController;
        this.pendingDestination = pendingDestination;
        this.systemProperties = systemProperties;
        this.productViewModel = productViewModel;
        this.keyList = new ArrayList();
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so a missing (null) or
     * misspelled property reads as disabled; isSmsRedirectEnabled below follows the same rule.
     */
    private final boolean isPushEnabled(SystemProperties properties) {
        String value = properties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH");
        return Boolean.parseBoolean(value);
    }

    private final boolean isSmsRedirectEnabled(SystemProperties properties) {
        String value = properties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED");
        return Boolean.parseBoolean(value);
    }

    /**
     * Dispatches by destination type: a ParcelMarker opens e-signature creation for the signed-in
     * user, any other value goes to the view together with the interactor's current client, and
     * null does nothing.
     */
    private final void openDestination(DeepLinkParams destination) {
        SbpCustomerViewFragment view;
        if (destination == null) {
            return;
        }

        if (destination instanceof ParcelMarker) {
            view = this.getView();
            if (view != null) {
                // The key is ordered for the signed-in user's own employee. Long.parseLong throws
                // NumberFormatException if the user id is not numeric.
                view.openEsCreation(new CreateEsStartParam(Long.parseLong(this.sessionManager.getSession().getUser().getId()), resources.getString(ResourceIds2.CREATE_ES_TITLE)), new ModularState());
            }
        } else {
            view = this.getView();
            if (view != null) {
                view.navigateTo(destination, this.getInteractor().getCurrentClient());
            }
        }
    }

    /**
     * Reads the "letter" READ permission first and fetches letters only when it is granted;
     * otherwise an empty list flows on and nothing is shown. Fetch errors are mapped and then
     * dropped by onError, so a failure leaves the screen as it was.
     */
    private final void subscribeImportantLetters() {
        Single<Boolean> letterPermission = getInteractor().hasPermission("letter", DocumentAction.READ);
        Function1<Boolean, Single<List<String>>> toLetters = (Boolean canReadLetter) -> {
            Single<List<String>> source;
            if (canReadLetter) {
                source = getInteractor().getLetters();
                Function1<Throwable, Throwable> mapLetterError = (Throwable error) -> {
                    AppError appError = ErrorMapper.INSTANCE.map(error);
                    // When ErrorMapper yields no AppError, the original throwable is passed on
                    // unchanged.
                    return appError != null ? appError : error;
                };
                source = ErrorTransformer.mapError(source, mapLetterError);
            } else {
                source = Single.just(CollectionsKt.emptyList());
            }
            return source;
        };
        Single<List<String>> letters = letterPermission.flatMap((item) ->
                toLetters.invoke(item));
        Single<List<String>> flow = RxUtils.applySchedulers(letters);
        Function1<List<String>, Unit> showLetters = (List<String> list) -> {
            // An empty list leaves the current items on screen untouched rather than clearing
            // them.
            if (!list.isEmpty()) {
                SbpCustomerViewFragment view = this.getView();
                if (view != null) {
                    ShareItemsBuilder builder = ShareItemsBuilder.INSTANCE;
                    ResourceStrings res = this.resources;
                    Map<ShareItemType, String> map = MapsKt.createMapBuilder();
                    // The plural form follows the letter count, e.g. a list of 3 letters picks the
                    // quantity string for 3.
                    map.put(ShareItemType.IMPORTANT_LETTERS, this.resources.getQuantityString(PluralRes.LETTERS, list.size()));
                    // The map here holds only the letters entry, while buildShareScreenItems also
                    // adds authority, enter-message and ES entries.
                    view.showItems(builder.build(res, MapsKt.build(map), list));
                }
            }
            return Unit.INSTANCE;
        };
        Consumer<List<String>> onLetters = (item) ->
                showLetters.invoke(item);
        Function1<Throwable, Unit> onError = (Throwable err) -> {
            return Unit.INSTANCE;
        };
        Disposable disposable = flow.subscribe(onLetters, (error) ->
                onError.invoke(error));
        this.addDisposable(disposable);
    }

    /**
     * Mirrors the interactor's RuStore warning flag into the RU_STORE_WARNING badge of the shared
     * badge store; failures go to ErrorReporter and leave the badge as it was.
     */
    private final void subscribeRuStoreWarning() {
        Single<Boolean> flow = RxUtils.applySchedulers(this.getInteractor().getRuStoreWarningState());
        Function1<Boolean, Unit> update = (Boolean visible) -> {
            NotificationStateStore badgeController = this.moreIndicatorBadgeController;
            NotificationStateStore.NotificationType type = NotificationStateStore.NotificationType.RU_STORE_WARNING;
            badgeController.setBadge(type, visible);
            return Unit.INSTANCE;
        };
        Disposable disposable = flow.subscribe((item) ->
                update.invoke(item), (error) ->
                ErrorReporter.report(this));
        addDisposable(disposable);
    }

    /**
     * Forwards each indicator value from the badge store to the view. doFinally runs on
     * completion, on error or on disposal, so clear() resets the store whenever this subscription
     * ends, including when the presenter disposes it.
     */
    private final void subscribeIndicatorBadges() {
        Observable<Boolean> source = FlowUtils.applySchedulers(moreIndicatorBadgeController.observeIndicator());
        Disposable disposable = source.doFinally(() -> {
            this.moreIndicatorBadgeController.clear();
        }).subscribe((Boolean visible) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.setIndicatorVisible(visible);
            }
        }, (Throwable error) -> {
        });
        addDisposable(disposable);
    }

    /**
     * Sets the NOTIFICATIONS badge when anything is unread: a count of 0 clears it and a count of
     * 2 sets it. Called only from subscribeSecurityState, and a failed count leaves the badge
     * unchanged.
     */
    private final void subscribeUnreadBadge() {
        Single<Integer> source = getInteractor().getUnreadCount();
        source = RxUtils.applySchedulers(source);
        Function1<Integer, Unit> update = (Integer count) -> {
            NotificationStateStore badgeController = this.moreIndicatorBadgeController;
            NotificationStateStore.NotificationType type = NotificationStateStore.NotificationType.NOTIFICATIONS;
            badgeController.setBadge(type, count > 0);
            return Unit.INSTANCE;
        };
        Disposable disposable = source.subscribe((item) ->
                update.invoke(item), (error) ->
                {
                });
        addDisposable(disposable);
    }

    /**
     * Asks the view for notification permission only when the interactor, judging from
     * notificationsPermissionState, says it is needed; a false result or an error does nothing.
     */
    private final void subscribePushPermission() {
        Single<Boolean> source = getInteractor().shouldRequestNotificationsPermission(notificationsPermissionState);
        source = RxUtils.applySchedulers(source);
        Function1<Boolean, Unit> requestPermission = (Boolean required) -> {
            if (required) {
                SbpCustomerViewFragment view = this.getView();
                if (view != null) {
                    view.requestNotificationsPermission();
                }
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = source.subscribe((item) ->
                requestPermission.invoke(item), (error) ->
                {
                });
        addDisposable(disposable);
    }

    /**
     * Loads the signing accounts, maps them with SigningKeyMapper inside the Rx chain, then stores
     * the result and shows the first key.
     */
    private final void subscribeSigningKeys() {
        Single<List<Account>> source = getInteractor().getSigningKeys();
        Function1 mapFun = new KeyListMapper(SigningKeyMapper.INSTANCE);
        Single<List<SigningKey>> keys = source.map((item) ->
                (List<SigningKey>) mapFun.invoke(item));
        keys = RxUtils.applySchedulers(keys);
        Function1<List<SigningKey>, Unit> injectKeys = (List<SigningKey> loaded) -> {
            // Clearing before addAll makes a repeated load replace the keys instead of appending
            // duplicates.
            this.keyList.clear();
            this.keyList.addAll(loaded);
            // With no keys nothing is shown, and an error leaves keyList and the view unchanged.
            if (!this.keyList.isEmpty()) {
                SbpCustomerViewFragment view = this.getView();
                if (view != null) {
                    view.showSigningKey(CollectionsKt.first(this.keyList));
                }
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = keys.subscribe((item) ->
                injectKeys.invoke(item), (error) ->
                {
                });
        addDisposable(disposable);
    }

    /**
     * Starts the unread badge only when all four conditions hold: the push and SMS-redirect
     * properties are "true", the notifications type is STD and the session is not demo.
     * onViewResume calls this on each resume, so each qualifying resume adds another unread-count
     * subscription.
     */
    private final void subscribeSecurityState() {
        Single<NotificationsType> source = RxUtils.applySchedulers(getInteractor().getNotificationsType());
        Function1<NotificationsType, Unit> onSecurityUpdated = (NotificationsType type) -> {
            boolean pushEnabled = this.isPushEnabled(this.systemProperties);
            boolean smsRedirectEnabled = this.isSmsRedirectEnabled(this.systemProperties);
            if (pushEnabled && smsRedirectEnabled && type == NotificationsType.STD) {
                boolean demo = this.sessionManager.isDemo();
                if (!demo) {
                    this.subscribeUnreadBadge();
                }
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = source.subscribe((item) ->
                onSecurityUpdated.invoke(item), (error) ->
                {
                });
        addDisposable(disposable);
    }

    private final void checkRuStorePushOnStart() {
        // Skipped entirely for demo sessions or when the mellelor session is disabled.
        if (this.mellelorSessionManager.isEnabled() && !this.sessionManager.isDemo()) {
            Completable completable = getInteractor().startRuStorePushCheck();
            Function1<Throwable, Unit> onError = (Throwable it) -> Unit.INSTANCE;
            // The error consumer passed to subscribe is needed even though it is empty: without
            // one, RxJava forwards the error to its global handler as
            // OnErrorNotImplementedException.
            Disposable disposable = completable.doOnError((error) ->
                    onError.invoke(error)).subscribe(() -> {
                    }, (error) -> {
                    });
            addDisposable(disposable);
        }

    }

    /**
     * Runs after the user confirms in onLogoutClick. It clears the screen security config, logs
     * out through the interactor and then tells the view, in that order.
     */
    private final void logoutAndFinish(MorePresenter presenter) {
        presenter.screenSecurityConfig.clear(presenter);
        presenter.getInteractor().logout();
        SbpCustomerViewFragment view = presenter.getView();
        if (view != null) {
            view.onLoggedOut();
        }

    }

    /**
     * Zips client info, environment info and the permission-gated letters, finds the
     * ShortClientInfoModel whose id equals the client info's id, and builds share cards from them.
     * The cards are shown, or when there are none the pending destination opens. A failure in any
     * of the three sources or in the lookup ends in the empty onError1 handler, so nothing is
     * shown.
     */
    private final void loadPaymentOptions(List<ShortClientInfoModel> clientInfoList) {
        Singles singles = Singles.INSTANCE;
        Single<ClientInfo> clientInfoSingle = this.getInteractor().getClientInfo();
        Single<EnvironmentInfoModel> envInfoSingle = this.getInteractor().getEnvironmentInfo();
        Function1<EnvironmentInfoModel, EnvironmentInfo> map = new EnvironmentInfoMapper(EnvironmentInfoUiMapper.INSTANCE);
        Single<EnvironmentInfo> envInfoUi = envInfoSingle.map((item) ->
                map.invoke(item));
        Function1<Throwable, Unit> onError = (Throwable err) -> Unit.INSTANCE;
        // This step only observes errors and does not recover from them, so an environment failure
        // still fails the zip below.
        Single<EnvironmentInfo> paymentAvailability = envInfoUi.doOnError((error) ->
                onError.invoke(error));
        Single<Boolean> letterPermission = this.getInteractor().hasPermission("letter", DocumentAction.READ);
        // Same gate as in subscribeImportantLetters: letters are fetched only when "letter" READ
        // is granted, else an empty list is used.
        Function1<Boolean, Single<List<String>>> flatMapLetters = (Boolean canReadLetter) -> {
            Single<List<String>> source;
            if (canReadLetter) {
                source = this.getInteractor().getLetters();
                Function1<Throwable, Throwable> mapLetterError = (Throwable error) -> {
                    AppError appError = ErrorMapper.INSTANCE.map(error);
                    return appError != null ? appError : error;
                };
                source = ErrorTransformer.mapError(source, mapLetterError);
            } else {
                source = Single.just(CollectionsKt.emptyList());
            }
            return source;
        };
        Single<List<String>> gatedLetters = letterPermission.flatMap((item) ->
                flatMapLetters.invoke(item));
        // Each source is subscribed on the io scheduler, so zip starts the three requests
        // concurrently instead of one after another.
        Single<ClientInfo> clientInfo = clientInfoSingle.subscribeOn(Schedulers.io());
        Single<EnvironmentInfo> envInfo = paymentAvailability.subscribeOn(Schedulers.io());
        Single<List<String>> letters = gatedLetters.subscribeOn(Schedulers.io());
        // zip emits once all three sources succeed; if any one fails, the whole Single fails with
        // that error.
        Single<Triple<ClientInfo, EnvironmentInfo, List<String>>> combined = singles.zip(clientInfo,
                envInfo,
                letters);
        Function1<Triple<ClientInfo, EnvironmentInfo, List<String>>, List<ShareItem>> pickCard = (infoTriple) -> {
            ClientInfo client = infoTriple.component1();
            EnvironmentInfo environment = infoTriple.component2();
            List<String> clientLetters = infoTriple.component3();
            // Linear search over the clients passed in from loadAccounts. If no id matches, the
            // NoSuchElementException thrown inside map becomes an error of the Single and reaches
            // onError1.
            Iterator<ShortClientInfoModel> iterator = clientInfoList.iterator();

            while (true) {
                ShortClientInfoModel it;
                while (true) {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    it = iterator.next();
                    if (it.getClientId() == client.getId()) {
                        break;
                    }
                }

                // The builder is seeded with the environment's current date before the matched
                // client is mapped into ShareInfo.
                ShareInfo shareInfo = (new ShareInfoBuilder(environment.getCurrentDate())).build(ShortClientInfoMapper.INSTANCE.map(it));
                return this.buildShareScreenItems(shareInfo, client, clientLetters);
            }
        };
        Single<List<ShareItem>> cardItems = combined.map((item) ->
                pickCard.invoke(item));
        Single<List<ShareItem>> flow = RxUtils.applySchedulers(cardItems);
        Function1<Disposable, Unit> startLoading = (Disposable disposable) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.setLoading(true);
            }
            return Unit.INSTANCE;
        };
        Consumer<Disposable> onStart = (item) ->
                startLoading.invoke(item);
        Action stopLoading = () -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.setLoading(false);
            }
        };
        // doOnSubscribe shows the spinner when the subscription starts, and doFinally hides it on
        // success, on error or on disposal.
        Single<List<ShareItem>> flowWithLoading = flow.doOnSubscribe(onStart).doFinally(stopLoading);
        Function1<List<ShareItem>, Unit> onLoaded = (List<ShareItem> cards) -> {
            if (!cards.isEmpty()) {
                SbpCustomerViewFragment view = this.getView();
                if (view != null) {
                    view.showItems(cards);
                }
            } else {
                // The pending destination opens only when no share cards result.
                this.openDestination(this.pendingDestination);
            }

            return Unit.INSTANCE;
        };
        Consumer<List<ShareItem>> onCards = (item) ->
                onLoaded.invoke(item);
        Function1<Throwable, Unit> onError1 = (Throwable err) -> {
            return Unit.INSTANCE;
        };
        Disposable disposable = flowWithLoading.subscribe(onCards, (error) ->
                onError1.invoke(error));
        this.addDisposable(disposable);
    }

    /**
     * Collects one map entry for each share item type that has content, then hands the map and the
     * letters to ShareItemsBuilder. A null shareInfo gives a null type, so no authority entry is
     * added and the getAuthority call is never reached.
     */
    private final List<ShareItem> buildShareScreenItems(ShareInfo shareInfo, ClientInfo cardInfo, List<String> letters) {
        ShareItemsBuilder builder = ShareItemsBuilder.INSTANCE;
        ResourceStrings res = resources;
        Map<ShareItemType, String> map = MapsKt.createMapBuilder();
        ShareItemType type = shareInfo != null ? shareInfo.getType() : null;
        ShareItemType endingType = ShareItemType.AUTHORITY_ENDING;
        if (type == endingType) {
            Object[] args = new Object[1];
            ResourceStrings res2 = resources;
            int formatId = ResourceIds2.AUTHORITY_ENDING_FORMAT;
            // Days left select the plural form, e.g. 5 days picks the quantity string for 5, which
            // is then placed into AUTHORITY_ENDING_FORMAT.
            args[0] = res2.getQuantityString(PluralRes.ITEMS, shareInfo.getAuthority().getDaysLeft());
            map.put(endingType, res2.getFormattedString(formatId, args));
        }
        CharSequence sequence = cardInfo.getEnterMessage();
        // A null or empty enter message is skipped, and the ES ending below follows the same rule,
        // so neither adds an entry.
        if (!(sequence == null || sequence.length() == 0)) {
            map.put(ShareItemType.CLIENT_ENTER_MESSAGE, cardInfo.getEnterMessage());
        }
        CharSequence esEnding = cardInfo.getEsEnding();
        if (!(esEnding == null || esEnding.length() == 0)) {
            map.put(ShareItemType.ES_ENDING, cardInfo.getEsEnding());
        }
        // Letter count entry, e.g. 2 letters pick the plural form for 2; with no letters no entry
        // is added.
        if (!letters.isEmpty()) {
            map.put(ShareItemType.IMPORTANT_LETTERS, resources.getQuantityString(PluralRes.LETTERS, letters.size()));
        }
        return builder.build(res, MapsKt.build(map), letters);
    }

    // Loads the client list; when requested, continues with the payment options for those clients.
    private final void loadAccounts(boolean withPaymentOptions) {
        // The spinner shows for as long as the client request runs, through doOnSubscribe and
        // doFinally.
        Single<List<ShortClientInfoModel>> source = RxUtils.applySchedulers(getInteractor().getClients());
        Function1<Disposable, Unit> startLoading = (Disposable disposable) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.setLoading(true);
            }
            return Unit.INSTANCE;
        };
        Single<List<ShortClientInfoModel>> flowWithLoading = source.doOnSubscribe((item) ->
                startLoading.invoke(item)).doFinally(() -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        Function1<List<ShortClientInfoModel>, Unit> onLoaded = (List<ShortClientInfoModel> clients) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.showContent();
            }
            // Content is shown first. The payment cards load only when withPaymentOptions is true,
            // as from attachView, and not from reloadAccounts.
            if (withPaymentOptions) {
                this.loadPaymentOptions(clients);
            }
            return Unit.INSTANCE;
        };
        // A failed client list shows the load error, and the payment cards are not loaded.
        Function1<Throwable, Unit> onError = (Throwable err) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.showLoadError();
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = flowWithLoading.subscribe((item) ->
                onLoaded.invoke(item), (error) ->
                onError.invoke(error));
        addDisposable(disposable);
    }

    private final void onPlaceholderInit() {
    }

    private final void subscribeProductInfo() {
        // Renders every emitted product list state. On error, the view shows a message built from
        // the throwable with PRODUCT_LOAD_ERROR, and the stream stops emitting.
        Observable<ProductListState> source = FlowUtils.applySchedulers(productViewModel.invoke().observeState());
        Function1<ProductListState, Unit> render = (ProductListState state) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.showProductState(state);
            }
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onError = (Throwable err) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.showError(ErrorMessages.from(err, ResourceIds2.PRODUCT_LOAD_ERROR));
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = source.subscribe((item) ->
                render.invoke(item), (error) ->
                onError.invoke(error));
        addDisposable(disposable);
    }

    /** The product screens' selection (the events feed's, through the shared view model) reaches the bottom panel. */
    private final void subscribeSelection() {
        addDisposable(FlowUtils.applySchedulers(productViewModel.invoke().getEventSubject()).subscribe(position -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.renderState(position);
            }
        }));
    }

    public void attachView(SbpCustomerViewFragment view) {
        // bindView comes first so that callbacks can find the view, and the product model's load()
        // starts before subscribeProductInfo observes its state.
        super.bindView(view);
        productViewModel.invoke().load();
        getInteractor().onScreenOpened();
        subscribePushPermission();
        // Signing keys load only when isEsia equals FALSE; any other value skips them.
        if (Intrinsics.areEqual(sessionManager.isEsia(), Boolean.FALSE)) {
            subscribeSigningKeys();
        }
        // true makes the payment cards follow the client list; reloadAccounts passes false.
        loadAccounts(true);
        checkRuStorePushOnStart();
        onPlaceholderInit();
        subscribeProductInfo();
        subscribeSelection();
        subscribeIndicatorBadges();
        subscribeRuStoreWarning();
    }

    /**
     * Logout happens only after the view runs its confirmation callback; without a view nothing
     * happens.
     */
    public final void onLogoutClick() {
        SbpCustomerViewFragment view = this.getView();
        if (view != null) {
            MorePresenter presenter = this;
            view.confirmAction(() -> {
                this.logoutAndFinish(presenter);
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * A checked key turns off key warnings in the session. An unchecked key is removed from
     * keyList by id and the next one is shown, e.g. with keys [A, B] unchecking A shows B. When
     * the list becomes empty, the view is not updated.
     */
    public final void onKeyChecked(boolean isChecked, String keyId) {
        if (isChecked) {
            sessionManager.disableKeyWarnings();
        } else {
            CollectionsKt.removeAll(keyList, (SigningKey key) -> Intrinsics.areEqual(key.getId(), keyId));
            if (!keyList.isEmpty()) {
                SigningKey keyFirst = CollectionsKt.first(keyList);
                SbpCustomerViewFragment view = getView();
                if (view != null) {
                    view.showSigningKey(keyFirst);
                }
            }
        }

    }

    public final void onDetailsClick() {
        SbpCustomerViewFragment view = this.getView();
        if (view != null) {
            view.reportEvent(ResourceIds2.MESSAGE_CARDS);
        }

    }

    /**
     * Like the click handlers below, it reports an event first and then navigates, checking the
     * view before each step.
     */
    public final void onReportClick() {
        SbpCustomerViewFragment view = this.getView();
        if (view != null) {
            view.reportEvent(ResourceIds2.MESSAGE_CARDS);
        }

        view = this.getView();
        if (view != null) {
            view.openDetails();
        }

    }

    /**
     * Four checks run concurrently on io: payment SAVE, QR code registration READ, b2b transfer
     * SAVE and SBP availability. AnyTrueCombiner opens SBP when at least one is true, e.g. payment
     * false and QR registration true opens it. If all are false, or any check fails, the view
     * shows SBP_UNAVAILABLE.
     */
    public final void onSbpClick() {
        AppStartupRepository interactor = getInteractor();
        DocumentAction save = DocumentAction.SAVE;
        Single<Boolean> payment = interactor.hasPermission("payment", save);
        Single<Boolean> qrCodeRegistration = getInteractor().hasPermission("sbp_b2b_qr_code_reg", DocumentAction.READ);
        Single<Boolean> transfer = getInteractor().hasPermission("sbp_b2b_transfer", save);
        Single<Boolean> sbpAvailable = getInteractor().canUseSbp();
        Single<Boolean> paymentSource = payment.subscribeOn(Schedulers.io());
        Single<Boolean> qrCodeSource = qrCodeRegistration.subscribeOn(Schedulers.io());
        Single<Boolean> transferSource = transfer.subscribeOn(Schedulers.io());
        Single<Boolean> availabilitySource = sbpAvailable.subscribeOn(Schedulers.io());
        Single<Boolean> anyAllowed = Single.zip(paymentSource, qrCodeSource, transferSource, availabilitySource, new AnyTrueCombiner<>());
        Single<Boolean> flow = RxUtils.applySchedulers(anyAllowed);
        Function1<Boolean, Unit> onResult = (Boolean allowed) -> {
            if (allowed) {
                SbpCustomerViewFragment view = this.getView();
                if (view != null) {
                    view.openSbp();
                }
            } else {
                SbpCustomerViewFragment view = this.getView();
                if (view != null) {
                    view.showMessage(ResourceIds2.SBP_UNAVAILABLE);
                }
            }
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onError = (Throwable err) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.showMessage(ResourceIds2.SBP_UNAVAILABLE);
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = flow.subscribe((item) ->
                onResult.invoke(item), (error) ->
                onError.invoke(error));
        addDisposable(disposable);
    }

    public final void onTransferClick() {
        SbpCustomerViewFragment view = this.getView();
        if (view != null) {
            view.reportEvent(ResourceIds2.MESSAGE_UNAVAILABLE);
        }

        view = this.getView();
        if (view != null) {
            view.openReport();
        }

    }

    public final void onCardsClick() {
        SbpCustomerViewFragment view = this.getView();
        if (view != null) {
            view.reportEvent(ResourceIds2.MESSAGE_DETAILS);
        }

        view = this.getView();
        if (view != null) {
            view.openTransfer();
        }

    }

    /**
     * Reloads the letters and resets the product selection by passing null as the selected id.
     */
    public final void refreshLetters() {
        subscribeImportantLetters();
        productViewModel.invoke().setSelectedProductId(null);
    }

    public final void onSupportClick() {
        SbpCustomerViewFragment view = this.getView();
        if (view != null) {
            view.reportEvent(ResourceIds2.MESSAGE_REPORT);
        }

        view = this.getView();
        if (view != null) {
            view.openSupport();
        }

    }

    /**
     * Reloads the client list only; false keeps the payment cards from being rebuilt.
     */
    public final void reloadAccounts() {
        loadAccounts(false);
    }

    /**
     * Public entry to openDestination, which ignores null.
     */
    public final void onDestinationSelected(DeepLinkParams destination) {
        openDestination(destination);
    }

    @Override
    public void onViewCreate() {
        super.onViewCreate();
    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
    }

    /**
     * Both calls start new subscriptions on every resume, so letters and the notifications type
     * are read again each time the screen returns.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        subscribeImportantLetters();
        subscribeSecurityState();
    }

    /**
     * The payments tab: the payment actions panel opens when the user may save payments;
     * otherwise, or when the check fails, the screen says payments are unavailable.
     */
    public final void checkPaymentAvailability() {
        Single<Boolean> flow = RxUtils.applySchedulers(getInteractor().hasPermission("payment", DocumentAction.SAVE));
        Disposable disposable = flow.subscribe((Boolean allowed) -> {
            SbpCustomerViewFragment view = this.getView();
            // Without a view the result is dropped; an error shows the same message as a denied
            // permission.
            if (view == null) {
                return;
            }
            if (allowed) {
                // The FAB is shown before the bottom panel opens; onDismissPanel hides it again.
                view.setFabVisible(true);
                view.showBottomPanel();
            } else {
                view.showMessage(ResourceIds2.MESSAGE_UNAVAILABLE);
            }
        }, (Throwable error) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view != null) {
                view.showMessage(ResourceIds2.MESSAGE_UNAVAILABLE);
            }
        });
        addDisposable(disposable);
    }

    /** The user closed the payment actions panel. */
    public final void onDismissPanel() {
        SbpCustomerViewFragment view = this.getView();
        if (view != null) {
            view.setFabVisible(false);
        }
    }

    /** Another tab was chosen: the payment actions panel closes. */
    public final void onTransferClickDismiss() {
        onDismissPanel();
    }

    /** Back on an inner screen: the payment actions panel closes; the screen handles the rest. */
    public final void onBackPressed() {
        onDismissPanel();
    }

    /**
     * Back on the main screen leaves the app: after the user confirms when the bank's settings ask
     * for it (confirmationOnExit), else at once. If the settings cannot be loaded, the user is asked.
     */
    public final void onMainScreenBackPressed() {
        Function1<EnvironmentInfoModel, EnvironmentInfo> map = new EnvironmentInfoMapper(EnvironmentInfoUiMapper.INSTANCE);
        // Only the confirmationOnExit flag of the mapped environment info is kept.
        Single<Boolean> confirm = getInteractor().getEnvironmentInfo().map(model -> map.invoke(model).getConfirmationOnExit());
        // onErrorReturnItem comes after the scheduler helper, so an error raised anywhere upstream
        // becomes true.
        Disposable disposable = RxUtils.applySchedulers(confirm).onErrorReturnItem(Boolean.TRUE).subscribe((Boolean ask) -> {
            SbpCustomerViewFragment view = this.getView();
            if (view == null) {
                return;
            }
            if (ask) {
                // The callback fetches the view again because the answer to the dialog can arrive
                // after the view is gone.
                view.showConfirmDialog(() -> {
                    SbpCustomerViewFragment current = this.getView();
                    if (current != null) {
                        current.exitApp();
                    }
                    return Unit.INSTANCE;
                });
            } else {
                view.exitApp();
            }
        });
        addDisposable(disposable);
    }

    /** The warnings dialog's action: opens the destination the warning points at. */
    public final void onWarningDialogResult(deeplink.DeepLinkParam destination) {
        // instanceof is false for null and for other DeepLinkParam types, so those are ignored.
        if (destination instanceof DeepLinkParams) {
            openDestination((DeepLinkParams) destination);
        }
    }
}
