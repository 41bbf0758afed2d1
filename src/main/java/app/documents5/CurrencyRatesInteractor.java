/*
 * Reads and saves currency-rate settings through CurrencyRatesRepository. listProfiles fetches the
 * settings for a branch, drops every item that involves "RUR", and maps the rest through
 * ShortInfoMapper into CurrencyRateSettingModel items. saveProfiles works the other way, copying
 * each model's base currency, quote currency and enabled flag into an update request body.
 */
package app.documents5;

import api.request.CurrencyRatesSettingsRequest;
import api.request.UpdateCurrencyRatesSettingsRequest;
import api.request.UpdateCurrencyRatesSettingsRequestBody;

import api.response.CurrencyRatesSettings;

import repository.CurrencyRatesRepository;

import app.base.BaseRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.mapper4.ShortInfoMapper;

import app.service.ProfileService;

import app.model4.CurrencyRateSettingModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CurrencyRatesInteractor extends BaseRepository implements ProfileService {

    private final CurrencyRatesRepository currencyRatesRepository;

    public CurrencyRatesInteractor(CurrencyRatesRepository currencyRatesRepository) {
        Intrinsics.checkNotNullParameter(currencyRatesRepository, "currencyRatesRepository");
        this.currencyRatesRepository = currencyRatesRepository;
    }

    // Drops settings where either currency is "RUR".
    private static final List filterOutRur(CurrencyRatesSettings response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable<CurrencyRatesSettings.Item> items = (Iterable) response.getItems();
        // Kept items stay in response order. If every item involves RUR, the result is an empty
        // list, not an error.
        ArrayList result = new ArrayList();
        for (Object element : items) {
            CurrencyRatesSettings.Item item = (CurrencyRatesSettings.Item) element;
            if (!(Intrinsics.areEqual(item.getQuoteCurrency(), "RUR") || Intrinsics.areEqual(item.getBaseCurrency(), "RUR"))) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Adapter for the first map step in listProfiles. It rejects a null input and casts the
     * function's result to List.
     */
    private static final List applyRatesMapping(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    /**
     * Same adapter for the second map step, which carries the ShortInfoMapper reference.
     */
    private static final List applyAccountsMapping(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    @Override
    public io.reactivex.Completable saveProfiles(List<CurrencyRateSettingModel> newSettings) {
        Intrinsics.checkNotNullParameter(newSettings, "newSettings");
        Iterable<CurrencyRateSettingModel> settings = newSettings;
        // Presized to the settings count, with one CurrencyRateSetting built per model in the same
        // order. An empty input still sends a request, with an empty list.
        ArrayList<UpdateCurrencyRatesSettingsRequestBody.CurrencyRateSetting> rates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settings, 10));
        for (CurrencyRateSettingModel it : settings) {
            rates.add(new UpdateCurrencyRatesSettingsRequestBody.CurrencyRateSetting(it.getBaseCurrency(), it.getQuoteCurrency(), it.getEnabled()));
        }
        UpdateCurrencyRatesSettingsRequestBody requestBody = new UpdateCurrencyRatesSettingsRequestBody(rates);
        UpdateCurrencyRatesSettingsRequest request = new UpdateCurrencyRatesSettingsRequest(requestBody);
        return currencyRatesRepository.updateSettings().execute(request);
    }

    @Override
    public io.reactivex.Single<List<CurrencyRateSettingModel>> listProfiles(String branchId) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        io.reactivex.Single single = (io.reactivex.Single) this.currencyRatesRepository.getSettings().execute(new CurrencyRatesSettingsRequest(branchId));
        Function1<CurrencyRatesSettings, List> function1 = response -> filterOutRur(response);

        // The RUR filter runs before ShortInfoMapper, so the mapper never sees those items; a
        // repository error skips both steps.
        io.reactivex.Single m1 = single.map(o -> applyRatesMapping(function1, o));
        Function1 it = new RatesMapperReference(ShortInfoMapper.INSTANCE);

        io.reactivex.Single map = m1.map(o -> applyAccountsMapping(it, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
