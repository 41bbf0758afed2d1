/*
 * Loads the transaction total for one card over an optional date range from BankApi.
 */
package app.remote;

import api.bindings.ItemRangeSource;

import api.request.ItemRangeRequest;

import api.response.TransactionsTotal;

import app.auth.BankApi;

import app.util.DateUtils;

import io.reactivex.Single;

public final class ItemRangeRequestSource implements ItemRangeSource {

    private final BankApi api;

    public ItemRangeRequestSource(BankApi api)
    {
        this.api = api;
    }

    /**
     * A missing from or to bound is sent as null rather than formatted, so an open-ended range
     * reaches the API as is; no page or size is sent.
     */
    @Override
    public Single<TransactionsTotal> load(ItemRangeRequest request)
    {
        // No caching
        return api.getObdeDexTransactionsTotal(
                request.getCardId(),
                request.getFrom() != null ? DateUtils.format(request.getFrom()) : null,
                request.getTo() != null ? DateUtils.format(request.getTo()) : null
        );
    }
}
