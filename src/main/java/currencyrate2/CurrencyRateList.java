/*
 * Holds a fixed list of three currency rate models, built once in the constructor and returned
 * unchanged by getRates. Nothing here loads or updates rates.
 */
package currencyrate2;

import app.resource.ids.DrawableRes;

import currencyrate.CurrencyRateInfoItemModel;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Данные списка курсов валют.
 */
public final class CurrencyRateList {
    private final Sequence<CurrencyRateInfoItemModel> rates;

    public CurrencyRateList() {
        // The three entries are built from constants. The last two arguments of each are drawable
        // ids or null, so the first entry has no second icon and the third has no first icon.
        Sequence<CurrencyRateInfoItemModel> rateList = SequencesKt.sequenceOf(new CurrencyRateInfoItemModel[]
        {new CurrencyRateInfoItemModel(1.0, 10.0, "RUS", "USD",10,2,
                DrawableRes.ic_rate_diff, null),
        new CurrencyRateInfoItemModel(60.0, 10.0, "RUS", "EUR",10,0,
                DrawableRes.ic_rate_diff, DrawableRes.ic_rate_diff_opposite),
        new CurrencyRateInfoItemModel(999.99, 999.99, "RUS", "CAD",10,0,
                null, DrawableRes.ic_rate_diff)
        });
        this.rates = rateList;
    }

    public Sequence<CurrencyRateInfoItemModel> getRates() {
        return this.rates;
    }

}
