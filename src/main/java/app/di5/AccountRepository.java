package app.di5;

import api.bindings.AccountInfoDs;
import api.bindings.AccountMetaDs;
import api.bindings.ServiceSource;

/**
 * Provides account info, account metadata and ServiceSource getters.
 */
public interface AccountRepository {
  AccountInfoDs getAccountInfoDs();

  AccountMetaDs getAccountMetaDs();

  ServiceSource getServiceSource();

  // The implementer's names for the same sources.
  AccountInfoDs accountInfoDs();

  AccountMetaDs accountMetaDs();

  ServiceSource setAccountAliasDs();

  /** The account metadata source under the name the account field uses. */
  default AccountMetaDs getApi() {
    return getAccountMetaDs();
  }
}
