package pinset;

import android.content.Context;
import app.documents5.AuthInteractor;
import app.fingerprint.FingerprintSupport;
import app.rx.RxUtils;
import com.melrinia.mobile.R;
import app.model4.DeviceCredentials;
import credentials.DeviceCredentialsStorage;
import db.DeepLinkParams;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import mvp.BasePresenter;

/**
 * Sets the PIN after the device was bound (OTP confirmed). The first PIN must not be too simple
 * (all digits the same, or a run like 1234 / 4321); the repeat must match it. Then the device
 * binding (bind id and token, used as internal id and password) is stored encrypted under the PIN,
 * the PIN is saved and the app signs in with the binding; the fingerprint setup follows if the
 * device supports it, else the client selection. A failure offers a retry of that last step.
 */
public final class PinSetPresenter extends BasePresenter<PinSetView, AuthInteractor> {
    private final PinSetScreenParam screenParam;
    private final DeepLinkParams deepLinkParams;
    private final DeviceCredentialsStorage credentialsStorage;
    private final Context context;
    private String confirmedPin;

    public PinSetPresenter(AuthInteractor interactor, PinSetScreenParam screenParam, DeepLinkParams deepLinkParams,
                           DeviceCredentialsStorage credentialsStorage, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(screenParam, "screenParam");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        Intrinsics.checkNotNullParameter(context, "context");
        this.screenParam = screenParam;
        this.deepLinkParams = deepLinkParams;
        this.credentialsStorage = credentialsStorage;
        this.context = context;
    }

    public final void checkFirstPin(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        PinSetView view = getView();
        if (view == null) {
            return;
        }
        if (isTooSimple(pin)) {
            view.setFirstPinEntered(false);
            view.showPinError(R.string.pin_too_simple);
        } else {
            view.setFirstPinEntered(true);
        }
    }

    public final void confirmPin(String firstPin, String secondPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        Intrinsics.checkNotNullParameter(secondPin, "secondPin");
        if (!Intrinsics.areEqual(firstPin, secondPin)) {
            PinSetView view = getView();
            if (view != null) {
                view.setFirstPinEntered(false);
                view.showPinError(R.string.pin_mismatch);
            }
            return;
        }
        this.confirmedPin = firstPin;
        savePinAndSignIn(firstPin);
    }

    /** The retry dialog: repeats saving and signing in with the confirmed PIN. */
    public final void onRetryClick() {
        String pin = this.confirmedPin;
        if (pin != null) {
            savePinAndSignIn(pin);
        } else {
            onCancelClick();
        }
    }

    /** The keypad's cancel: both inputs start over. */
    public final void onCancelClick() {
        this.confirmedPin = null;
        PinSetView view = getView();
        if (view != null) {
            view.setFirstPinEntered(false);
            view.clearPins();
        }
    }

    private void savePinAndSignIn(final String pin) {
        final String internalId = this.screenParam.getBindId();
        final String password = this.screenParam.getBindToken();
        Completable save = Completable.fromAction(() -> {
            this.credentialsStorage.save(pin, new DeviceCredentials(internalId, password));
        });
        setProgress(true);
        Disposable disposable = RxUtils.applySchedulers(save.andThen(getInteractor().loginWithPassword(internalId, password)))
                .doFinally(() -> setProgress(false))
                .subscribe(result -> {
                    PinSetView view = getView();
                    if (view == null) {
                        return;
                    }
                    if (FingerprintSupport.Companion.isSupported(this.context)) {
                        view.openFingerprintWithAccount(pin, result.getAccessToken(), internalId, password, this.deepLinkParams);
                    } else {
                        view.openClientSelect(result.getAccessToken(), internalId, password, this.deepLinkParams);
                    }
                }, error -> {
                    PinSetView view = getView();
                    if (view != null) {
                        view.showRetryDialog();
                    }
                });
        getDisposables().add(disposable);
    }

    private void setProgress(boolean visible) {
        PinSetView view = getView();
        if (view != null) {
            view.setProgressVisible(visible);
        }
    }

    /** All digits the same (1111) or each one step from the last, up or down (1234, 9876). */
    private static boolean isTooSimple(String pin) {
        if (pin.length() < 2) {
            return false;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        return same || up || down;
    }
}
