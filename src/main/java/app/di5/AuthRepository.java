package app.di5;

import app.mapper.contract.ContactResultMapper;
import app.mapper.contract.IdentityResultMapper;
import app.mapper.contract.ProfileResultMapper;

/**
 * Returns result mappers for profile, identity and contact, not data sources.
 */
public interface AuthRepository {
  ProfileResultMapper getProfileResultMapper();

  IdentityResultMapper getIdentityResultMapper();

  ContactResultMapper getContactResultMapper();

  // The implementer's names for the same sources.
  ProfileResultMapper accountTokenDs();

  IdentityResultMapper sendOtpDs();

  ContactResultMapper bindDs();
}
