/*
 * Receives the outcome events of a crypto operation started by SignKeyPresenter and turns them
 * into updates on the presenter's view. On success, it also writes the produced bytes into the
 * SecureStore under the id of the presenter's signing key parameter. The view is fetched again
 * through the presenter for every event, and it can be null. When it is null, the UI step is
 * skipped but storage still happens.
 */
package app.signkey;

import mvp.BaseView;

import app.error.AppError;

import app.biometric.crypto.CryptoCallback;

import app.service.SecureStore;

import kotlin.jvm.internal.Intrinsics;

public final class SignKeyCallback implements CryptoCallback {
    final SecureStore interactor;
    final SignKeyPresenter presenter;

    /**
     * The constructor is package-private. SignKeyPresenter creates this callback with its own
     * SecureStore, so both share the same store.
     */
    SignKeyCallback(SecureStore secureStore, SignKeyPresenter signKeyPresenter) {
        this.interactor = secureStore;
        this.presenter = signKeyPresenter;
    }

    @Override // app.biometric.crypto.CryptoCallback
    public void onLockout(String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
        // The view is read on each event rather than cached, because it may have been detached
        // between the start of the operation and this event.
        SignKeyView signKeyViewH = SignKeyPresenter.accessView(this.presenter);
        if (signKeyViewH != null) {
            // The progress indicator is hidden before the lockout reason is shown, so it is not
            // left spinning after the operation stops.
            signKeyViewH.setProgressVisible(false);
        }
        BaseView baseViewH = SignKeyPresenter.accessView(this.presenter);
        if (baseViewH != null) {
            baseViewH.showMessage(str);
        }
    }

    @Override // app.biometric.crypto.CryptoCallback
    public void onHelp(String str) {
        Intrinsics.checkNotNullParameter(str, "helpText");
        // Empty help text is ignored, and no message is shown for it.
        if (str.length() > 0) {
            BaseView baseViewH = SignKeyPresenter.accessView(this.presenter);
            if (baseViewH != null) {
                baseViewH.showMessage(str);
            }
        }
    }

    @Override // app.biometric.crypto.CryptoCallback
    public void onRetry() {
        SignKeyView signKeyViewH = SignKeyPresenter.accessView(this.presenter);
        if (signKeyViewH != null) {
            // Shows progress again because a retry means the operation is still running.
            signKeyViewH.setProgressVisible(true);
        }
    }

    @Override // app.biometric.crypto.CryptoCallback
    public void onError(AppError appError) {
        Intrinsics.checkNotNullParameter(appError, "exception");
        BaseView baseViewH = SignKeyPresenter.accessView(this.presenter);
        if (baseViewH != null) {
            baseViewH.showError(appError);
        }
    }

    @Override // app.biometric.crypto.CryptoCallback
    public void onSuccess(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        // The bytes are stored before the view is notified, and the store write happens even when
        // no view is attached.
        this.interactor.putBytes(SignKeyPresenter.accessSignKeyParam(this.presenter).getId(), bArr);
        SignKeyView signKeyViewH = SignKeyPresenter.accessView(this.presenter);
        if (signKeyViewH != null) {
            signKeyViewH.onSignKeySaved();
        }
    }
}
