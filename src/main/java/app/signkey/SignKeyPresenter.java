/*
 * Ties a signing key parameter to a SecureStore through the view lifecycle. On every resume it
 * asks the store to save the key encrypted under the parameter's id. Each outcome reaches
 * SignKeyCallback, which updates the view and writes the resulting bytes back to the same store.
 * On every pause it calls clear on the store, so each later resume starts saveEncrypted again.
 */
package app.signkey;

import java.security.GeneralSecurityException;

import mvp.BasePresenter;

import app.service.SecureStore;

import signkey.SignKeyParam;

import kotlin.jvm.internal.Intrinsics;

public final class SignKeyPresenter extends BasePresenter<SignKeyView, SecureStore> {
    private final SignKeyCallback callback;
    private final SignKeyParam signKeyParam;

    public SignKeyPresenter(SecureStore secureStore, SignKeyParam signKeyParam) {
        super(secureStore);
        Intrinsics.checkNotNullParameter(secureStore, "interactor");
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        this.signKeyParam = signKeyParam;
        // The callback is built here with this presenter. It reads the view only when events
        // arrive, so it can be created before any view is attached.
        this.callback = new SignKeyCallback(secureStore, this);
    }

    // Gives the callback access to the signing key parameter
    public static final SignKeyParam accessSignKeyParam(SignKeyPresenter presenter) {
        return presenter.signKeyParam;
    }

    // Gives the callback access to the attached view
    public static final SignKeyView accessView(SignKeyPresenter presenter) {
        return presenter.getView();
    }

    @Override // app.base.BasePresenter
    public void onViewPause() {
        super.onViewPause();
        // Calls clear only after the base pause handling has run.
        getInteractor().clear();
    }

    @Override // app.base.BasePresenter
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        // A GeneralSecurityException from saveEncrypted propagates to whoever calls onViewResume.
        getInteractor().saveEncrypted(this.signKeyParam.getId(), this.signKeyParam.getSignKey(), this.callback);
    }
}
