/*
 * Dagger factory for PayerNamePresenter. get() reads the model holder, payer-name resolver and
 * session manager from their providers at call time and passes them to the static get, which
 * returns a new presenter each time.
 */
package app.payment2;

import app.accounts.PayerNameResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

import app.session.SessionManager;

public final class PayerNamePresenterFactory implements Factory<PayerNamePresenter> {
	/**
	 * Direct construction path when the three dependencies are already available, with no provider
	 * lookup.
	 */
	public static PayerNamePresenter get(ModelHolder modelHolder,
	                                     PayerNameResolver payerNameController,
	                                     SessionManager sessionManager) {
		return new PayerNamePresenter(modelHolder, payerNameController, sessionManager);
	}

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<PayerNameResolver> payerNameControllerProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Only stores the providers; none is queried until get() runs.
     */
    public PayerNamePresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<PayerNameResolver> payerNameControllerProvider, Provider<SessionManager> sessionManagerProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.payerNameControllerProvider = payerNameControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public PayerNamePresenter get() {
        return get(this.modelHolderProvider.get(), this.payerNameControllerProvider.get(), this.sessionManagerProvider.get());
    }
}
