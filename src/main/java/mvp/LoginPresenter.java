package mvp;

import android.net.Uri;

import api.auth.response.ClientRegistration;
import api.auth.response.LoginResult;

import app.documents5.AuthInteractor;
import app.platform.ResourceStrings;
import app.rx.RxUtils;
import app.service.ResultRepository;
import app.service.WalletService;
import app.settings2.AuthType;

import com.melrinia.mobile.R;

import db.DeepLinkParams;

import errors.ErrorDetails;
import errors.ErrorParser;

import io.reactivex.disposables.Disposable;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import otpmodel.OtpScreenParam;

/**
 * Drives the login screen. On attach it loads the bank's environment settings (no authorization
 * needed): whether the demo login is allowed, the registration page and whether clients sign in
 * by phone or by login and password. A login sends the credentials to the bank, which sends a
 * one-time code to the client's phone; the code screen gets what it needs to confirm it. The demo
 * login signs in with the demo account and goes straight to the client selection.
 */
public final class LoginPresenter extends BasePresenter<LoginView, AuthInteractor> {
    /** Internal id and password of the bank's demo account. */
    private static final String DEMO_LOGIN = "demo";

    private final ResultRepository environmentRepository;
    private final WalletService localeService;
    private final ResourceStrings resources;
    private final DeepLinkParams deepLinkParams;
    private String registrationUrl = "";
    private boolean inProgress;

    public LoginPresenter(AuthInteractor authInteractor, ResultRepository environmentRepository,
                          WalletService localeService, ResourceStrings resources, DeepLinkParams deepLinkParams) {
        super(authInteractor);
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        Intrinsics.checkNotNullParameter(localeService, "localeService");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.environmentRepository = environmentRepository;
        this.localeService = localeService;
        this.resources = resources;
        this.deepLinkParams = deepLinkParams;
    }

    /** Until the settings arrive the screen shows the phone login without demo and registration. */
    @Override
    public void attachView(LoginView view) {
        super.attachView(view);
        view.applyAuthType(AuthType.PHONE);
        view.setDemoButtonVisible(false);
        view.setRegistrationButtonVisible(false);
        Disposable d = RxUtils.applySchedulers(this.environmentRepository.getResult())
                .subscribe(this::onEnvironmentLoaded, this::onError);
        addDisposable(d);
    }

    private void onEnvironmentLoaded(Triple<Boolean, String, AuthType> settings) {
        this.registrationUrl = settings.getSecond() != null ? settings.getSecond() : "";
        LoginView view = getView();
        if (view != null) {
            view.setDemoButtonVisible(Boolean.TRUE.equals(settings.getFirst()));
            view.setRegistrationButtonVisible(!StringsKt.isBlank(this.registrationUrl));
            view.applyAuthType(settings.getThird() != null ? settings.getThird() : AuthType.PHONE);
        }
    }

    /** phone is "+" and the digits typed; "+" alone counts as empty. */
    public final void loginWithPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        if (phone.replace("+", "").trim().length() == 0) {
            LoginView view = getView();
            if (view != null) {
                view.showFieldError("", AuthType.PHONE);
            }
            return;
        }
        sendCredentials(phone, null, AuthType.PHONE);
    }

    public final void loginWithEmail(String login, String password) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        if (login.length() == 0 || password.length() == 0) {
            LoginView view = getView();
            if (view != null) {
                view.showFieldError("", AuthType.EMAIL);
            }
            return;
        }
        sendCredentials(login, password, AuthType.EMAIL);
    }

    /**
     * Asks the bank for a one-time code for these credentials. A fresh PKCE code verifier goes
     * with the request; the code screen sends it again with the code.
     */
    private void sendCredentials(final String login, final String password, final AuthType authType) {
        if (this.inProgress) {
            return;
        }
        final String codeVerifier = getInteractor().clientId();
        setInProgress(true);
        Disposable d = RxUtils.applySchedulers(getInteractor().registerClient(login, password, authType, codeVerifier))
                .doFinally(() -> setInProgress(false))
                .subscribe(registration -> onCodeSent(registration, login, password, authType, codeVerifier), this::onError);
        addDisposable(d);
    }

    private void onCodeSent(ClientRegistration registration, String login, String password, AuthType authType, String codeVerifier) {
        LoginView view = getView();
        if (view != null) {
            OtpScreenParam param = new OtpScreenParam(login, password, authType, registration.getOtpToken(), codeVerifier,
                    registration.getCodeLifetime(), registration.getResendDelay(), registration.getAttempts());
            view.openOtpScreen(registration.getMaskedPhone(), param, this.deepLinkParams);
        }
    }

    public final void onButtonDemoClick() {
        if (this.inProgress) {
            return;
        }
        setInProgress(true);
        Disposable d = RxUtils.applySchedulers(getInteractor().loginWithPassword(DEMO_LOGIN, DEMO_LOGIN))
                .doFinally(() -> setInProgress(false))
                .subscribe(this::onDemoLoggedIn, this::onError);
        addDisposable(d);
    }

    private void onDemoLoggedIn(LoginResult result) {
        LoginView view = getView();
        if (view != null) {
            view.openClientSelect(result.getAccessToken(), DEMO_LOGIN, DEMO_LOGIN);
        }
    }

    /** Opens the bank's registration page the environment settings named. */
    public final void onButtonRegistrationClick() {
        LoginView view = getView();
        if (view != null && !StringsKt.isBlank(this.registrationUrl)) {
            view.openUrl(Uri.parse(this.registrationUrl));
        }
    }

    public final void onButtonDeveloperClick() {
        LoginView view = getView();
        if (view != null) {
            view.openDeveloperMenu();
        }
    }

    /** Switches between the two app languages, applies the new one and rebuilds the screen. */
    public final void changeLocale() {
        // The change must run on the main thread (LocaleChanger applies it through AppCompatDelegate).
        Disposable d = this.localeService.deleteWallet().andThen(this.localeService.createWallet())
                .subscribe(() -> {
                    LoginView view = getView();
                    if (view != null) {
                        view.recreate();
                    }
                }, this::onError);
        addDisposable(d);
    }

    private void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        LoginView view = getView();
        if (view != null) {
            view.setProgressVisible(inProgress);
        }
    }

    /** The server's message when it sent one, else the common error text. */
    private void onError(Throwable error) {
        ErrorDetails details = ErrorParser.INSTANCE.parse(error);
        String message = details != null ? details.getMessage() : null;
        if (message == null || message.length() == 0) {
            message = this.resources.getStringById(R.string.common_error);
        }
        LoginView view = getView();
        if (view != null) {
            view.showErrorDialog(message);
        }
    }
}
