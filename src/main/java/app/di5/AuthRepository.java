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

  /** The sign-in with the device's binding (accountTokenDs) under the name the auth interactor calls. */
  default ProfileResultMapper login() {
    return accountTokenDs();
  }

  /** The binding-code request (sendOtpDs) under the name the auth interactor calls. */
  default IdentityResultMapper register() {
    return sendOtpDs();
  }

  /** The binding confirmation (bindDs) under the name the device binding calls. */
  default ContactResultMapper getBindSource() {
    return bindDs();
  }
}
