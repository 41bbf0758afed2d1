/*
 * Drives a security-settings screen: it fills a SecurityView from the StatusRepository interactor,
 * the NotificationService, the Router and system properties, and it pushes one change, the
 * SMS-redirect toggle, back to the interactor. bindView attaches the view and then starts a set of
 * independent loads, and onViewResume refreshes the security mode each time the screen returns.
 * Each load subscribes to a Single, routes success and failure through a static handler that takes
 * the presenter, and registers its Disposable with the base presenter through addDisposable. Two
 * event streams re-run parts of this work after a change: confirmation events rerun the
 * authentication lookup and client-notification events rebuild the mode label. The progress
 * indicator is shared by the session-state and attempts loads through the progressLoads counter,
 * so it hides only after both have finished.
 */
package security;

import android.content.Context;

import app.action.DocumentAction;
import app.confirm.ConfirmationInfo;
import app.platform.ResourceStrings;
import app.profile.SystemProperties;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.NotificationService;
import app.service.Router;
import app.service.StatusRepository;
import app.settings2.NotificationsType;
import app.settings2.SavingPasswordMode;
import vsk.VskCheckResponse;
import codes.AuthType;
import events.ClientNotificationsEvent;
import events.ConfirmationEvent;
import lifecycle.LifecycleUtils;
import logging.ErrorLogger;
import mvp.BasePresenter;
import mvp.BaseView;
import app.session.SessionManager;
import ui.state.EventRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The second type argument is the interactor type, reached through interactor(); the base
 * presenter owns the view reference and the disposables that every load here registers.
 */
public final class SecuritySettingsPresenter extends BasePresenter<SecurityView, StatusRepository> {
    /**
     * Bound to the presenter lifecycle in loadUserSettings; each debounced event rebuilds the
     * security mode label.
     */
    private final EventRelay<ClientNotificationsEvent> clientNotificationsNotifier;
    private final Context context;
    /**
     * Each debounced event on this relay reruns loadAuthenticationState.
     */
    private final EventRelay<ConfirmationEvent> confirmationNotifier;
    private final NotificationService confirmInteractor;
    private final ResourceStrings resourceManager;
    private final SessionManager sessionManager;
    private final SystemProperties systemProperties;
    private final Router vskInteractor;
    /**
     * Number of session-state and attempts loads that have subscribed but not yet finished. It
     * rises in their doOnSubscribe handlers and falls in their doFinally handlers, and the
     * indicator is hidden only when it drops back to 0. updateSmsRedirect shows and hides the
     * indicator without touching this counter.
     */
    private int progressLoads;

    /**
     * The interactor goes to the base presenter; the other arguments are kept in fields whose
     * names differ from the parameter names, for example rm becomes resourceManager.
     */
    public SecuritySettingsPresenter(StatusRepository interactor, Context ctx, EventRelay<ClientNotificationsEvent> clientNotificationsChangeNotifier, Router vskInteractor, NotificationService confirmInteractor, SessionManager sessionManager, SystemProperties systemProperties, ResourceStrings rm, EventRelay<ConfirmationEvent> confirmationChangeNotifier) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(clientNotificationsChangeNotifier, "clientNotificationsChangeNotifier");
        Intrinsics.checkNotNullParameter(vskInteractor, "vskInteractor");
        Intrinsics.checkNotNullParameter(confirmInteractor, "confirmInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(confirmationChangeNotifier, "confirmationChangeNotifier");
        this.context = ctx;
        this.clientNotificationsNotifier = clientNotificationsChangeNotifier;
        this.vskInteractor = vskInteractor;
        this.confirmInteractor = confirmInteractor;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
        this.resourceManager = rm;
        this.confirmationNotifier = confirmationChangeNotifier;
    }

    public void bindView(SecurityView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must be attached first, because every handler below reads view() and skips its
        // work when it is null.
        super.attachView(view);
        // The mode label is built synchronously from interactor().getMode(). The remaining calls
        // start asynchronous loads, so their results can reach the view in any order.
        loadAuthenticationState();
        updateSecurityModeLabel();
        loadSessionState();
        loadChannelsSettings();
        loadAttempts();
        loadUserSettings();
        showVersion();
    }

    /**
     * Security state is refreshed on every resume. The detailed mode load, with its warnings and
     * extra requests, runs only when a session is logged in.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        SecurityView view = (SecurityView) view();
        if (view != null) {
            view.refreshSecurityState();
        }
        // Runs whether or not a session is logged in, so the mode shown in the view is refreshed
        // even when the detailed load below is skipped.
        observeSecurityMode();
        updateSecurityModeLabel();
        if (this.sessionManager.isLoggedIn()) {
            loadSecurityMode();
        }
    }

    /**
     * Fetches the current NotificationsType and passes it to view.setSecurityMode. It does nothing
     * else with the value; loadSecurityMode reads the same state to decide on warnings and
     * follow-up requests.
     */
    private final void observeSecurityMode() {
        Single single = RxUtils.asSingle(interactor().getState());
        Function1<NotificationsType, Unit> onSuccess = type -> onSecurityModeObserved(this, type);
        Consumer consumer = value -> callOnSecurityModeObserved(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onSecurityModeObserveError(this, error);
        // Passing an error consumer keeps a failed Single from going to RxJava's global error
        // handler. The handler itself ignores the error, so the view keeps its previous mode.
        Disposable subscribe = single.subscribe(consumer, value -> callOnSecurityModeObserveError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final Unit onSecurityModeObserved(SecuritySettingsPresenter presenter, NotificationsType it) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            Intrinsics.checkNotNull(it);
            view.setSecurityMode(it);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava Consumer interface and discards the Unit it returns.
     * Every other call-helper in this class follows the same pattern.
     */
    private static final void callOnSecurityModeObserved(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final Unit onSecurityModeObserveError(SecuritySettingsPresenter presenter, Throwable it) {
        return Unit.INSTANCE;
    }

    private static final void callOnSecurityModeObserveError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Builds the label as "title / mode". For example, SESSION gives the title string, then " / ",
     * then the session string.
     */
    private final void updateSecurityModeLabel() {
        SavingPasswordMode mode = interactor().getMode();
        String string;
        // A Java switch on a null enum throws NullPointerException, so getMode() must not return
        // null here.
        switch (mode) {
            case NEVER:
                string = this.context.getString(ResourceIds2.security_mode_title) + " / " + this.context.getString(ResourceIds2.security_mode_never);
                break;
            case SESSION:
                string = this.context.getString(ResourceIds2.security_mode_title) + " / " + this.context.getString(ResourceIds2.security_mode_session);
                break;
            case ALWAYS:
                string = this.context.getString(ResourceIds2.security_mode_title) + " / " + this.context.getString(ResourceIds2.security_mode_always);
                break;
            case FINGERPRINT:
                // When fingerprint is chosen but isAvailable() is false, the label falls back to
                // the NEVER text. The stored mode stays FINGERPRINT and only the label changes.
                if (!interactor().isAvailable()) {
                    string = this.context.getString(ResourceIds2.security_mode_title) + " / " + this.context.getString(ResourceIds2.security_mode_never);
                } else {
                    // Unlike the other branches, the available-fingerprint label is the
                    // fingerprint string alone, with no title prefix.
                    string = this.context.getString(ResourceIds2.security_mode_fingerprint);
                }
                Intrinsics.checkNotNull(string);
                break;
            default:
                // Reached only if SavingPasswordMode has a constant that none of the four cases
                // above handles.
                throw new NoWhenBranchMatchedException();
        }
        SecurityView view = (SecurityView) view();
        if (view != null) {
            view.setSecurityModeLabel(string);
        }
    }

    /**
     * Without a logged-in session authentication is disabled without querying anything. Otherwise the three
     * lookups each subscribe on the io scheduler so they run in parallel. zip emits only when all
     * three succeed, and any single failure goes to the error handler, which disables
     * authentication.
     */
    private final void loadAuthenticationState() {
        if (!this.sessionManager.isLoggedIn()) {
            SecurityView view = (SecurityView) view();
            if (view != null) {
                view.setAuthEnabled(false);
            }
            return;
        }
        Singles singles = Singles.INSTANCE;
        Single<Optional<ConfirmationInfo.TokenInfoModel>> token = this.confirmInteractor.findNotification();
        Single<String> label = interactor().getLabel();
        Single<Boolean> pending = interactor().isPending();
        Single<Optional<ConfirmationInfo.TokenInfoModel>> subscribeOn = token.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        Single<String> subscribeOn2 = label.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        Single<Boolean> subscribeOn3 = pending.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn3, "subscribeOn(...)");
        // Triple order matches the argument order: the token Optional, the label String, then the
        // pending Boolean, which onAuthenticationStateLoaded unpacks by position.
        Single s = RxUtils.asSingle(singles.zip(subscribeOn, subscribeOn2, subscribeOn3));
        Function1<Triple, Unit> onSuccess = result -> onAuthenticationStateLoaded(this, result);
        Consumer consumer = value -> callOnAuthenticationStateLoaded(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onAuthenticationStateError(this, error);
        Disposable subscribe = s.subscribe(consumer, value -> callOnAuthenticationStateError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Turns the zipped lookups into the enabled state and the description text. The description is
     * set only when a token exists; with an empty token the previous description stays in place.
     */
    private static final Unit onAuthenticationStateLoaded(SecuritySettingsPresenter presenter, Triple result) {
        String deviceLabel;
        Optional token = (Optional) result.component1();
        String label = (String) result.component2();
        // The third component comes from interactor().isPending(), not from any other check.
        boolean isSecurityActive = ((Boolean) result.component3()).booleanValue();
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            // Both conditions must hold. For example, pending true with an empty token gives
            // false, and so does pending false with a token present.
            view.setAuthEnabled(isSecurityActive && token.isPresent());
        }
        if (token.isPresent()) {
            Object obj = token.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            ConfirmationInfo.TokenInfoModel model = (ConfirmationInfo.TokenInfoModel) obj;
            // VSK tokens get a device-specific description. Every other AuthType shares one
            // default confirmation text.
            boolean isVsk = model.getType() == AuthType.VSK;
            SecurityView view2 = (SecurityView) presenter.view();
            if (view2 != null) {
                if (isVsk) {
                    // The label from getLabel() fills the format resource, then a space and the
                    // token's device name are appended.
                    deviceLabel = presenter.resourceManager.getFormattedString(ResourceIds2.vsk_device_format, label) + " " + model.getDeviceName();
                } else {
                    deviceLabel = presenter.resourceManager.getStringById(ResourceIds2.default_confirmation_description);
                }
                view2.setAuthenticationDescription(deviceLabel);
            }
        }
        return Unit.INSTANCE;
    }

    private static final void callOnAuthenticationStateLoaded(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Any failure among the three zipped lookups ends up here, so authentication shows as disabled
     * rather than keeping a stale value.
     */
    private static final Unit onAuthenticationStateError(SecuritySettingsPresenter presenter, Throwable it) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            view.setAuthEnabled(false);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnAuthenticationStateError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private final void showVersion() {
        SecurityView view = (SecurityView) view();
        if (view != null) {
            // The version text is a fixed literal placed into the version_format resource; it is
            // not read at run time.
            String string = this.context.getString(ResourceIds2.version_format, "49.3.28");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            view.setVersion(string);
        }
    }

    private final void loadChannelsSettings() {
        // Reads the stored "channels_settings" value with DocumentAction.READ and expects a
        // Boolean result.
        Single observe = RxUtils.asSingle(interactor().updateState("channels_settings", DocumentAction.READ));
        Function1<Boolean, Unit> onSuccess = isChannelsEnabled -> onChannelsSettingsLoaded(this, isChannelsEnabled);
        Consumer consumer = value -> callOnChannelsSettingsLoaded(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onChannelsSettingsError(this, error);
        Disposable subscribe = observe.subscribe(consumer, value -> callOnChannelsSettingsError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final Unit onChannelsSettingsLoaded(SecuritySettingsPresenter presenter, Boolean isChannelsEnabled) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            Intrinsics.checkNotNull(isChannelsEnabled);
            view.setChannelsEnabled(isChannelsEnabled);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnChannelsSettingsLoaded(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * A failed read shows channels as disabled.
     */
    private static final Unit onChannelsSettingsError(SecuritySettingsPresenter presenter, Throwable it) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            view.setChannelsEnabled(false);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnChannelsSettingsError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * The progress indicator is shown on subscribe and hidden in doFinally once no other load holds it. doFinally runs after
     * success, after error and on disposal, so the indicator is not left visible.
     */
    private final void loadSessionState() {
        // The Boolean from isActive() only decides whether the warning is hidden. Nothing is shown
        // or enabled when the result is true.
        Single observe = RxUtils.asSingle(interactor().isActive());
        Function1<Disposable, Unit> onSubscribe = disposable -> onSessionStateSubscribe(this, disposable);
        Single doOnSubscribe = observe.doOnSubscribe(value -> callOnSessionStateSubscribe(onSubscribe, value))
                .doFinally(() -> onSessionStateFinally(this));
        Function1<Boolean, Unit> onSuccess = isSessionActive -> onSessionStateLoaded(this, isSessionActive);
        Consumer consumer = value -> callOnSessionStateLoaded(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onSessionStateError(this, error);
        Disposable subscribe = doOnSubscribe.subscribe(consumer, value -> callOnSessionStateError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * An inactive session hides the warning. An active session leaves the warning as
     * loadSecurityMode or an earlier state set it.
     */
    private static final Unit onSessionStateLoaded(SecuritySettingsPresenter presenter, Boolean isSessionActive) {
        if (!isSessionActive.booleanValue()) {
            SecurityView view = (SecurityView) presenter.view();
            if (view != null) {
                view.hideWarning();
            }
        }
        return Unit.INSTANCE;
    }

    private static final void callOnSessionStateLoaded(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Failures are ignored, and doFinally still releases the progress counter.
     */
    private static final Unit onSessionStateError(SecuritySettingsPresenter presenter, Throwable it) {
        return Unit.INSTANCE;
    }

    private static final void callOnSessionStateError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final Unit onSessionStateSubscribe(SecuritySettingsPresenter presenter, Disposable disposable) {
        // Increments before showing. For example, if the attempts load already holds the counter
        // at 1, it becomes 2 here and the indicator simply stays visible.
        presenter.progressLoads++;
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null) {
            baseView.setProgressVisible(true);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnSessionStateSubscribe(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void onSessionStateFinally(SecuritySettingsPresenter presenter) {
        presenter.progressLoads--;
        BaseView baseView = (BaseView) presenter.view();
        // Continuing the example, when this load finishes first the counter drops from 2 to 1 and
        // the indicator stays; it hides only when the attempts load brings the counter to 0. The
        // counter is decremented even when no view is attached, so it stays balanced.
        if (baseView != null && presenter.progressLoads == 0) {
            baseView.setProgressVisible(false);
        }
    }

    /**
     * Both streams are bound to the presenter lifecycle. A burst of events less than 50 ms apart
     * collapses into one reload driven by the last event. debounce delivers on RxJava's computation
     * scheduler, so the reload is moved to the main thread, where the view is touched.
     */
    private final void loadUserSettings() {
        // The stream ends with the presenter lifecycle, which stops reloads once the screen is
        // gone.
        Observable observe = LifecycleUtils.bind(this.confirmationNotifier.observe(), lifecycle());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // For example, events at 0, 20 and 40 ms produce one emission about 90 ms after the first,
        // carrying the event from 40 ms.
        Observable debounce = observe.debounce(50L, unit).observeOn(AndroidSchedulers.mainThread());
        Function1<ConfirmationEvent, Unit> onConfirmation = confirmationChanged -> onConfirmationChanged(this, confirmationChanged);
        Consumer consumer = value -> callOnConfirmationChanged(onConfirmation, value);
        Function1<Throwable, Unit> onConfirmationError = error -> onConfirmationChangeError(this, error);
        Disposable subscribe = debounce.subscribe(consumer, value -> callOnConfirmationChangeError(onConfirmationError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
        // Uses the same lifecycle binding, 50 ms debounce and main-thread hand-off as the
        // confirmation stream above. Each emission rebuilds the label through
        // updateSecurityModeLabel.
        Observable debounce2 = LifecycleUtils.bind(this.clientNotificationsNotifier.observe(), lifecycle()).debounce(50L, unit).observeOn(AndroidSchedulers.mainThread());
        Function1<ClientNotificationsEvent, Unit> onNotifications = event -> onClientNotificationsChanged(this, event);
        Consumer consumer2 = value -> callOnClientNotificationsChanged(onNotifications, value);
        Function1<Throwable, Unit> onNotificationsError = error -> onClientNotificationsChangeError(this, error);
        Disposable subscribe2 = debounce2.subscribe(consumer2, value -> callOnClientNotificationsChangeError(onNotificationsError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
        addDisposable(subscribe2);
    }

    /**
     * The event content is not used; any confirmation change triggers a full authentication
     * reload, including its logged-in check.
     */
    private static final Unit onConfirmationChanged(SecuritySettingsPresenter presenter, ConfirmationEvent confirmationChanged) {
        presenter.loadAuthenticationState();
        return Unit.INSTANCE;
    }

    private static final void callOnConfirmationChanged(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final Unit onConfirmationChangeError(SecuritySettingsPresenter presenter, Throwable it) {
        return Unit.INSTANCE;
    }

    private static final void callOnConfirmationChangeError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Only the label is rebuilt; the security mode set by observeSecurityMode is not refreshed
     * here.
     */
    private static final Unit onClientNotificationsChanged(SecuritySettingsPresenter presenter, ClientNotificationsEvent event) {
        presenter.updateSecurityModeLabel();
        return Unit.INSTANCE;
    }

    private static final void callOnClientNotificationsChanged(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final Unit onClientNotificationsChangeError(SecuritySettingsPresenter presenter, Throwable it) {
        return Unit.INSTANCE;
    }

    private static final void callOnClientNotificationsChangeError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Loads the remaining-attempts count and shares progressLoads with loadSessionState.
     */
    private final void loadAttempts() {
        Single observe = RxUtils.asSingle(interactor().getCount());
        Function1<Disposable, Unit> onSubscribe = d -> onAttemptsSubscribe(this, d);
        // doFinally runs after success, after error and on disposal, so the counter is always
        // decremented once for each increment.
        Single doOnSubscribe = observe.doOnSubscribe(value -> callOnAttemptsSubscribe(onSubscribe, value))
                .doFinally(() -> onAttemptsFinally(this));
        Function1<Integer, Unit> onSuccess = count -> onAttemptsLoaded(this, count);
        Consumer consumer = value -> callOnAttemptsLoaded(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onAttemptsError(this, error);
        Disposable subscribe = doOnSubscribe.subscribe(consumer, value -> callOnAttemptsError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final Unit onAttemptsSubscribe(SecuritySettingsPresenter presenter, Disposable d) {
        presenter.progressLoads++;
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null) {
            baseView.setProgressVisible(true);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnAttemptsSubscribe(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void onAttemptsFinally(SecuritySettingsPresenter presenter) {
        presenter.progressLoads--;
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null && presenter.progressLoads == 0) {
            baseView.setProgressVisible(false);
        }
    }

    /**
     * The Integer is unboxed into the view call; a null count would fail at checkNotNull.
     */
    private static final Unit onAttemptsLoaded(SecuritySettingsPresenter presenter, Integer count) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            Intrinsics.checkNotNull(count);
            view.setRemainingAttempts(count);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnAttemptsLoaded(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Unlike most loads here, a failure is reported to the user with the attempts_load_error
     * message.
     */
    private static final Unit onAttemptsError(SecuritySettingsPresenter presenter, Throwable it) {
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null) {
            baseView.showErrorMessage(ResourceIds2.attempts_load_error);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnAttemptsError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Runs only for a logged-in session, on resume. It reads the same state as observeSecurityMode
     * but drives the warning display and further requests instead.
     */
    private final void loadSecurityMode() {
        Single observe = RxUtils.asSingle(interactor().getState());
        Function1<NotificationsType, Unit> onSuccess = type -> onSecurityModeLoaded(this, type);
        Consumer consumer = value -> callOnSecurityModeLoaded(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onSecurityModeError(this, error);
        Disposable subscribe = observe.subscribe(consumer, value -> callOnSecurityModeError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Decides warning visibility and which follow-up request to start. The STD path depends on two
     * system properties, while the VSK path does not.
     */
    private static final Unit onSecurityModeLoaded(SecuritySettingsPresenter presenter, NotificationsType it) {
        boolean pushEnabled = presenter.isPushNotificationsEnabled(presenter.systemProperties);
        boolean smsEnabled = presenter.isSmsRedirectEnabled(presenter.systemProperties);
        // Both properties must be set. For example, push "true" with SMS redirect unset gives
        // false.
        boolean stdBothEnabled = pushEnabled && smsEnabled;
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            // VSK always shows the warning. STD shows it only when both properties are enabled,
            // and any other type hides it.
            boolean z = true;
            if (it != NotificationsType.VSK) {
                z = it == NotificationsType.STD && stdBothEnabled;
            }
            view.setWarningVisible(z);
        }
        // Worked cases: STD with both properties on shows the STD warning and loads the flag; STD
        // with either property off does neither; VSK loads the device settings.
        if (it == NotificationsType.STD && stdBothEnabled) {
            SecurityView view2 = (SecurityView) presenter.view();
            if (view2 != null) {
                view2.showStdWarning();
            }
            presenter.loadFeatureFlag();
        } else if (it == NotificationsType.VSK) {
            presenter.loadVskSettings();
        }
        return Unit.INSTANCE;
    }

    private static final void callOnSecurityModeLoaded(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final Unit onSecurityModeError(SecuritySettingsPresenter presenter, Throwable it) {
        return Unit.INSTANCE;
    }

    private static final void callOnSecurityModeError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. A missing property or any
     * other text counts as disabled.
     */
    private final boolean isPushNotificationsEnabled(SystemProperties properties) {
        return Boolean.parseBoolean(properties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH"));
    }

    private final boolean isSmsRedirectEnabled(SystemProperties properties) {
        return Boolean.parseBoolean(properties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED"));
    }

    /**
     * The Boolean from isDirty() is fed straight into view.setEnabled, the same view call that
     * updateSmsRedirect uses for the toggle result.
     */
    private final void loadFeatureFlag() {
        Single b = RxUtils.asSingle(interactor().isDirty());
        Function1<Boolean, Unit> onSuccess = isDirtyIsSame -> onFeatureFlagLoaded(this, isDirtyIsSame);
        Consumer consumer = value -> callOnFeatureFlagLoaded(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onFeatureFlagError(this, error);
        Disposable subscribe = b.subscribe(consumer, value -> callOnFeatureFlagError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final Unit onFeatureFlagLoaded(SecuritySettingsPresenter presenter, Boolean isDirtyIsSame) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            Intrinsics.checkNotNull(isDirtyIsSame);
            view.setEnabled(isDirtyIsSame);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnFeatureFlagLoaded(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * A failure shows sms_redirect_load_error and leaves the enabled state unchanged.
     */
    private static final Unit onFeatureFlagError(SecuritySettingsPresenter presenter, Throwable it) {
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null) {
            baseView.showErrorMessage(ResourceIds2.sms_redirect_load_error);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnFeatureFlagError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private final void loadVskSettings() {
        // Asks the Router for the active device, with its optional argument left at its default.
        Single activeDevice = RxUtils.asSingle(Router.getActiveDevice$default(this.vskInteractor, null, 1, null));
        Function1<VskCheckResponse, Unit> onSuccess = response -> onActiveDeviceLoaded(this, response);
        Consumer consumer = value -> callOnActiveDeviceLoaded(onSuccess, value);
        Function1<Throwable, Unit> onError = error -> onActiveDeviceError(this, error);
        Disposable subscribe = activeDevice.subscribe(consumer, value -> callOnActiveDeviceError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final Unit onActiveDeviceLoaded(SecuritySettingsPresenter presenter, VskCheckResponse response) {
        // The response is logged through string concatenation before the view check, so it is
        // logged even when no view is attached.
        ErrorLogger.log$default(presenter, "Текущий активный девайс Весточки: " + response, null, 2, null);
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            Intrinsics.checkNotNull(response);
            view.setActiveDevice(response);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnActiveDeviceLoaded(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Failures are ignored, and the view keeps any device it already shows.
     */
    private static final Unit onActiveDeviceError(SecuritySettingsPresenter presenter, Throwable it) {
        return Unit.INSTANCE;
    }

    private static final void callOnActiveDeviceError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Sends the requested SMS-redirect state to the interactor. This is the only call here that
     * changes state rather than reading it, and it can be called repeatedly, with each call
     * creating its own subscription.
     */
    public final void updateSmsRedirect(boolean enabled) {
        Single single = RxUtils.asSingle(interactor().setActive(enabled));
        Function1<Disposable, Unit> onSubscribe = d -> onSmsRedirectSubscribe(this, d);
        Single doOnSubscribe = single.doOnSubscribe(value -> callOnSmsRedirectSubscribe(onSubscribe, value))
                .doFinally(() -> onSmsRedirectFinally(this));
        // On success the view shows the Boolean returned by setActive, which may differ from the
        // requested value.
        Function1<Boolean, Unit> onSuccess = result -> onSmsRedirectUpdated(this, result);
        Consumer consumer = value -> callOnSmsRedirectUpdated(onSuccess, value);
        // The error handler needs the requested state to roll the switch back
        Function1<Throwable, Unit> onError = error -> onSmsRedirectError(this, enabled, error);
        Disposable subscribe = doOnSubscribe.subscribe(consumer, value -> callOnSmsRedirectError(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Shows the indicator directly, outside the progressLoads counter used by the session and
     * attempts loads.
     */
    private static final Unit onSmsRedirectSubscribe(SecuritySettingsPresenter presenter, Disposable d) {
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null) {
            baseView.setProgressVisible(true);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnSmsRedirectSubscribe(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Hides the indicator unconditionally, whether or not other loads are still running.
     */
    private static final void onSmsRedirectFinally(SecuritySettingsPresenter presenter) {
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null) {
            baseView.setProgressVisible(false);
        }
    }

    /**
     * The returned Boolean is unboxed for the view; a null result would fail at checkNotNull.
     */
    private static final Unit onSmsRedirectUpdated(SecuritySettingsPresenter presenter, Boolean enabled) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            Intrinsics.checkNotNull(enabled);
            view.setEnabled(enabled);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnSmsRedirectUpdated(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final Unit onSmsRedirectError(SecuritySettingsPresenter presenter, boolean enabled, Throwable it) {
        SecurityView view = (SecurityView) presenter.view();
        if (view != null) {
            // Restores the opposite of the requested state. For example, a failed attempt to
            // enable sets the switch back to false before the error message appears.
            view.setEnabled(!enabled);
        }
        BaseView baseView = (BaseView) presenter.view();
        if (baseView != null) {
            baseView.showErrorMessage(ResourceIds2.sms_redirect_update_error);
        }
        return Unit.INSTANCE;
    }

    private static final void callOnSmsRedirectError(Function1 handler, Object value) {
        handler.invoke(value);
    }
}
