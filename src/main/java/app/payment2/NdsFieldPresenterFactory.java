package app.payment2;

import app.accounts.NdsAmountField;

import inject.Factory;

import app.model.ModelHolder;

import app.profile.SystemProperties;

/**
 * Factory for NdsFieldPresenter.
 */
public final class NdsFieldPresenterFactory implements Factory<NdsFieldPresenter> {
	/**
	 * Every call builds a new, independent presenter. Nothing is cached or shared.
	 */
	public static NdsFieldPresenter get(ModelHolder modelHolder,
	                                    NdsAmountField ndsController,
	                                    SystemProperties clientProperties) {
		return new NdsFieldPresenter(modelHolder, ndsController, clientProperties);
	}
}
