package app.employee.data;

import app.documents3.GetEmployeeKeysUseCase;
import app.model4.EmployeeKeys;

import io.reactivex.Single;

import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The employee's signature keys and key orders for the employee screens (the access tab reads
 * them through it). Keeps the last answer per employee, so a tab opened again shows it without a
 * request; a refresh asks the bank again (after a key or order changed).
 */
public final class DocDeleteUseCase {
    private final GetEmployeeKeysUseCase getEmployeeKeysUseCase;
    private long cachedEmployeeId;
    private Pair<EmployeeKeys, Date> cached;

    public DocDeleteUseCase(GetEmployeeKeysUseCase getEmployeeKeysUseCase) {
        Intrinsics.checkNotNullParameter(getEmployeeKeysUseCase, "getEmployeeKeysUseCase");
        this.getEmployeeKeysUseCase = getEmployeeKeysUseCase;
    }

    /**
     * The keys and orders of the employee with the server date they were checked against. Without
     * refresh the kept answer for this employee is given when there is one.
     */
    @SuppressWarnings("unchecked")
    public final Single<Pair<EmployeeKeys, Date>> observeEsKeys(long employeeId, boolean refresh) {
        synchronized (this) {
            if (!refresh && this.cached != null && this.cachedEmployeeId == employeeId) {
                return Single.just(this.cached);
            }
        }
        Single<Pair<EmployeeKeys, Date>> request = (Single<Pair<EmployeeKeys, Date>>) (Single<?>)
                this.getEmployeeKeysUseCase.execute(new GetEmployeeKeysUseCase.EmployeeKeysParams(employeeId, refresh));
        return request.doOnSuccess(keys -> remember(employeeId, keys));
    }

    private synchronized void remember(long employeeId, Pair<EmployeeKeys, Date> keys) {
        this.cachedEmployeeId = employeeId;
        this.cached = keys;
    }
}
