/*
 * Declares a callback that receives the CashRequestRequisitesFragment that produced a result.
 */
package app.payment.listener;

import app.cashrequest.wizard.CashRequestRequisitesFragment;

public interface ResultListener {
    void onResult(CashRequestRequisitesFragment fragment);
}
