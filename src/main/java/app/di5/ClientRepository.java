package app.di5;

import api.bindings.ClientBalanceDataSource;
import api.bindings.ClientInfoDataSource;
import api.bindings.ClientShortInfoDataSource;

/**
 * Provides client short info, full info and balance sources.
 */
public interface ClientRepository {
  ClientShortInfoDataSource getClientShortInfoDataSource();

  ClientInfoDataSource getClientInfoDataSource();

  ClientBalanceDataSource getClientBalanceDataSource();

  /** The full client info source under the name the use cases call it by. */
  default ClientInfoDataSource dataSource() {
    return getClientInfoDataSource();
  }
}
