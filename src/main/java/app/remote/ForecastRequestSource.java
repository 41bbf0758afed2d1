/*
 * Loads one page of transactions for a card from BankApi, turning the request's fields into the
 * string form the API method takes.
 */
package app.remote;

import api.bindings.ForecastSource;

import api.request.ForecastRequest;

import api.response.ObdeDexTransaction;

import app.auth.BankApi;

import app.util.DateUtils;

import java.util.List;

import io.reactivex.Single;

public final class ForecastRequestSource implements ForecastSource {

    private final BankApi api;

    public ForecastRequestSource(BankApi api)
    {
        this.api = api;
    }


    /**
     * From and to are formatted with DateUtils.format only when present and are otherwise sent as
     * null; page and size go as decimal strings, so page 3 with size 20 becomes "3" and "20".
     */
    @Override
    public Single<List<ObdeDexTransaction>> load(ForecastRequest request) {
        // No caching
        return api.getObdeDexTransactions(
                request.getCardId(),
                request.getFrom() != null ? DateUtils.format(request.getFrom()) : null,
                request.getTo() != null ? DateUtils.format(request.getTo()) : null,
                String.valueOf(request.getPage()),
                String.valueOf(request.getSize())
        );
    }
}
