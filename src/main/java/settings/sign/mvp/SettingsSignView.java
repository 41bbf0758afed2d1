/*
 * The screen the presenter drives: reset, loading and empty toggles, the customer list, the QR
 * flag, and navigation to merchant or customer details; showError comes from BaseView.
 */
package settings.sign.mvp;

import items.ListItem;
import java.util.List;

import app.merchant.Merchant;

import mvp.BaseView;

import payments.channel.PaymentChannel;

public interface SettingsSignView extends BaseView {
    void resetView();
    void showMerchant(Merchant merchant);
    void showCustomers(List<? extends ListItem> customers);
    void showEmptyState(boolean empty);
    void setLoading(boolean loading);
    void setQrCodeEnabled(boolean enabled);
    void openCustomerDetails(String customerId, PaymentChannel channel);
}
