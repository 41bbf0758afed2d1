/*
 * Declares one getter handing out the accept-criteria binding, AcceptCriteriaDs.
 */
package app.di5;

import api.bindings.AcceptCriteriaDs;

public interface SbpCustomerViewFragment {
  AcceptCriteriaDs getAcceptCriteriaDs();
}
