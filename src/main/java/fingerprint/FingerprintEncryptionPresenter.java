/*
 * Presenter for the step that stores the PIN under fingerprint protection. On each resume it takes
 * the PIN from the view and asks the interactor to encrypt it, and all results come back through
 * one CryptoCallback. On pause it cancels the fingerprint request. A successful encryption saves
 * the returned bytes, turns the fingerprint setting on, shows success and closes the view. Errors,
 * help text and lockouts are shown as messages, and every view call is null-checked because the
 * view may be detached.
 */
package fingerprint;

import app.biometric.crypto.CryptoCallback;
import app.error.AppError;
import kotlin.jvm.internal.Intrinsics;
import mvp.BasePresenter;
import app.resource.ids.ResourceIds2;
import app.service.CacheRepository;
import settings.SettingsValues;
import app.storage.PinStorage;

import java.security.GeneralSecurityException;

public final class FingerprintEncryptionPresenter extends BasePresenter<FingerprintEncryptionView, CacheRepository> {
    private final SettingsValues settingsValues;
    private final PinStorage pinStorage;
    /**
     * Created once in the constructor and reused for every encryptPin call across resumes.
     */
    private final CryptoCallback callback;

    public FingerprintEncryptionPresenter(PinStorage encryptedByFingerPinStorage, SettingsValues settingsValues, CacheRepository interactor) {
        super(interactor);
        this.pinStorage = encryptedByFingerPinStorage;
        this.settingsValues = settingsValues;
        this.callback = new CryptoCallback() {
            @Override
            public void onError(AppError appError) {
                FingerprintEncryptionView view = FingerprintEncryptionPresenter.this.getView();
                if (view != null) {
                    view.showException(appError);
                }
            }

            @Override
            public void onHelp(String helpText) {
                // Empty help text is ignored, so no blank message appears.
                if (helpText.length() > 0) {
                    FingerprintEncryptionView view = FingerprintEncryptionPresenter.this.getView();
                    if (view != null) {
                        view.showMessage(helpText);
                    }
                }
            }

            @Override
            public void onLockout(String reason) {
                FingerprintEncryptionView view = FingerprintEncryptionPresenter.this.getView();
                if (view != null) {
                    // A lockout disables the fingerprint control before showing the reason;
                    // onRetry enables it again.
                    view.setFingerprintEnabled(false);
                }
                FingerprintEncryptionView view2 = FingerprintEncryptionPresenter.this.getView();
                if (view2 != null) {
                    view2.showMessage(reason);
                }
            }

            @Override
            public void onRetry() {
                FingerprintEncryptionView view = FingerprintEncryptionPresenter.this.getView();
                if (view != null) {
                    view.setFingerprintEnabled(true);
                }
            }

            @Override
            public void onSuccess(byte[] data) {
                // The bytes are saved and the setting is turned on before any view call. Both
                // writes happen even when no view is attached.
                FingerprintEncryptionPresenter.access$getEncryptedStorage$p(FingerprintEncryptionPresenter.this).save(data);
                FingerprintEncryptionPresenter.access$getSettingsValues$p(FingerprintEncryptionPresenter.this).setFingerprintEnabled(true);
                FingerprintEncryptionView view = FingerprintEncryptionPresenter.this.getView();
                if (view != null) {
                    view.showSuccess();
                }
                FingerprintEncryptionView view2 = FingerprintEncryptionPresenter.this.getView();
                if (view2 != null) {
                    view2.close();
                }
            }
        };
    }

    /**
     * These static accessors give the anonymous callback access to private state.
     */
    public static final PinStorage access$getEncryptedStorage$p(FingerprintEncryptionPresenter fingerprintEncryptionPresenter) {
        return fingerprintEncryptionPresenter.pinStorage;
    }

    public static final SettingsValues access$getSettingsValues$p(FingerprintEncryptionPresenter fingerprintEncryptionPresenter) {
        return fingerprintEncryptionPresenter.settingsValues;
    }

    public static final FingerprintEncryptionView access$getView(FingerprintEncryptionPresenter fingerprintEncryptionPresenter) {
        return fingerprintEncryptionPresenter.getView();
    }

    /**
     * Ends the flow in the interactor, then shows success and closes. Nothing is saved here and
     * the setting is left unchanged.
     */
    public final void onEncryptionComplete() {
        CacheRepository interactor = getInteractor();
        interactor.finishEncryption();
        FingerprintEncryptionView view = getView();
        if (view != null) {
            view.showSuccess();
        }
        FingerprintEncryptionView view2 = getView();
        if (view2 != null) {
            view2.close();
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // Stops the pending fingerprint request while the screen is not in front; onViewResume
        // starts a new one.
        getInteractor().cancelFingerprint();
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        try {
            CacheRepository interactor = getInteractor();
            FingerprintEncryptionView view = getView();
            String pin = view == null ? null : view.getPin();
            // A detached view or a null PIN throws at this point and lands in the catch below,
            // just like an encryption failure.
            Intrinsics.checkNotNull(pin);
            interactor.encryptPin(pin, this.callback);
        } catch (Throwable unused) {
            getInteractor().cancelFingerprint();
            FingerprintEncryptionView view2 = getView();
            if (view2 != null) {
                view2.setFingerprintEnabled(false);
            }
            FingerprintEncryptionView view3 = getView();
            if (view3 != null) {
                view3.showMessage(ResourceIds2.fingerprintError);
            }
        }
    }

    /** The screen is ready: the same as attachView. */
    public final void onViewAttached(FingerprintEncryptionView view) {
        attachView(view);
    }

    /** The screen is destroyed: the same as detachView. */
    public final void onViewDetached() {
        detachView();
    }

    /**
     * Skipping the fingerprint: the flow finishes without storing the PIN or turning the fingerprint
     * on, and goes on where it would after a success (the screen was opened with a cleared task).
     */
    public final void onSkipClicked() {
        onEncryptionComplete();
    }
}
