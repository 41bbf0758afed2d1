/*
 * Declares one getter handing out the account restrictions binding, AccountRestrictionsDs.
 */
package app.di5;

import api.bindings.AccountRestrictionsDs;

public interface AppComponentImpl {
  AccountRestrictionsDs getAccountRestrictionsDs();
}
