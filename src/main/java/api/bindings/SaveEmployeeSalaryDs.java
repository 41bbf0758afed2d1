package api.bindings;

import api.request.SaveEmployeeSalaryRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; SalaryCompletableUseCase in app.remote answers it from BankApi.
 */
public interface SaveEmployeeSalaryDs {
    Completable execute(SaveEmployeeSalaryRequest request);
}
