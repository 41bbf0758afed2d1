/*
 * Loads the client's currency-pair rate settings through the profile service, shows them in the
 * view and saves edited switches back. Attaching a view and a pull to refresh both run the same
 * load. The client info loader's result picks a client code, the service lists the pairs for that
 * code, and each pair becomes a row model. Saving maps the rows the other way and closes the view
 * only once the save completes. Load and save failures end in the same error path, and every view
 * call is skipped while no view is attached.
 */
package presenter;

import app.documents3.ClientInfoLoader;
import app.model4.ClientInfo;
import app.model4.CurrencyRateSettingModel;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.ProfileService;

import errors.ErrorMessages;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.CurrencyRateSettingsItemModel;

import mvp.BasePresenter;

/**
 * The currency rates settings screen's presenter: loads the client's currency pairs with their
 * shown flags, reloads them on pull to refresh, and saves the switches (then closes the screen).
 */
public final class RatesSettingsPresenter extends BasePresenter<RatesSettingsView, ProfileService> {
    private final ClientInfoLoader clientInfoLoader;

    public RatesSettingsPresenter(ProfileService profileService, ClientInfoLoader clientInfoLoader) {
        super(profileService);
        Intrinsics.checkNotNullParameter(clientInfoLoader, "clientInfoLoader");
        this.clientInfoLoader = clientInfoLoader;
    }

    @Override
    public void attachView(RatesSettingsView view) {
        super.attachView(view);
        loadRates();
    }

    public final void onRefreshRatesSettings() {
        loadRates();
    }

    public final void saveRates(List<CurrencyRateSettingsItemModel> ratesSettings) {
        Intrinsics.checkNotNullParameter(ratesSettings, "ratesSettings");
        // The fields are taken in the same order that toItems reads them (from/base, to/quote,
        // enabled), so a saved list reloads as the same rows.
        List<CurrencyRateSettingModel> settings = new ArrayList<>(ratesSettings.size());
        for (CurrencyRateSettingsItemModel item : ratesSettings) {
            settings.add(new CurrencyRateSettingModel(item.getCurrencyFrom(), item.getCurrencyTo(), item.isEnabled()));
        }
        // On an error the screen stays open and shows the message, so the user can change the
        // switches and save again.
        addDisposable(RxUtils.applySchedulers(getInteractor().saveProfiles(settings)).subscribe(() -> {
            RatesSettingsView view = getView();
            if (view != null) {
                view.close();
            }
        }, throwable -> showError(throwable)));
    }

    private final void loadRates() {
        // An error from the client info load or from the list call reaches the same error
        // callback.
        Single<List<CurrencyRateSettingsItemModel>> rates = this.clientInfoLoader.load(Boolean.FALSE)
                .flatMap(clientInfo -> getInteractor().listProfiles(clientCodeOf(clientInfo)))
                .map(RatesSettingsPresenter::toItems);
        addDisposable(RxUtils.applySchedulers(rates).subscribe(items -> {
            RatesSettingsView view = getView();
            if (view != null) {
                view.showRates(items);
            }
        }, throwable -> showError(throwable)));
    }

    private final void showError(Throwable throwable) {
        RatesSettingsView view = getView();
        if (view != null) {
            // Load and save failures both pass the same error_loading_data resource id.
            view.showError(ErrorMessages.getMessage(throwable, ResourceIds2.error_loading_data));
        }
    }

    /** The client's code; without one, the id of the first visible account group (as the rates list asks). */
    private static String clientCodeOf(ClientInfo clientInfo) {
        String clientCode = clientInfo.getInfo().getClientCode();
        if (clientCode.length() > 0) {
            return clientCode;
        }
        // For example, an empty client code with groups [hidden id 7, visible id 12] gives "12".
        // With no visible group the result is "".
        for (ClientInfo.ClientAccountGroup group : clientInfo.getAccountGroups()) {
            if (!group.isHidden()) {
                return String.valueOf(group.getId());
            }
        }
        return "";
    }

    private static List<CurrencyRateSettingsItemModel> toItems(List<CurrencyRateSettingModel> settings) {
        List<CurrencyRateSettingsItemModel> items = new ArrayList<>(settings.size());
        for (CurrencyRateSettingModel setting : settings) {
            items.add(new CurrencyRateSettingsItemModel(setting.getBaseCurrency(), setting.getQuoteCurrency(), setting.getEnabled()));
        }
        return items;
    }
}
