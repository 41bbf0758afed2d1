/*
 * Checks the map for the id and answers a hit at once with Single.just. A miss calls
 * BankApi.getInvestment and stores the response when the call succeeds, so later calls for that id
 * skip the server until clear empties the map.
 */
package app.remote.investments;

import api.bindings.InvestmentDataSource;
import api.request.IdRequest;
import api.response.InvestmentResponse;
import app.auth.BankApi;

import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One investment by id (GET investments/{id}). Each answer is kept until clear, so the same
 * investment is asked of the server once.
 */
public final class RemoteInvestmentSource implements InvestmentDataSource {
    private final BankApi api;
    /**
     * ConcurrentHashMap lets the put in doOnSuccess and reads on other threads run at the same
     * time. It refuses null values, so a null response would throw at the put.
     */
    private final Map<Long, InvestmentResponse> kept = new ConcurrentHashMap<>();

    public RemoteInvestmentSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<InvestmentResponse> execute(IdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The id from the request is the key for both the lookup and the stored answer, so the
        // same id always maps to one entry.
        long id = request.getId();
        InvestmentResponse answer = this.kept.get(id);
        if (answer != null) {
            return Single.just(answer);
        }
        // A failed call stores nothing, so the same id is asked for again next time. Two misses
        // that overlap each reach the server.
        return this.api.getInvestment(id).doOnSuccess(response -> this.kept.put(id, response));
    }

    @Override
    public void clear() {
        this.kept.clear();
    }
}
