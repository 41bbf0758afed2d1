/*
 * Builds AccountsInputController instances for Dagger. The four providers are stored at
 * construction, and each get() call resolves every provider afresh and passes the results to the
 * static create method, so each call yields a new controller.
 */
package app.payment2;

import app.accounts.filter.AccountListProvider;

import android.content.Context;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsInputControllerFactory implements Factory<AccountsInputController> {

    /**
     * Builds the controller directly from ready values, without providers. The argument order
     * matches the controller constructor.
     */
    public static AccountsInputController create(
            ModelHolder modelHolder, Context context, AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        return new AccountsInputController(modelHolder, context, accountsPreparer, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AccountListProvider> accountsPreparerProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public AccountsInputControllerFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<AccountListProvider> accountsPreparerProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.accountsPreparerProvider = accountsPreparerProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public AccountsInputController get() {
        // Providers are resolved in constructor-argument order, and no instance is cached here.
        return create(this.modelHolderProvider.get(), this.contextProvider.get(), this.accountsPreparerProvider.get(), this.systemPropertiesProvider.get());
    }
}
