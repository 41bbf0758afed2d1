/*
 * Hands out the expiration-time binding and the send-confirmation binding.
 */
package app.di5;

import api.bindings.ExpirationTimeDs;
import api.bindings.SendConfirmationDs;

public interface ExpirationDataSources {
  ExpirationTimeDs getExpirationTimeDs();

  SendConfirmationDs getSendConfirmationDs();
}
