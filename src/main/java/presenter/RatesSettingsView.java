package presenter;

import java.util.List;

import model.CurrencyRateSettingsItemModel;

import mvp.BaseView;

/**
 * The currency rates settings screen: shows the currency pairs with their switches and closes once
 * the settings are saved.
 */
public interface RatesSettingsView extends BaseView {
    void showRates(List<CurrencyRateSettingsItemModel> ratesSettings);

    void close();
}
