package app.payment2;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new RecipientAccountPresenter2 from the given provider, model holder and properties on
 * every call.
 */
public final class AccountsPresenterFactory implements Factory<RecipientAccountPresenter2> {
   public static RecipientAccountPresenter2 create(AccountListProvider accountsPreparer, ModelHolder modelHolder, SystemProperties systemProperties) {
      return new RecipientAccountPresenter2(accountsPreparer, modelHolder, systemProperties);
   }
}
