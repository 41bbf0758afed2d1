/*
 * Declares a callback that receives the ClientStepFragment whose item was selected.
 */
package app.payment.listener;

import app.cashrequest.wizard.ClientStepFragment;

public interface ItemSelectListener {
    void onItemSelected(ClientStepFragment fragment);
}
