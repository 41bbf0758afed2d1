package api.bindings;

import api.request.DeleteEmployeeSalaryRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; CouponHandler in app.remote answers it from BankApi.
 */
public interface DeleteEmployeeSalaryDs {
    Completable execute(DeleteEmployeeSalaryRequest request);
}
