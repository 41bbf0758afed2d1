/*
 * Looks up the employee id in the map first and wraps a hit in Single.just. On a miss it calls
 * BankApi.getEmployee and stores the details once they arrive. request goes through send, so both
 * share the map, and clear empties it.
 */
package app.remote.employees;

import api.bindings.EmployeeKeysDs;
import api.request.EmployeeInfoRequest;
import api.response.EmployeeDetails;
import app.auth.BankApi;

import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One employee's signing keys and key orders (GET weblite/es/employee/{id}), asked by
 * EmployeeInfoRequest. Each employee's answer is kept until clear.
 */
public final class RemoteEmployeeKeysSource implements EmployeeKeysDs {
    private final BankApi api;
    private final Map<Long, EmployeeDetails> kept = new ConcurrentHashMap<>();

    public RemoteEmployeeKeysSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<EmployeeDetails> send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request must be an EmployeeInfoRequest; any other type fails the cast with
        // ClassCastException before the lookup.
        long id = ((EmployeeInfoRequest) request).getEmployeeId();
        EmployeeDetails answer = this.kept.get(id);
        if (answer != null) {
            return Single.just(answer);
        }
        // Details are stored only on success and only once subscribed. When two misses overlap,
        // both reach the server and the later put overwrites the earlier one. An error stores
        // nothing.
        return this.api.getEmployee(id).doOnSuccess(details -> this.kept.put(id, details));
    }

    @Override
    public Single<EmployeeDetails> request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
        this.kept.clear();
    }
}
