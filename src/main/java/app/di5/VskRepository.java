package app.di5;

import api.vsk.RegistrationDataSource;
import api.vsk.RegistrationStateDataSource;

/**
 * Provides the VSK registration source and the registration state source.
 */
public interface VskRepository {
  RegistrationDataSource getRegistrationDataSource();

  RegistrationStateDataSource getRegistrationStateDataSource();
}
