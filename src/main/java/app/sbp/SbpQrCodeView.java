/*
 * Screen contract the QR code presenter drives: save button state, loaded client and customer
 * data, registration done.
 */
package app.sbp;

import app.merchant.MerchantCustomerItem;

import meta.MetaValue;

import mvp.BaseView;

public interface SbpQrCodeView extends BaseView {
    void onRegistered();

    void setSaveEnabled(boolean isEnabled);

    void showClientModel(MerchantCustomerItem clientModel);

    void showCustomer(MetaValue customerId, MetaValue customerName);
}
