/*
 * Display calls the cash request presenter makes: rows to list, the resolved mode with both
 * permission flags, a message text, and symbol-list JSON.
 */
package payment.wizard;

import mvp.BaseView;

import java.util.List;

import app.settings2.CashRequestType;

import cash.SelectedItem;

public interface CashRequestView extends BaseView {
    void showCashDetails(List<SelectedItem> list);

    void showDepositMode(boolean isWithdrawalEnabled, boolean isDepositEnabled, CashRequestType selectedMode);

    void showEmptyMessage(String message);

    void showSymbolListJson(String symbolListJson);
}
