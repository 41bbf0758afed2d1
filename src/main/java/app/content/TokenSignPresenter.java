/*
 * Drives a signing-key picker: attachView loads the connection modes and sign keys, keeps them
 * sorted in selectedItems and shows the non-token ones, and when TOKEN is a mode it enables the
 * token button and starts loadTokens. startUsbSignIn and checkTokenPassword read the token through
 * a TokenKeyResolver seeded with the token items of selectedItems and append the keys found to the
 * shown list. Picking a key goes through onItemSelected to applySignKey, which fills keyItem and
 * gets its password from the biometric prompt, a saved password or the view's entry. setPassword
 * needs a chosen key, and each subscription is passed to addDisposable.
 */
package app.content;

import app.biometric.crypto.CryptoCallback;
import app.connection.ConnectionType;
import app.resource.ids.PluralRes;
import app.resource.ids.ResourceIds2;
import app.service.SettingsRepository;
import app.settings2.ConnectionMode;
import app.token.TokenKeyResolver;
import app.ui.util.UsbDevices;

import mvp.BasePresenter;
import mvp.BaseView;

import analytics.AnalyticsPresenter;

import app.rx.FlowUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.error.ErrorMapper;

import app.error.AppError;

import app.rx.RxUtils;

import signkey.SignKeyParam;

import keys.CloudKeyItem;
import keys.SignKeyItem;
import keys.TokenKeyItem;

import mappers.SignKeyMapper;

import sorting.KeyComparator;

import payment.document2.AccountTypeResult;
import checks.CountResult;
import checks.ReadyResult;

import kotlin.text.Charsets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TokenSignPresenter extends BasePresenter<ContentView, SettingsRepository> {
    /**
     * Used for the USB checks, the interactor calls that take a Context, and the retry-message
     * strings.
     */
    private final Context context;
    /**
     * Each emission of its observe() stream makes loadTokens reread the connection modes.
     */
    private final AnalyticsPresenter usbDetachNotifier;
    /**
     * Wrapped in a SignKeyMapperAdapter to turn filterSources results into SignKeyItem lists.
     */
    private final SignKeyMapper signKeyItemModelMapper;
    /**
     * The key being chosen: applySignKey sets its id, connection type, token id and title, and
     * setPassword or a saved password fill in its password. An empty id means no key has been
     * chosen yet.
     */
    private SignKeyParam keyItem;
    /**
     * Owned by this presenter and refilled with the sorted keys on each loadSignModes success; its
     * non-token items are what the list shows, and its token items seed every TokenKeyResolver.
     */
    private final List<SignKeyItem> selectedItems;
    /**
     * Receives the outcome of decryptPassword from applySignKey's biometric path; each method
     * checks for a detached view before touching it.
     */
    private final CryptoCallback keyCallback;

    public TokenSignPresenter(SettingsRepository interactor, Context context, AnalyticsPresenter usbDetachNotifier, SignKeyMapper signKeyItemModelMapper) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(usbDetachNotifier, "usbDetachNotifier");
        Intrinsics.checkNotNullParameter(signKeyItemModelMapper, "signKeyItemModelMapper");
        this.context = context;
        this.usbDetachNotifier = usbDetachNotifier;
        this.signKeyItemModelMapper = signKeyItemModelMapper;
        this.keyItem = SignKeyParam.Companion.empty();
        this.selectedItems = new ArrayList();
        this.keyCallback = new CryptoCallback() {
            // Hides the screen content and shows the lockout reason; onRetry makes the content
            // visible again.
            @Override
            public void onLockout(String reason) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                ContentView view = TokenSignPresenter.this.view();
                if (view != null) {
                    view.setVisible(false);
                }
                BaseView baseView = TokenSignPresenter.this.view();
                if (baseView != null) {
                    baseView.showMessage(reason);
                }
            }

            @Override
            public void onHelp(String helpText) {
                Intrinsics.checkNotNullParameter(helpText, "helpText");
                // An empty help text shows nothing.
                if (helpText.length() > 0) {
                    BaseView baseView = TokenSignPresenter.this.view();
                    if (baseView != null) {
                        baseView.showMessage(helpText);
                    }
                }
            }

            @Override
            public void onRetry() {
                ContentView view = TokenSignPresenter.this.view();
                if (view != null) {
                    view.setVisible(true);
                }
            }

            @Override
            public void onError(AppError exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                BaseView baseView = TokenSignPresenter.this.view();
                if (baseView != null) {
                    baseView.showError(exception);
                }
            }

            @Override
            public void onSuccess(byte[] data) {
                Intrinsics.checkNotNullParameter(data, "data");
                ContentView view = TokenSignPresenter.this.view();
                if (view != null) {
                    // The decrypted bytes are read as UTF-8 and shown as the password of a keyItem
                    // copy; mask 29 (binary 11101) replaces only the second field, so id,
                    // connection type, token id and title stay as applySignKey set them.
                    view.showDetails(SignKeyParam.copy$default(TokenSignPresenter.this.keyItem, null, new String(data, Charsets.UTF_8), null, null, null, 29, null));
                }
            }
        };
    }

    /**
     * Refreshes the screen after each usbDetachNotifier event: every event starts a fresh
     * listSources, and debounce keeps only the last result when results come within 50 ms of each
     * other, so three events 10 ms apart give one refresh.
     */
    private final void loadTokens() {
        Observable observe = this.usbDetachNotifier.observe();
        Function1<Object, SingleSource> function1 = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // The event's value is not used; it only triggers the reload.
            return interactor().listSources();
        };
        Observable flatMapSingle = observe.flatMapSingle(p0 -> loadTokens$lambda$0(function1, p0));
        Intrinsics.checkNotNullExpressionValue(flatMapSingle, "flatMapSingle(...)");
        Observable debounce = FlowUtils.bindTo(flatMapSingle.debounce(50L, TimeUnit.MILLISECONDS), scheduler());
        // Enables the token button only while TOKEN is still a mode and redraws the non-token
        // items of selectedItems, so token keys added by showSignKeys drop off the list. Example:
        // two cloud keys and one token key give a list of two and setRefreshing(true); only token
        // keys give an empty list and setRefreshing(false).
        Function1<List<ConnectionMode>, Unit> function12 = signModes -> {
            ContentView view = view();
            if (view != null) {
                view.setButtonEnabled(signModes.contains(ConnectionMode.TOKEN));
            }
            ContentView view2 = view();
            if (view2 != null) {
                view2.showList(keepNonTokenItems(this.selectedItems));
            }
            ContentView view3 = view();
            if (view3 != null) {
                view3.setRefreshing(!keepNonTokenItems(this.selectedItems).isEmpty());
            }
            return Unit.INSTANCE;
        };
        // Errors while refreshing after a USB detach are ignored.
        Function1<Throwable, Unit> function13 = error -> Unit.INSTANCE;
        // Under RxJava rules an error ends this subscription, so later events are not handled
        // until loadTokens subscribes again.
        Disposable subscribe = debounce.subscribe(p0 -> loadTokens$lambda$1(function12, p0), p0 -> loadTokens$lambda$2(function13, p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Bridges the Kotlin function to RxJava's function type; the p0 check fails at once on a null
     * item. The other static $lambda$ helpers below bridge in the same way.
     */
    private static final SingleSource loadTokens$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final void loadTokens$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadTokens$lambda$2(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Chains listSources into filterSources for those modes, maps the models to SignKeyItem, sorts
     * them with KeyComparator and pairs the list with whether TOKEN is among the modes.
     */
    private final void loadSignModes() {
        Single listSources = interactor().listSources();
        Function1<List<ConnectionMode>, SingleSource> function1 = signModes -> {
            Intrinsics.checkNotNullParameter(signModes, "signModes");
            Single filterSources = interactor().filterSources(signModes);
            Function1 signKeyMapperAdapter = new SignKeyMapperAdapter(this.signKeyItemModelMapper);
            Single map = filterSources.map(p0 -> loadSignModes$lambda$0(signKeyMapperAdapter, p0));
            Function1<List<SignKeyItem>, Pair<List<SignKeyItem>, Boolean>> pairFunction = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return TuplesKt.to(CollectionsKt.sortedWith(it, new KeyComparator()), Boolean.valueOf(signModes.contains(ConnectionMode.TOKEN)));
            };
            return map.map(p0 -> loadSignModes$lambda$1(pairFunction, p0));
        };
        Single flatMap = listSources.flatMap(p0 -> loadSignModes$lambda$3(function1, p0));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        Single applySchedulers = RxUtils.applySchedulers(flatMap);
        // On success the token button and loadTokens start only if TOKEN was listed; selectedItems
        // is replaced, not appended to, so a reload leaves no stale keys.
        Function1<Pair<List<SignKeyItem>, Boolean>, Unit> function12 = pair -> {
            List<SignKeyItem> first = pair.getFirst();
            if (pair.getSecond().booleanValue()) {
                ContentView view = view();
                if (view != null) {
                    view.setButtonEnabled(true);
                }
                loadTokens();
            }
            this.selectedItems.clear();
            this.selectedItems.addAll(first);
            ContentView view2 = view();
            if (view2 != null) {
                view2.showList(keepNonTokenItems(this.selectedItems));
            }
            ContentView view3 = view();
            if (view3 != null) {
                view3.setRefreshing(!keepNonTokenItems(this.selectedItems).isEmpty());
            }
            return Unit.INSTANCE;
        };
        // A failure only turns refreshing off; selectedItems and the shown list stay as they were.
        Disposable subscribe = applySchedulers.subscribe(p0 -> loadSignModes$lambda$4(function12, p0), p0 -> loadSignModes$lambda$6(this, (Throwable) p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final List loadSignModes$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final Pair loadSignModes$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    private static final SingleSource loadSignModes$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final void loadSignModes$lambda$4(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadSignModes$lambda$6(TokenSignPresenter this$0, Throwable th) {
        ContentView contentView = this$0.view();
        if (contentView != null) {
            contentView.setRefreshing(false);
        }
    }

    /**
     * Loading starts on every attach, after super.attachView has taken the view.
     */
    public void attachView(ContentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadSignModes();
    }

    /**
     * Without USB permission only the empty state is shown; reloadSignKeys skips this check.
     */
    public final void startSignFlow() {
        if (UsbDevices.hasUsbPermission(this.context)) {
            startUsbSignIn();
        } else {
            ContentView view = view();
            if (view != null) {
                view.showEmptyState();
            }
        }
    }

    private final void startUsbSignIn() {
        // When the connected device is not the target, progress is shown and nothing is read.
        if (!UsbDevices.isTargetDevice(this.context)) {
            ContentView view = view();
            if (view != null) {
                view.showProgress();
            }
            return;
        }
        // clearSettings runs first and isEnabledFor is subscribed only after it completes, so the
        // loading indicator set in doOnSubscribe appears only then.
        Completable clearSettings = interactor().clearSettings(this.context);
        Single isEnabledFor = interactor().isEnabledFor(this.context);
        Function1<Disposable, Unit> function1 = it -> {
            BaseView baseView = view();
            if (baseView != null) {
                baseView.setLoading(true);
            }
            return Unit.INSTANCE;
        };
        Single andThen = clearSettings.andThen(isEnabledFor.doOnSubscribe(p0 -> startUsbSignIn$lambda$9(function1, p0)));
        // The Boolean from isEnabledFor picks the read path in resolvePinMode.
        Function1<Boolean, SingleSource> function12 = isDefaultPin -> resolvePinMode(isDefaultPin);
        // doFinally clears loading after success, error or disposal alike.
        Single doFinally = andThen.flatMap(p0 -> startUsbSignIn$lambda$10(function12, p0)).doFinally(() -> startUsbSignIn$lambda$11(this));
        Function1<Pair<List<TokenKeyItem>, Boolean>, Unit> function13 = pair -> {
            List<TokenKeyItem> tokenKeys = pair.component1();
            Intrinsics.checkNotNullExpressionValue(tokenKeys, "component1(...)");
            Boolean found = pair.component2();
            Intrinsics.checkNotNullExpressionValue(found, "component2(...)");
            // A false flag means no keys were read, so the input is cleared instead of the list
            // being shown.
            if (found.booleanValue()) {
                showSignKeys(tokenKeys);
            } else {
                ContentView view = view();
                if (view != null) {
                    view.clearInput();
                }
            }
            return Unit.INSTANCE;
        };
        Consumer consumer = p0 -> startUsbSignIn$lambda$12(function13, p0);
        // Errors from clearSettings, isEnabledFor or the default-PIN path of resolvePinMode reach
        // here and are shown through ErrorMapper with tokenReadError; the other path turns its
        // errors into a false result.
        Function1<Throwable, Unit> function14 = error -> {
            BaseView baseView = view();
            if (baseView != null) {
                Intrinsics.checkNotNull(error);
                baseView.showError(ErrorMapper.map(error, ResourceIds2.tokenReadError));
            }
            return Unit.INSTANCE;
        };
        Disposable subscribe = doFinally.subscribe(consumer, p0 -> startUsbSignIn$lambda$13(function14, p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void startUsbSignIn$lambda$9(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final SingleSource startUsbSignIn$lambda$10(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final void startUsbSignIn$lambda$11(TokenSignPresenter this$0) {
        BaseView baseView = this$0.view();
        if (baseView != null) {
            baseView.setLoading(false);
        }
    }

    private static final void startUsbSignIn$lambda$12(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void startUsbSignIn$lambda$13(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * With isDefaultPin true, the token's items are mapped and paired with true; otherwise a
     * non-null getLocale string is checked with hasPermission, the items are then mapped and
     * paired with true, and any error becomes an empty list with false; with neither, an empty
     * list with false is returned at once.
     */
    private final SingleSource resolvePinMode(Boolean isDefaultPin) {
        Intrinsics.checkNotNullParameter(isDefaultPin, "isDefaultPin");
        String locale = interactor().getLocale();
        if (isDefaultPin.booleanValue()) {
            Single listItems = interactor().listItems();
            // The resolver is built from the token items of selectedItems as they are now, not
            // when listItems emits.
            TokenKeyResolver tokenKeyResolver = new TokenKeyResolver(filterTokenItems(this.selectedItems));
            Function1 pinTokenMapperAdapter = new PinTokenMapperAdapter(tokenKeyResolver);
            Single map = listItems.map(p0 -> resolvePinMode$lambda$14(pinTokenMapperAdapter, p0));
            Function1<List<TokenKeyItem>, Pair<List<TokenKeyItem>, Boolean>> function1 = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return TuplesKt.to(it, isDefaultPin);
            };
            return map.map(p0 -> resolvePinMode$lambda$15(function1, p0));
        } else if (locale != null) {
            Single hasPermission = interactor().hasPermission(this.context, locale);
            // Once hasPermission emits, resolvePinMode$lambda$16 reads and maps listItems, and
            // resolvePinMode$lambda$17 marks the pair true.
            Single map2 = hasPermission.flatMap(p0 -> resolvePinMode$lambda$16(this, (Boolean) p0)).map(p0 -> resolvePinMode$lambda$17((List) p0));
            // onErrorReturn covers only this path, so a failure here ends in clearInput rather
            // than an error message.
            return map2.onErrorReturn(p0 -> resolvePinMode$lambda$18((Throwable) p0));
        } else {
            // Example: isDefaultPin false and getLocale null give (empty list, false), so
            // startUsbSignIn clears the input.
            return Single.just(TuplesKt.to(CollectionsKt.emptyList(), Boolean.FALSE));
        }
    }

    private static final List resolvePinMode$lambda$14(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final Pair resolvePinMode$lambda$15(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    /**
     * Reads listItems and maps it through a TokenKeyResolver seeded with the current token items
     * of selectedItems.
     */
    private static final SingleSource resolvePinMode$lambda$16(TokenSignPresenter this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Single listItems = this$0.interactor().listItems();
        TokenKeyResolver tokenKeyResolver = new TokenKeyResolver(this$0.filterTokenItems(this$0.selectedItems));
        Function1 tokenListMapperAdapter = new TokenListMapperAdapter(tokenKeyResolver);
        return listItems.map(p0 -> resolvePinMode$lambda$16$lambda$0(tokenListMapperAdapter, p0));
    }

    private static final List resolvePinMode$lambda$16$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final Pair resolvePinMode$lambda$17(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(it, Boolean.TRUE);
    }

    private static final Pair resolvePinMode$lambda$18(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(CollectionsKt.emptyList(), Boolean.FALSE);
    }

    /**
     * Checks a typed password with hasPermission; true reads and maps the token's items, false
     * yields an empty list, and the flag travels with the list so the subscriber can tell a wrong
     * password from a token with no keys.
     */
    public final void checkTokenPassword(String tokenPassword) {
        Intrinsics.checkNotNullParameter(tokenPassword, "tokenPassword");
        Single hasPermission = interactor().hasPermission(this.context, tokenPassword);
        Function1<Boolean, SingleSource> function1 = isPasswordTrue -> {
            Intrinsics.checkNotNullParameter(isPasswordTrue, "isPasswordTrue");
            Single listItems;
            if (isPasswordTrue.booleanValue()) {
                Single items = interactor().listItems();
                TokenKeyResolver tokenKeyResolver = new TokenKeyResolver(filterTokenItems(this.selectedItems));
                Function1 tokenItemMapperAdapter = new TokenItemMapperAdapter(tokenKeyResolver);
                listItems = items.map(p0 -> checkTokenPassword$lambda$2(tokenItemMapperAdapter, p0));
                Intrinsics.checkNotNull(listItems);
            } else {
                listItems = Single.just(CollectionsKt.emptyList());
                Intrinsics.checkNotNull(listItems);
            }
            Function1<List<TokenKeyItem>, Pair<List<TokenKeyItem>, Boolean>> pairFunction = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return TuplesKt.to(it, isPasswordTrue);
            };
            return listItems.map(p0 -> checkTokenPassword$lambda$3(pairFunction, p0));
        };
        Single flatMap = hasPermission.flatMap(p0 -> checkTokenPassword$lambda$1(function1, p0));
        // Loading starts as soon as the check is subscribed, since nothing runs before it.
        Function1<Disposable, Unit> function12 = it -> {
            BaseView baseView = view();
            if (baseView != null) {
                baseView.setLoading(true);
            }
            return Unit.INSTANCE;
        };
        Single doFinally = flatMap.doOnSubscribe(p0 -> checkTokenPassword$lambda$4(function12, p0)).doFinally(() -> checkTokenPassword$lambda$7(this));
        Function1<Pair<List<TokenKeyItem>, Boolean>, Unit> function13 = pair -> {
            List<TokenKeyItem> tokenKeys = pair.component1();
            Intrinsics.checkNotNullExpressionValue(tokenKeys, "component1(...)");
            Boolean passwordTrue = pair.component2();
            Intrinsics.checkNotNullExpressionValue(passwordTrue, "component2(...)");
            // A wrong password clears the input for another try.
            if (passwordTrue.booleanValue()) {
                showSignKeys(tokenKeys);
            } else {
                ContentView view = view();
                if (view != null) {
                    view.clearInput();
                }
            }
            return Unit.INSTANCE;
        };
        Consumer consumer = p0 -> checkTokenPassword$lambda$5(function13, p0);
        // Failures of the check or of the read are shown with passwordCheckError.
        Function1<Throwable, Unit> function14 = error -> {
            BaseView baseView = view();
            if (baseView != null) {
                Intrinsics.checkNotNull(error);
                baseView.showError(ErrorMapper.map(error, ResourceIds2.passwordCheckError));
            }
            return Unit.INSTANCE;
        };
        Disposable subscribe = doFinally.subscribe(consumer, p0 -> checkTokenPassword$lambda$6(function14, p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final SingleSource checkTokenPassword$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final List checkTokenPassword$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final Pair checkTokenPassword$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    private static final void checkTokenPassword$lambda$4(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void checkTokenPassword$lambda$5(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void checkTokenPassword$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void checkTokenPassword$lambda$7(TokenSignPresenter this$0) {
        BaseView baseView = this$0.view();
        if (baseView != null) {
            baseView.setLoading(false);
        }
    }

    /**
     * Reads the token again without the USB permission check that startSignFlow makes.
     */
    public final void reloadSignKeys() {
        startUsbSignIn();
    }

    /**
     * Shows the non-token items of selectedItems followed by the given token keys and disables the
     * token button. Example: two cloud keys and three token keys give five rows and
     * setRefreshing(true). selectedItems is not changed, so the next loadTokens refresh shows the
     * non-token items alone.
     */
    private final void showSignKeys(List<TokenKeyItem> tokenKeys) {
        List plus = CollectionsKt.plus((Collection) keepNonTokenItems(this.selectedItems), (Iterable) tokenKeys);
        ContentView view = view();
        if (view != null) {
            view.showList(plus);
        }
        ContentView view2 = view();
        if (view2 != null) {
            view2.setButtonEnabled(false);
        }
        ContentView view3 = view();
        if (view3 != null) {
            view3.setRefreshing(!plus.isEmpty());
        }
    }

    /**
     * With no key chosen, signKeyNotSelected is shown through showCount. An empty password leaves
     * keyItem unchanged and shows emptyPasswordError through showCount.
     */
    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        if (this.keyItem.getId().length() == 0) {
            ContentView view = view();
            if (view != null) {
                view.showCount(ResourceIds2.signKeyNotSelected);
            }
        } else if (password.length() > 0) {
            // As in keyCallback.onSuccess, mask 29 replaces only the password and keeps id,
            // connection type, token id and title.
            this.keyItem = SignKeyParam.copy$default(this.keyItem, null, password, null, null, null, 29, null);
            ContentView view = view();
            if (view != null) {
                view.showDetails(this.keyItem);
            }
        } else {
            ContentView view2 = view();
            if (view2 != null) {
                view2.showCount(ResourceIds2.emptyPasswordError);
            }
        }
    }

    /** The "add token" button: reads the keys of the connected token (startSignFlow). */
    public final void onAddTokenClick() {
        startSignFlow();
    }

    /** The token permission was granted (or retried): reads the token again (reloadSignKeys). */
    public final void onTokenPermissionChecked() {
        reloadSignKeys();
    }

    /** The token password dialog's answer (checkTokenPassword). */
    public final void onTokenPasswordEntered(String password) {
        checkTokenPassword(password);
    }

    /** "Don't use the fingerprint": the password entry for the key is shown instead (showSignHint). */
    public final void onRejectUseFingerprint() {
        showSignHint();
    }

    /**
     * Asks the view for password entry for the chosen key's connection type, the same call
     * applySignKey makes when no password is stored.
     */
    public final void showSignHint() {
        ContentView view = view();
        if (view != null) {
            view.showFilter(this.keyItem.getConnectionType());
        }
    }

    /**
     * Checks the key's end date with observeFlag before applying the key: ReadyResult applies it
     * at once, CountResult first asks through a retry dialog whose confirmation applies it, any
     * other result does nothing, and an error applies it anyway.
     */
    public final void onItemSelected(SignKeyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Single applySchedulers = RxUtils.applySchedulers(interactor().observeFlag(item.getEndDate()));
        Function1<AccountTypeResult, Unit> function1 = result -> {
            if (result instanceof ReadyResult) {
                applySignKey(item);
            } else if (result instanceof CountResult) {
                ContentView view = view();
                if (view != null) {
                    view.showRetryDialog(formatRetryMessage((CountResult) result), () -> {
                        applySignKey(item);
                        return Unit.INSTANCE;
                    });
                }
            }
            return Unit.INSTANCE;
        };
        Consumer consumer = p0 -> onItemSelected$lambda$19(function1, p0);
        Function1<Throwable, Unit> function12 = throwable -> {
            applySignKey(item);
            return Unit.INSTANCE;
        };
        Disposable subscribe = applySchedulers.subscribe(consumer, p0 -> onItemSelected$lambda$20(function12, p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void onItemSelected$lambda$19(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void onItemSelected$lambda$20(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Does nothing for a key with an empty alias. Otherwise it records the key in keyItem and
     * finds its password: biometric decryption for non-token keys when both biometric checks pass,
     * else a saved password, else the view's password entry.
     */
    private final void applySignKey(SignKeyItem item) {
        if (item.getAlias().length() > 0) {
            ConnectionType connectionType;
            if (item instanceof CloudKeyItem) {
                connectionType = ConnectionType.CLOUD;
            } else {
                if (!(item instanceof TokenKeyItem)) {
                    // Only CloudKeyItem and TokenKeyItem are handled; any other SignKeyItem throws
                    // IllegalStateException.
                    throw new IllegalStateException("\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0442\u0438\u043f \u043a\u043b\u044e\u0447\u0430");
                }
                connectionType = ConnectionType.TOKEN;
            }
            // Mask 2 (binary 00010) replaces id, connection type, token id and title and keeps the
            // second field, the password, until a path below sets it; tokenIdOf gives null for
            // cloud keys, so an earlier token id is cleared.
            this.keyItem = SignKeyParam.copy$default(this.keyItem, item.getId(), null, connectionType, tokenIdOf(item), item.getTitle(), 2, null);
            // Non-token keys with a biometric-protected password are unlocked through the biometric prompt.
            if (interactor().hasBiometricKey(item.getId()) && interactor().isBiometricEnabled() && connectionType != ConnectionType.TOKEN) {
                ContentView view = view();
                if (view != null) {
                    view.showBiometricPrompt();
                }
                // The result comes back through keyCallback, which shows the details, a message or
                // the error.
                interactor().decryptPassword(item.getId(), this.keyCallback);
            } else if (interactor().hasSavedPassword(item.getId())) {
                String savedPassword = interactor().getSavedPassword(item.getId());
                // A null saved password, or no attached view, falls through to the password entry.
                if (savedPassword != null) {
                    this.keyItem = SignKeyParam.copy$default(this.keyItem, null, savedPassword, null, null, null, 29, null);
                    ContentView view = view();
                    if (view != null) {
                        view.showDetails(this.keyItem);
                        return;
                    }
                }
                ContentView view2 = view();
                if (view2 != null) {
                    view2.showFilter(connectionType);
                }
            } else {
                ContentView view = view();
                if (view != null) {
                    view.showFilter(connectionType);
                }
            }
        }
    }

    /**
     * Only a TokenKeyItem has an external id; every other key yields null.
     */
    private final String tokenIdOf(SignKeyItem signKeyItem) {
        if (signKeyItem instanceof TokenKeyItem) {
            return ((TokenKeyItem) signKeyItem).getExternalId();
        }
        return null;
    }

    /**
     * The count arrives as a String and is parsed twice, once to pick the plural form and once as
     * its argument; for "3" the form for 3 is chosen with 3 filled in, and that phrase goes into
     * retryCountMessage. A non-numeric count throws NumberFormatException.
     */
    private final <T> String formatRetryMessage(CountResult<T> result) {
        String string = this.context.getString(ResourceIds2.retryCountMessage, this.context.getResources().getQuantityString(PluralRes.retryCount, Integer.parseInt(result.getCount()), Integer.valueOf(Integer.parseInt(result.getCount()))));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns a new list of the items that are not TokenKeyItem, in their original order; the
     * input list is not changed.
     */
    private final List<SignKeyItem> keepNonTokenItems(List<? extends SignKeyItem> list) {
        List<? extends SignKeyItem> list2 = list;
        Collection arrayList = new ArrayList();
        for (Object obj : list2) {
            if (!(((SignKeyItem) obj) instanceof TokenKeyItem)) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    /**
     * The complement of keepNonTokenItems: a new list holding only the TokenKeyItem entries, in
     * order, used to seed TokenKeyResolver.
     */
    private final List<TokenKeyItem> filterTokenItems(List<? extends SignKeyItem> list) {
        List<? extends SignKeyItem> list2 = list;
        Collection arrayList = new ArrayList();
        for (Object obj : list2) {
            if (obj instanceof TokenKeyItem) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    /** A tap on a key row of the picker: the key is chosen as onItemSelected does. */
    public final void onSignKeyClick(model.AbstractSelectSignKeyItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Rows that are not a SignKeyItem are ignored.
        if (item instanceof SignKeyItem) {
            onItemSelected((SignKeyItem) item);
        }
    }
}
