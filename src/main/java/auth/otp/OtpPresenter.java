/*
 * Drives a one-time-code screen. On attach it starts the view's code-lifetime and resend
 * countdowns from the current OtpParams. requestOtp asks for a new code, and confirmOtp sends the
 * entered code to bind the device. The params field is the shared state: a successful resend
 * replaces it with the newest token, timings, attempts and client id, and confirmOtp reads its
 * token and client id from it, so a confirm after a resend uses the new token. Both requests go
 * through RxUtils.applySchedulers and hand their Disposable to addDisposable, and every callback
 * checks that a view is attached before touching it.
 */
package auth.otp;

import mvp.BasePresenter;
import pinset.PinSetScreenParam;
import app.resource.ids.ResourceIds2;
import kotlin.Unit;
import app.documents5.AuthInteractor;
import app.service.AuthUseCase;
import app.platform.ResourceStrings;
import db.DeepLinkParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import otpmodel.BindParam;
import otpmodel.OtpParams;
import otpmapper.BindParamMapper;
import logging.ErrorLogger;
import io.reactivex.Single;
import app.model4.BindModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import errors.ApiError;
import errors.ErrorDetails;
import errors.ErrorParser;
import response.OtpResponse;
import app.rx.RxUtils;

import java.util.concurrent.TimeUnit;

public final class OtpPresenter extends BasePresenter<OtpView, AuthUseCase> {
    private final AuthInteractor authInteractor;
    private final ResourceStrings resourceManager;
    /**
     * Only passed on to showBindSuccess after a successful confirm; nothing else in the presenter
     * reads it.
     */
    private final DeepLinkParams bindTarget;
    /**
     * Not final: onResendSuccess1 swaps in a new copy through setParams after each successful
     * resend, and every later read sees that copy.
     */
    private OtpParams params;
    public OtpPresenter(AuthInteractor authInteractor,
                        ResourceStrings resourceManager,
                        AuthUseCase interactor,
                        OtpParams params,
                        DeepLinkParams bindTarget) {
        super(interactor);
        this.authInteractor = (AuthInteractor) authInteractor;
        this.resourceManager = (ResourceStrings) resourceManager;
        this.params = params;
        this.bindTarget =     bindTarget;
    }

    /**
     * The view goes to the base class before scheduleResendTimer, which reads it back through
     * getView. Both countdowns are then given in milliseconds, e.g. a resend delay of 60 seconds
     * becomes 60000.
     */
    public void onAttach(OtpView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        scheduleResendTimer();
        view.showResendDelay(TimeUnit.SECONDS.toMillis(this.params.getResendDelay()));
    }

    /** Attaching starts the code's lifetime and resend countdowns on the view. */
    @Override
    public void attachView(OtpView view) {
        onAttach(view);
    }

    /** The screen's name for confirmOtp. */
    public final void sendCode(String enteredOtpCode) {
        confirmOtp(enteredOtpCode);
    }

    /** The screen's name for requestOtp. */
    public final void resendCode() {
        requestOtp();
    }

    private final void scheduleResendTimer() {
        OtpView it = (OtpView) this.getView();
        // With no view attached nothing is shown. Example: a code lifetime of 300 seconds gives
        // 300000 − 2000 = 298000 ms.
        if (it != null) {
            // shown two seconds shorter than the code lifetime
            it.showCodeLifetime(TimeUnit.SECONDS.toMillis(this.params.getCodeLifetime()) - (long) 2000);
        }
    }

    public final void requestOtp() {
        // Read once and captured, so the client id sent to registerClient is the same one stored
        // into params on success.
        String clientId = this.authInteractor.clientId();
        Single request = RxUtils.applySchedulers(this.authInteractor.registerClient(params.getLogin(), params.getPassword(), params.getDeviceId(), clientId));

        Function1<OtpResponse, OtpParams> mapper =
                (Function1<OtpResponse, OtpParams>) (response) -> mapResponseToParams1(this, response);
        // Only builds the new params; this.params is left alone until the success callback runs.
        Single<OtpParams> updated = request.map(o -> applyMap(mapper, o));

        Function1<OtpParams, Unit> onSuccess =
                (Function1<OtpParams, Unit>) (newParams) -> {onResendSuccess1(this, clientId, newParams); return Unit.INSTANCE;};
        Consumer<OtpParams> consumer = o -> acceptResendResult(onSuccess, o);
        Function1<Throwable, Unit> onError =
                (Function1<Throwable, Unit>) (error) -> {onResendError1(this, error); return Unit.INSTANCE;};

        // On failure only the otp_resend_error resource is shown, and params keep their previous
        // token and timings.
        Disposable d = updated.subscribe(consumer, o -> acceptResendError(onError, o));
        addDisposable(d);
    }


    /**
     * The response's numeric fields are cast to long and int as the copy takes them, and attempts
     * come from the response along with the token and timings.
     */
    private static final OtpParams mapResponseToParams1(OtpPresenter presenter, OtpResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // copy with the token and timings taken from the response
        return OtpParams.copy$default(presenter.params,
                null,
                null,
                null,
                response.getOtpToken(),
                null,
                (long)response.getCodeLifetime(),
                (long)response.getResendDelay(),
                (int)response.getAttempts(),
                23,
                null
        );
    }

    /**
     * Stores the client id captured in requestOtp, then restarts both countdowns from the new
     * params, so the view shows the fresh resend delay and code lifetime.
     */
    private static final Unit onResendSuccess1(OtpPresenter presenter, String clientId, OtpParams newParams) {
        // copy with only the client id replaced
        presenter.setParams(OtpParams.copy$default(newParams, null, null, null, null, clientId, 0L, 0L, 0, 239, null));
        OtpView it = presenter.getView();
        if (it != null) {
            it.showResendDelay(TimeUnit.SECONDS.toMillis(presenter.params.getResendDelay()));
        }
        presenter.scheduleResendTimer();
        return Unit.INSTANCE;
    }

    /**
     * The throwable is not inspected; every resend failure gets the same resource message.
     */
    private static final Unit onResendError1(OtpPresenter presenter, Throwable e) {
        OtpView it = presenter.getView();
        if (it != null) {
            it.showErrorRes(ResourceIds2.otp_resend_error);
        }
        return Unit.INSTANCE;
    }

    /**
     * An empty code never causes a request; the view gets showEmptyCodeError instead. Otherwise
     * bindByOtp receives the entered code plus the token and client id from the current params,
     * which a resend may have replaced.
     */
    public final void confirmOtp(final String enteredOtpCode) {
        Intrinsics.checkNotNullParameter(enteredOtpCode, "enteredOtpCode");
        if (enteredOtpCode.length() > 0) {
            Single request = ((AuthUseCase) this.getInteractor()).bindByOtp(
                    this.params.getLogin(),
                    this.params.getPassword(),
                    this.params.getDeviceId(),
                    enteredOtpCode,
                    this.params.getOtpToken(),
                    this.params.getClientId()
            );
            // Produces the BindParam whose bind id and token onConfirmSuccess passes to the
            // pin-set screen.
            Function1<BindModel, BindParam> mapper = BindParamMapper.INSTANCE::map;
            Single mapped = request.map(o -> applyBindMap(mapper, o));
            Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
            Single scheduled = RxUtils.applySchedulers(mapped);
            OtpPresenter presenter = this;
            Function1 onSuccessMapper = (Function1<BindParam, Unit>) bindParam -> onConfirmSuccess(presenter, bindParam);
            Consumer onSuccess = o -> acceptConfirmResult(onSuccessMapper, o);
            Function1 onErrorMapper = (Function1<Throwable, Unit>) error -> onConfirmError(presenter, error);
            Disposable d = scheduled.subscribe(onSuccess, o -> acceptConfirmError(onErrorMapper, o));
            Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
            addDisposable(d);
        } else {
            OtpView otpView = (OtpView) this.getView();
            if (otpView != null) {
                otpView.showEmptyCodeError();
            }
        }
    }
            public static final Companion Companion = new Companion(null);

            public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

            private Companion() {
        }
        }
          public static final int stableFlag = 8;

           /**
            * Same bridge as applyMap, but for the confirm path; it casts the mapper's result to
            * BindParam.
            */
           private static final BindParam applyBindMap(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (BindParam) mapper.invoke(p0);
    }
    /**
     * After construction this is the only writer of params; onResendSuccess1 calls it.
     */
    private void setParams(OtpParams value) {
        params = value;
    }
        /**
         * Opens the pin-set step with the stored login and the bind id and token from the
         * response, passes bindTarget along, then logs the confirmation through ErrorLogger.
         */
        private static final Unit onConfirmSuccess(OtpPresenter presenter, BindParam bindParam) {
        OtpView it = presenter.getView();
        if (it != null) {
            it.showBindSuccess(new PinSetScreenParam(presenter.params.getLogin(), bindParam.getBindId(), bindParam.getBindToken()), presenter.bindTarget   );
        }
        ErrorLogger.log$default(presenter, "ОТП-код подтверждён", null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * The message falls back to the otp_confirm_error string when the error has no API message. A
     * details code of otpTokenLocked overrides it, and the view then gets the otp_confirm_error
     * resource instead. Example: an error with message "Wrong code" and no details shows "Wrong
     * code"; the same error with code otpTokenLocked shows the resource.
     */
    private static final Unit onConfirmError(OtpPresenter presenter, Throwable e) {
        ErrorParser parser = ErrorParser.INSTANCE;
        Intrinsics.checkNotNull(e);
        ApiError apiError = parser.parseApiError(e);
        String message = apiError != null ? apiError.getMessage() : null;
        if (message == null) {
            message = presenter.resourceManager.getStringById(ResourceIds2.otp_confirm_error);
        }
        ErrorDetails details = parser.parseErrorDetails(e);
        if (Intrinsics.areEqual(details != null ? details.getCode() : null, "otpTokenLocked")) {
            OtpView it = presenter.getView();
            if (it != null) {
                it.showErrorRes(ResourceIds2.otp_confirm_error);
            }
        } else {
            OtpView it2 = presenter.getView();
            if (it2 != null) {
                it2.showError(message);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin mapper to Rx's map operator; the result of invoke is cast to OtpParams.
     */
    private static final OtpParams applyMap(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OtpParams) mapper.invoke(p0);
    }

    /**
     * This and the three helpers below it let Function1 callbacks serve as Rx consumers, dropping
     * the Unit result.
     */
    private static final void acceptResendResult(Function1 fn, Object o) {
        fn.invoke(o);
    }

    private static final void acceptResendError(Function1 fn, Object o) {
        fn.invoke(o);
    }

    private static final void acceptConfirmResult(Function1 fn, Object o) {
        fn.invoke(o);
    }

    private static final void acceptConfirmError(Function1 fn, Object o) {
        fn.invoke(o);
    }
}
