package injection;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordFragment;

import app.signkey.SignKeyPresenter;

public final class FingerprintCallbackSetter {
    /**
     * Sets the fragment's presenter field directly with the given presenter.
     */
    public static void setCallback(SetFingerprintEsPasswordFragment fragment, SignKeyPresenter callback) {
        fragment.presenter = callback;
    }
}
