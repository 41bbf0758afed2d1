package app.di5;

import registration.RegistrationDataSource;
import registration.RegistrationStateDataSource;

/**
 * Provides the VSK registration source and the registration state source.
 */
public interface VskRepository {
  RegistrationDataSource getRegistrationDataSource();

  RegistrationStateDataSource getRegistrationStateDataSource();
  // The names PushRegistrationRepository calls the state check and the registration by.
  default RegistrationStateDataSource getInfoSender() {
    return getRegistrationStateDataSource();
  }
  default RegistrationDataSource getRegistrationSender() {
    return getRegistrationDataSource();
  }
}
