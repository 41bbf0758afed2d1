package app.sbp.editcustomer;

import mvp.BaseView;

/** The SBP QR code customer editing screen, as SbpEditCustomerPresenter drives it. */
public interface SbpEditCustomerView extends BaseView {
    /** Fills the form with the customer's id and name. */
    void showCustomer(String customerId, String customerName);

    /** Marks the empty fields (true = the field must be filled in). */
    void showFieldErrors(boolean customerIdEmpty, boolean customerNameEmpty);

    /** The customer is saved: the screen closes with RESULT_OK. */
    void closeWithResult();
}
