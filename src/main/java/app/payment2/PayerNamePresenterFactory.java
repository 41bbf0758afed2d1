package app.payment2;

import app.accounts.PayerNameResolver;

import inject.Factory;

import app.model.ModelHolder;

import session.SessionManager;

/**
 * Factory for PayerNamePresenter.
 */
public final class PayerNamePresenterFactory implements Factory<PayerNamePresenter> {
	/**
	 * Every call builds a new, independent presenter. Nothing is cached or shared.
	 */
	public static PayerNamePresenter get(ModelHolder modelHolder,
	                                     PayerNameResolver payerNameController,
	                                     SessionManager sessionManager) {
		return new PayerNamePresenter(modelHolder, payerNameController, sessionManager);
	}
}
