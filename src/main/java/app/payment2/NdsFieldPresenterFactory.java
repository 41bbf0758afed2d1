/*
 * Dagger factory for NdsFieldPresenter. The instance get() pulls one value from each of its three
 * providers and hands them to the static get, which builds a new presenter on every call, so no
 * presenter is cached here.
 */
package app.payment2;

import app.accounts.NdsAmountField;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

import app.profile.SystemProperties;

public final class NdsFieldPresenterFactory implements Factory<NdsFieldPresenter> {
	/**
	 * Also usable directly when the dependencies are already at hand, with no provider lookup.
	 */
	public static NdsFieldPresenter get(ModelHolder modelHolder,
	                                    NdsAmountField ndsController,
	                                    SystemProperties clientProperties) {
		return new NdsFieldPresenter(modelHolder, ndsController, clientProperties);
	}

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<NdsAmountField> ndsControllerProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    /**
     * Only stores the providers; none is queried until get() is called.
     */
    public NdsFieldPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<NdsAmountField> ndsControllerProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.ndsControllerProvider = ndsControllerProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public NdsFieldPresenter get() {
        return get(this.modelHolderProvider.get(), this.ndsControllerProvider.get(), this.clientPropertiesProvider.get());
    }
}
