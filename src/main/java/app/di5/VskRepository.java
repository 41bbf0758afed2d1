package app.di5;

import registration.RegistrationDataSource;
import registration.RegistrationStateDataSource;

/**
 * Provides the VSK registration source and the registration state source.
 */
public interface VskRepository {
  RegistrationDataSource getRegistrationDataSource();

  RegistrationStateDataSource getRegistrationStateDataSource();
}
