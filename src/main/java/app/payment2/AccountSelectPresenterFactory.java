/*
 * Supplies AccountGroupSelectPresenter instances to Dagger. get resolves all three providers on
 * each call and passes the results straight to create. Each injected presenter therefore has its
 * own lazy adapter and subscriptions, while it shares whatever instances the providers return.
 */
package app.payment2;

import android.content.Context;

import app.documents3.ClientInfoLoader;
import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory; every create call builds a new AccountGroupSelectPresenter with the given loader and
 * context.
 */
public final class AccountSelectPresenterFactory implements Factory<AccountGroupSelectPresenter> {
    public static AccountGroupSelectPresenter create(ModelHolder modelHolder, ClientInfoLoader clientInfoLoader, Context context) {
        return new AccountGroupSelectPresenter(modelHolder, clientInfoLoader, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<ClientInfoLoader> clientInfoLoaderProvider;
    private final Provider<Context> contextProvider;

    /**
     * Providers are stored unresolved, and nothing is requested from them until get runs.
     */
    public AccountSelectPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<ClientInfoLoader> clientInfoLoaderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientInfoLoaderProvider = clientInfoLoaderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountGroupSelectPresenter get() {
        return create(this.modelHolderProvider.get(), this.clientInfoLoaderProvider.get(), this.contextProvider.get());
    }
}
