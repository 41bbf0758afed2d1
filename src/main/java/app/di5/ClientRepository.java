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
  // The names AppStartupRepositoryImpl reads the client list source by (the cache it clears, then the source it asks).
  default ClientShortInfoDataSource getCachedClients() {
    return getClientShortInfoDataSource();
  }
  default ClientShortInfoDataSource getApi() {
    return getClientShortInfoDataSource();
  }

  /** The client list source under the name ClientPushInteractor reads it by. */
  default ClientShortInfoDataSource getClients() {
    return getClientShortInfoDataSource();
  }
}
