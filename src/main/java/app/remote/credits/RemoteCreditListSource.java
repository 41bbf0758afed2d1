/*
 * Turns a CreditListRequest's states into their enum names and answers from the map when that
 * exact list was loaded before. Otherwise it calls BankApi and stores the result once the call
 * succeeds. request behaves the same as send.
 */
package app.remote.credits;

import api.bindings.CreditListDataSource;
import api.request.CreditListRequest;
import api.response.CreditsList;
import app.auth.BankApi;
import app.settings2.AccountStatus2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The client's credits in the asked states (GET credits/?states=...). The answer for each set of
 * states is kept until clear.
 */
public final class RemoteCreditListSource implements CreditListDataSource {
    private final BankApi api;
    private final Map<List<String>, CreditsList> kept = new ConcurrentHashMap<>();

    public RemoteCreditListSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CreditsList> send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The key is built fresh from the enum names in request order. Lists compare by elements
        // and order, so states asked as A,B and as B,A are kept as two entries.
        List<String> states = new ArrayList<>();
        for (AccountStatus2 state : ((CreditListRequest) request).getStates()) {
            states.add(state.name());
        }
        CreditsList answer = this.kept.get(states);
        if (answer != null) {
            return Single.just(answer);
        }
        // Only a successful answer is stored, and only once the Single is subscribed. A failure
        // stores nothing, so the next call for those states asks the server again.
        return this.api.getCreditList(states).doOnSuccess(list -> this.kept.put(states, list));
    }

    @Override
    public Single<CreditsList> request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
        this.kept.clear();
    }
}
