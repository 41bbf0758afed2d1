/*
 * Hands over the PaymentOperation of the document the user selected.
 */
package document.callback;

import product.account.PaymentOperation;

public interface DocumentCallback {
    void onDocumentSelected(PaymentOperation operation);
}
