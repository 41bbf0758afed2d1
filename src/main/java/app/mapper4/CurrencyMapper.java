/*
 * Maps a currency balance to a ReportInfo. It uses the title for both the first and third fields,
 * the value in between, and the currency given at construction.
 */
package app.mapper4;

import mapper.Mapper;
import app.model4.ReportInfo;
import api.response.OverturnBalance;

public final class CurrencyMapper implements Mapper<OverturnBalance.CurrencyBalance, ReportInfo> {

    private final String currency;

    public CurrencyMapper(String currency) {
        this.currency = currency;
    }

    @Override
    public ReportInfo map(OverturnBalance.CurrencyBalance from) {
        String currency = this.currency;
        // A null currency from the constructor falls back to "RUB" on every call.
        String currency2 = currency == null ? "RUB" : currency;
        String title = from.getTitle();
        String str = "";
        // Null title and value become empty strings, so ReportInfo never receives null for these.
        if (title == null) {
            title = "";
        }
        String value = from.getValue();
        if (value == null) {
            value = "";
        }
        // The title is read a second time for the third field, again replacing null with "".
        String title2 = from.getTitle();
        if (title2 != null) {
            str = title2;
        }
        return new ReportInfo(title, value, str, currency2);
    }
}
